/*
 * Base for the game's sprites: both constructors give the paint the font11 typeface from
 * FontCache, so text drawn by any subclass uses it.
 */
package com.cylavo.dartNinja;

import com.cylavo.elfEngine.EngineContext;
import com.cylavo.elfEngine.FontCache;
import com.cylavo.elfEngine.LayerKey;
import com.cylavo.elfEngine.Sprite;
import com.cylavo.elfEngine.SpriteGroup;

public abstract class GameSprite extends Sprite implements Constants {
	
	/**
	 * Set for the whole class by MainActivity.initGame from the screen density.
	 */
	public static int screenHeight;
	
	public static int screenWidth;
	
	public GameSprite(EngineContext context, LayerKey layer) {
		super(context, layer);
		paint.setTypeface(FontCache.get(engineContext, "font/font11.ttf"));
	}
	
	public GameSprite(EngineContext context, SpriteGroup area, LayerKey layer) {
		super(context, area, layer);
		paint.setTypeface(FontCache.get(engineContext, "font/font11.ttf"));
	}
}
