/*
 * Caches Typefaces in a static map keyed by asset path, so each font file is read from the assets
 * once and the same Typeface is returned after that.
 */
package com.cylavo.elfEngine;

import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/** Loads each font from the assets once and keeps it. */
public final class FontCache {

	private static final Map<String, Typeface> fonts = new HashMap<String, Typeface>();

	private FontCache() {
	}

	public static Typeface get(EngineContext context, String assetPath) {
		Typeface font = fonts.get(assetPath);
		if (font == null) {
			font = Typeface.createFromAsset(context.getActivity().getAssets(), assetPath);
			fonts.put(assetPath, font);
		}
		return font;
	}
}
