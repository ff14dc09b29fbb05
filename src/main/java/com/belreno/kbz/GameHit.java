/*
 * Tests attack boxes against roles, reading every box through GameInterface.hitArea. Both public
 * tests first fetch the attack box of data's frame, mirrored when isLeft, through attackBox.
 * attackBox returns null for an empty box, which reports no hit. The box is then either
 * intersected with t's body box or checked for holding t's foot point.
 */
package com.belreno.kbz;

/**
 * Hit tests between a sprite's attack box and a role.
 */
public final class GameHit {
	/**
	 * True when the attack box of data's frame at (sx, sy) overlaps t's body box at (t.sx, t.sy).
	 * The body box is taken unmirrored. Boxes of zero size never hit.
	 */
	public static boolean hit_box_shot(int sx, int sy, short[][] data, int frame, boolean isLeft, GameInterface t) {
		int[] a = attackBox(data, frame, isLeft, t);
		if (a == null) {
			return false;
		}
		int[] b = t.hitArea(t.data[1], t.curIndex, false, false);
		if (b[2] <= 0 || b[3] <= 0) {
			return false;
		}
		int ax = sx + a[0], ay = sy + a[1];
		int bx = t.sx + b[0], by = t.sy + b[1];
		// The comparisons are strict, so boxes that only share an edge do not hit: one ending at x
		// 50 misses one starting at 50.
		return ax < bx + b[2] && bx < ax + a[2] && ay < by + b[3] && by < ay + a[3];
	}

	/**
	 * True when t's foot point (t.sx, t.sy) lies inside the attack box of data's frame at (sx, sy).
	 */
	public static boolean hit_box_shot2(int sx, int sy, short[][] data, int frame, boolean isLeft, GameInterface t) {
		int[] a = attackBox(data, frame, isLeft, t);
		if (a == null) {
			return false;
		}
		return hit3(t.sx, t.sy, sx + a[0], sy + a[1], a[2], a[3]);
	}

	/**
	 * True when (px, py) lies in the rect (x, y, w, h), left and top edges included.
	 */
	public static boolean hit3(int px, int py, int x, int y, int w, int h) {
		// The right and bottom edges are excluded, so w 10 from x 0 covers 0..9.
		return px >= x && px < x + w && py >= y && py < y + h;
	}

	// The attack box of the frame, or null when there is none.
	private static int[] attackBox(short[][] data, int frame, boolean isLeft, GameInterface t) {
		int[] a = t.hitArea(data[1], frame, true, isLeft);
		if (a[2] <= 0 || a[3] <= 0) {
			return null;
		}
		return a;
	}
}
