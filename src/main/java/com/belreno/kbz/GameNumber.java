/*
 * Queues each decimal digit of a non-negative value as a clipped region of a digit strip, through
 * GameDraw.add_Image. The digit's value picks the source x, and its place in the string picks
 * where it is drawn.
 */
package com.belreno.kbz;

/**
 * Draws numbers from a digit strip: digit d is the region (d * digitW, 0, digitW, digitH).
 * Negative values draw as 0.
 */
public final class GameNumber {
	/**
	 * Digits left to right, the first one at x.
	 */
	public static void drawNumber(int img, int value, int x, int y, int digitW, int anchor, int trans, int layer, int digitH) {
		String s = Integer.toString(Math.max(value, 0));
		for (int i = 0; i < s.length(); i++) {
			int d = s.charAt(i) - '0';
			GameDraw.add_Image(img, x + i * digitW, y, d * digitW, 0, digitW, digitH, anchor, trans, layer);
		}
	}

	/**
	 * Right-aligned: the last digit at x, earlier digits to its left, digitW + gap apart.
	 */
	public static void drawNumber2(int img, int value, int x, int y, int digitW, int anchor, int trans, int layer, int digitH, int gap) {
		String s = Integer.toString(Math.max(value, 0));
		int n = s.length();
		for (int i = 0; i < n; i++) {
			int d = s.charAt(i) - '0';
			// For 123 with digitW 10 and gap 2, '1' goes at x - 24, '2' at x - 12 and '3' at x.
			GameDraw.add_Image(img, x - (n - 1 - i) * (digitW + gap), y, d * digitW, 0, digitW, digitH, anchor, trans, layer);
		}
	}
}
