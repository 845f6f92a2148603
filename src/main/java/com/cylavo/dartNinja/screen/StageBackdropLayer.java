/*
 * Background sprite for StageScreen that draws select_bg at the origin on every frame. Like
 * MainBackgroundLayer, it extends the engine's Sprite directly rather than GameSprite.
 */
package com.cylavo.dartNinja.screen;

import android.graphics.Canvas;

import com.cylavo.elfEngine.BitmapCache;
import com.cylavo.elfEngine.Layer;
import com.cylavo.elfEngine.Screen;
import com.cylavo.elfEngine.Sprite;
import com.realtool.dartNinja.R;

class StageBackdropLayer extends Sprite {

	final StageScreen owner;

	public StageBackdropLayer(StageScreen owner, Screen screen) {
		super(screen, Layer.BACKGROUND);
		this.owner = owner;
	}

	@Override
	public void draw(Canvas canvas) {
		canvas.drawBitmap(BitmapCache.get(engineContext, R.drawable.select_bg) , 0, 0, paint);
	}

}
