/*
 * Two mutable static int fields, both starting at 0.
 */
package com.belreno.kbz;

/**
 * Screen offsets added to drawing positions. Both stay 0 on the 800 x 480 game space.
 */
public final class Tools {
	public static int setOffX = 0, setOffY = 0;
}
