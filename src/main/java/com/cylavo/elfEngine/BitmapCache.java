/*
 * Keeps decoded drawables in a static map keyed by resource id, so each one is decoded on first
 * use and then shared by every context.
 */
package com.cylavo.elfEngine;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.HashMap;
import java.util.Map;

/** Decodes each drawable once, unscaled, and keeps it. */
public final class BitmapCache {

	private static final Map<Integer, Bitmap> bitmaps = new HashMap<Integer, Bitmap>();

	private BitmapCache() {
	}

	public static Bitmap get(EngineContext context, int resId) {
		Bitmap bitmap = bitmaps.get(resId);
		if (bitmap == null) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			// With inScaled false the bitmap keeps its file's pixel size, with no scaling for the
			// screen density.
			options.inScaled = false;
			bitmap = BitmapFactory.decodeResource(context.getActivity().getResources(), resId, options);
			bitmaps.put(resId, bitmap);
		}
		return bitmap;
	}
}
