package com.belreno.kbz;

import java.util.Random;

/**
 * Random numbers from one shared generator.
 */
public final class GameRandom {
	private static final Random random = new Random();

	/**
	 * Returns a number in [0, n), or 0 when n is not positive.
	 */
	public static int result(int n) {
		if (n <= 0) {
			return 0;
		}
		return random.nextInt(n);
	}

	/**
	 * Returns a number in [a, b), or a when b is not above a.
	 */
	public static int result(int a, int b) {
		if (b <= a) {
			return a;
		}
		return a + random.nextInt(b - a);
	}
}
