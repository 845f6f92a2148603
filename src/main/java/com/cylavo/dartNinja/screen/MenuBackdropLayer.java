/*
 * Background sprite for SubMenuScreen, on the BACKGROUND layer, that draws bg_1121 at the origin
 * on every frame.
 */
package com.cylavo.dartNinja.screen;

import android.graphics.Canvas;

import com.cylavo.dartNinja.GameSprite;
import com.cylavo.elfEngine.BitmapCache;
import com.cylavo.elfEngine.Layer;
import com.cylavo.elfEngine.Screen;
import com.realtool.dartNinja.R;

class MenuBackdropLayer extends GameSprite {

	final SubMenuScreen owner;

	public MenuBackdropLayer(SubMenuScreen owner, Screen screen) {
		super(screen, Layer.BACKGROUND);
		this.owner = owner;
	}

	@Override
	public void draw(Canvas canvas) {
		// ResultBackdropLayer uses this same bitmap when it has no stage, and
		// SelectBackgroundLayer uses it on its own layer.
		canvas.drawBitmap(BitmapCache.get(engineContext, R.drawable.bg_1121) , 0, 0, paint);
	}

}
