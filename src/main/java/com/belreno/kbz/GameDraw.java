/*
 * Collects drawing requests for one frame as Item entries in a shared static list, then replays
 * them onto a Canvas in layer order. The add_ methods and renderAnimPic2/3 only build entries,
 * through picture() and the synchronized add(). Nothing is drawn until paint, which sorts the list
 * by layer, draws rects and text itself, and passes pictures to drawPicture. The one Paint, both
 * Rects and the Matrix are reused for every entry. paint never removes entries, so callers must
 * call clear between frames.
 */
package com.belreno.kbz;

import java.util.ArrayList;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;

import com.belreno.feichangtegong.PackageTools;

/**
 * The draw list of one frame. Entries are added during the frame, then paint sorts them by layer
 * (ascending, equal layers keep their order) and draws them. clear empties the list.
 * anchor: 0 top-left, value 1 centres horizontally, value 2 centres vertically.
 * trans: 0 none, 1 mirror.
 */
public final class GameDraw {
	/**
	 * Values of Item.kind. paint treats any kind other than RECT and TEXT as a picture.
	 */
	private static final int PICTURE = 0, RECT = 1, TEXT = 2;

	/**
	 * One entry. A picture with whole set takes its size from the bitmap when painted.
	 */
	private static final class Item {
		int kind, layer;
		/**
		 * cx, cy is the top-left of the source region in the bitmap and w, h is its size. x, y is
		 * the destination point that the anchor refers to.
		 */
		int img, x, y, cx, cy, w, h, anchor;
		/**
		 * whole makes drawPicture use the bitmap's full size instead of w and h. mirrorX and
		 * mirrorY flip the picture about its own centre.
		 */
		boolean whole, mirrorX, mirrorY;
		/**
		 * These defaults give unscaled, solid drawing to entries that never set them.
		 */
		float scaleX = 1f, scaleY = 1f;
		int alpha = 255;
		boolean fill;
		/**
		 * Used only by RECT and TEXT entries: lineWidth as the stroke width, argb as the paint
		 * colour and size as the text size.
		 */
		int lineWidth, argb, size;
		String text;
	}

	/**
	 * Shared by all callers and emptied only by clear. The helpers below are reused on every
	 * paint, so no objects are allocated per entry.
	 */
	private static final ArrayList<Item> list = new ArrayList<Item>();
	private static final Paint paint = new Paint();
	private static final Rect src = new Rect();
	private static final Rect dst = new Rect();
	private static final Matrix matrix = new Matrix();

	/**
	 * The whole picture.
	 */
	public static void add_Image(int img, int x, int y, int anchor, int trans, int layer) {
		// w and h stay 0 here, which is why this overload skips the size check of the clipped
		// overloads. drawPicture replaces them with the bitmap's size.
		Item it = picture(img, x, y, 0, 0, 0, 0, anchor, trans, layer);
		it.whole = true;
		add(it);
	}

	/**
	 * The region clip = {cx, cy, w, h} of the picture.
	 */
	public static void add_Image(int img, int x, int y, short[] clip, int anchor, int trans, int layer) {
		// clip needs at least four elements, or this throws ArrayIndexOutOfBoundsException.
		add_Image(img, x, y, clip[0], clip[1], clip[2], clip[3], anchor, trans, layer);
	}

	public static void add_Image(int img, int x, int y, int cx, int cy, int w, int h, int anchor, int trans, int layer) {
		// Empty regions are dropped before they reach the list, so drawPicture never gets a
		// zero-size clipped region.
		if (w <= 0 || h <= 0) {
			return;
		}
		add(picture(img, x, y, cx, cy, w, h, anchor, trans, layer));
	}

