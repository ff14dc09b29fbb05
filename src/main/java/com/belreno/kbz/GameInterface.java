/*
 * Holds the shared state of a game role and reads its hit boxes from a flat short table. Each
 * frame takes eight entries: four for the attack box, then four for the body box.
 */
package com.belreno.kbz;

/**
 * Base of the roles: position, sprite table, motion state and hit boxes.
 */
public abstract class GameInterface {
	public int sx, sy, y;
	public short type;
	public int imgIndex, curIndex, index;
	// data[0] holds the frames, data[1] the boxes. motion holds the motion rows.
	public short[][] data, motion;
	public int nextStatus, speedX, speedY;
	public int w, h, rx, lx, by, bh, ty;
	public boolean isLeft;
	public byte dir, faceDir;
	public int[] attackBox = new int[4], coxBox = new int[4];

	/**
	 * Returns {x, y, w, h} of the frame's attack box (attack) or body box (!attack), relative to
	 * (sx, sy). When isLeft the box is mirrored: x = -x - w.
	 */
	public int[] hitArea(short[] boxes, int frame, boolean attack, boolean isLeft) {
		// Frame 3's body box starts at 3 * 8 + 4 = 28. Mirroring x 5 with w 20 gives x -25, so the
		// box spans -25..-5 instead of 5..25.
		int start = frame * 8 + (attack ? 0 : 4);
		int x = boxes[start];
		int w = boxes[start + 2];
		if (isLeft) {
			x = -x - w;
		}
		// A new array is returned on every call, so callers may keep or change it.
		return new int[] { x, boxes[start + 1], w, boxes[start + 3] };
	}
}
