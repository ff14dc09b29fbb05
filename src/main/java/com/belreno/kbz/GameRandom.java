/*
 * Wraps one static java.util.Random that all callers share.
 */
package com.belreno.kbz;

import java.util.Random;

/**
 * Random numbers from one shared generator.
 */
public final class GameRandom {
	private static final Random random = new Random();

	/**
	 * Returns a number in [0, n).
	 */
	public static int result(int n) {
		// n must be positive, or nextInt throws IllegalArgumentException.
		return random.nextInt(n);
	}

	/**
	 * Returns a number in [a, b).
	 */
	public static int result(int a, int b) {
		// b must be greater than a. For example, result(3, 6) yields 3, 4 or 5.
		return a + random.nextInt(b - a);
	}
}