	/**
	 * The region drawn scaled; the anchor applies to the scaled size.
	 */
	public static void add_ImageScale(int img, int x, int y, int cx, int cy, int w, int h, int anchor, int trans, int layer, float scaleX, float scaleY) {
		if (w <= 0 || h <= 0) {
			return;
		}
		Item it = picture(img, x, y, cx, cy, w, h, anchor, trans, layer);
		// The scale is applied in drawPicture after the region size is known. For example, w 40
		// with scaleX 1.5 draws 60 px wide.
		it.scaleX = scaleX;
		it.scaleY = scaleY;
		add(it);
	}

	/**
	 * The region drawn with alpha 0 (clear) to 255 (solid).
	 */
	public static void add_ImageAlpha(int img, int x, int y, int cx, int cy, int w, int h, int anchor, int trans, int layer, int alpha) {
		if (w <= 0 || h <= 0) {
			return;
		}
		Item it = picture(img, x, y, cx, cy, w, h, anchor, trans, layer);
		// Out-of-range alpha is clamped, so 300 draws solid and -5 draws fully clear.
		it.alpha = clampAlpha(alpha);
		add(it);
	}

	/**
	 * A filled rect, or its outline lineWidth wide (0 is a hairline).
	 */
	public static void add_Rect(int x, int y, int w, int h, boolean fill, int lineWidth, int argb, int layer) {
		if (w <= 0 || h <= 0) {
			return;
		}
		Item it = new Item();
		it.kind = RECT;
		it.x = x;
		it.y = y;
		it.w = w;
		it.h = h;
		it.fill = fill;
		it.lineWidth = lineWidth;
		it.argb = argb;
		it.layer = layer;
		add(it);
	}

	/**
	 * One line of text with its top-left at (x, y).
	 */
	public static void add_String(String s, int x, int y, int size, int argb, int layer) {
		if (s == null) {
			return;
		}
		Item it = new Item();
		it.kind = TEXT;
		it.text = s;
		it.x = x;
		it.y = y;
		it.size = size;
		it.argb = argb;
		it.layer = layer;
		add(it);
	}

	/**
	 * Frame of a sprite table (see data[0]) at (x + dx, y + dy), mirrored by flipX / flipY.
	 * The anchor then shifts the frame's rect by half its size.
	 */
	public static void renderAnimPic2(int img, int frame, int x, int y, short[][] data, boolean flipX, boolean flipY, int layer, int dx, int dy, int anchor) {
		renderAnimPic3(img, frame, x, y, data, flipX, flipY, layer, dx, dy, anchor, 255);
	}

	/**
	 * Each frame in data[0] is six shorts: source x, source y, width, height, then the x and y
	 * offsets from the given point. The bounds check requires the sixth short to exist; frame 2,
	 * for example, reads f[12..17].
	 */
	public static void renderAnimPic3(int img, int frame, int x, int y, short[][] data, boolean flipX, boolean flipY, int layer, int dx, int dy, int anchor, int alpha) {
		if (data == null || data.length == 0 || data[0] == null || frame < 0 || frame * 6 + 5 >= data[0].length) {
			return;
		}
		short[] f = data[0];
		int i = frame * 6;
		int w = f[i + 2], h = f[i + 3];
		if (w <= 0 || h <= 0) {
			return;
		}
		// A mirrored frame is drawn on the other side of x (or y).
		int px = flipX ? x - f[i + 4] - w : x + f[i + 4];
		// For example, x 100 with offset 10 and w 30 gives px 60 when flipped. The box then spans
		// 60..90, the mirror of the unflipped 110..140 about x.
		int py = flipY ? y - f[i + 5] - h : y + f[i + 5];
		// trans is passed as 0, so mirroring comes only from flipX and flipY, set next. The anchor
		// then shifts from (px + dx, py + dy).
		Item it = picture(img, px + dx, py + dy, f[i], f[i + 1], w, h, anchor, 0, layer);
		it.mirrorX = flipX;
		it.mirrorY = flipY;
		it.alpha = clampAlpha(alpha);
		add(it);
	}

	/**
	 * Empties the list.
	 */
	public static synchronized void clear() {
		list.clear();
	}

