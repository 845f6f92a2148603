/*
 * Background sprite for MainMenuScreen that draws the bg_01 bitmap at the origin on every frame.
 */
package com.cylavo.dartNinja.screen;

import android.graphics.Canvas;

import com.cylavo.elfEngine.BitmapCache;
import com.cylavo.elfEngine.Layer;
import com.cylavo.elfEngine.Screen;
import com.cylavo.elfEngine.Sprite;
import com.realtool.dartNinja.R;

class MainBackgroundLayer extends Sprite {
    
	final MainMenuScreen owner;

	public MainBackgroundLayer(MainMenuScreen owner, Screen screen) {
		super(screen, Layer.BACKGROUND);
		this.owner = owner;
	}

	@Override
	public void draw(Canvas canvas) {
		// The bitmap is looked up through BitmapCache on each draw instead of being held in a
		// field.
		canvas.drawBitmap(BitmapCache.get(engineContext, R.drawable.bg_01) , 0, 0, paint);
	}

}
