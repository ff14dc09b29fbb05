/*
 * Returns the Euclidean distance rounded to an int, with 1 as the lowest result.
 */
package com.belreno.kbz;

/**
 * Small math helpers.
 */
public final class GameMath {
	/**
	 * Rounded distance between two points. Never 0, since callers divide by it.
	 */
	public static int GetDistance(int x1, int y1, int x2, int y2) {
		// Working in double avoids int overflow when large differences are squared.
		double dx = (double) x2 - x1;
		double dy = (double) y2 - y1;
		int d = (int) Math.round(Math.sqrt(dx * dx + dy * dy));
		return Math.max(d, 1);
	}
}