	/**
	 * Sorts the list by layer and draws it on the canvas.
	 */
	public static synchronized void paint(Canvas canvas) {
		// List.sort is stable, so entries on the same layer draw in the order they were added. The
		// list is left sorted in place.
		list.sort((a, b) -> Integer.compare(a.layer, b.layer));
		for (int i = 0; i < list.size(); i++) {
			Item it = list.get(i);
			if (it.kind == RECT) {
				// reset clears state left by the previous entry, such as its style or bitmap
				// filter.
				paint.reset();
				paint.setColor(it.argb);
				paint.setStyle(it.fill ? Paint.Style.FILL : Paint.Style.STROKE);
				// FILL ignores the stroke width. For STROKE, a width of 0 draws a hairline.
				paint.setStrokeWidth(it.lineWidth);
				canvas.drawRect(it.x, it.y, it.x + it.w, it.y + it.h, paint);
			} else if (it.kind == TEXT) {
				paint.reset();
				paint.setAntiAlias(true);
				paint.setColor(it.argb);
				paint.setTextSize(it.size);
				// drawText puts the baseline at its y. Subtracting ascent, which is negative,
				// moves the baseline down so that it.y becomes the top of the text.
				canvas.drawText(it.text, it.x, it.y - paint.ascent(), paint);
			} else {
				drawPicture(canvas, it);
			}
		}
	}

	private static void drawPicture(Canvas canvas, Item it) {
		// When getImage returns null the entry is skipped.
		Bitmap bmp = PackageTools.getImage(it.img);
		if (bmp == null) {
			return;
		}
		int w = it.w, h = it.h;
		if (it.whole) {
			w = bmp.getWidth();
			h = bmp.getHeight();
		}
		// Sizes are rounded to whole pixels. A scale that rounds to 0, such as 3 px at 0.1, drops
		// the entry.
		int dw = Math.round(w * it.scaleX);
		int dh = Math.round(h * it.scaleY);
		if (dw <= 0 || dh <= 0) {
			return;
		}
		// The anchor bits use the scaled size. With dw 60 and bit 1 set, left is x - 30. Anchor 3
		// sets both bits and centres the picture on (x, y).
		int left = it.x - ((it.anchor & 1) != 0 ? dw / 2 : 0);
		int top = it.y - ((it.anchor & 2) != 0 ? dh / 2 : 0);
		// The source keeps the unscaled size, and drawBitmap stretches src into dst.
		src.set(it.cx, it.cy, it.cx + w, it.cy + h);
		dst.set(left, top, left + dw, top + dh);
		paint.reset();
		paint.setFilterBitmap(true);
		paint.setAlpha(it.alpha);
		boolean mirror = it.mirrorX || it.mirrorY;
		if (mirror) {
			// Mirror in place around the centre of the destination rect.
			matrix.setScale(it.mirrorX ? -1f : 1f, it.mirrorY ? -1f : 1f, dst.exactCenterX(), dst.exactCenterY());
			// save and restore keep the flip from reaching later entries.
			canvas.save();
			canvas.concat(matrix);
		}
		canvas.drawBitmap(bmp, src, dst, paint);
		if (mirror) {
			canvas.restore();
		}
	}

	private static Item picture(int img, int x, int y, int cx, int cy, int w, int h, int anchor, int trans, int layer) {
		Item it = new Item();
		it.kind = PICTURE;
		it.img = img;
		it.x = x;
		it.y = y;
		it.cx = cx;
		it.cy = cy;
		it.w = w;
		it.h = h;
		it.anchor = anchor;
		// Only trans 1 mirrors. Any other value draws unmirrored, and vertical mirroring comes
		// only from renderAnimPic3.
		it.mirrorX = trans == 1;
		it.layer = layer;
		return it;
	}

	private static int clampAlpha(int alpha) {
		return Math.max(0, Math.min(255, alpha));
	}

	/**
	 * Synchronized like clear and paint, so an add from another thread cannot change the list
	 * while paint runs.
	 */
	private static synchronized void add(Item it) {
		list.add(it);
	}
}
