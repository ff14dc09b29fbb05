/*
 * Caches the pictures by index into PAK_IMAGES.FILESNAME, decoding assets/<name>.png on the first
 * request and returning the same Bitmap after that. getImage is synchronized, so all callers share
 * one cache.
 */
package com.belreno.feichangtegong;

import java.io.IOException;
import java.io.InputStream;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.belreno.pak.PAK_IMAGES;

/**
 * Loads the pictures named by PAK_IMAGES.FILESNAME from assets/<name>.png, each once.
 */
public class PackageTools {
	private static final Bitmap[] images = new Bitmap[PAK_IMAGES.FILESNAME.length];
	// Set once a load was tried, so a missing file is not opened again every frame.
	private static final boolean[] tried = new boolean[PAK_IMAGES.FILESNAME.length];

	/**
	 * Returns the picture of id, or null when the id or the file is missing. Nothing is tried
	 * before MyGameView.context is set.
	 */
	public static synchronized Bitmap getImage(int id) {
		if (id < 0 || id >= images.length) {
			return null;
		}
		if (!tried[id]) {
			if (MyGameView.context == null) {
				// Returns without marking the id as tried, so a later call, once the context is
				// set, still loads it.
				return null;
			}
			tried[id] = true;
			try (InputStream in = MyGameView.context.getAssets().open(PAK_IMAGES.FILESNAME[id] + ".png")) {
				images[id] = BitmapFactory.decodeStream(in);
			} catch (IOException e) {
				// A failed open stays null and is not retried.
				images[id] = null;
			}
		}
		return images[id];
	}
}
