/*
 * Draws bg_1121 at the origin behind the title screen. Unlike the other backdrops, it sits on
 * MEDIUM_SHOT rather than BACKGROUND and keeps no owner.
 */
package com.cylavo.dartNinja.screen;

import android.graphics.Canvas;

import com.cylavo.dartNinja.GameSprite;
import com.cylavo.elfEngine.BitmapCache;
import com.cylavo.elfEngine.Layer;
import com.cylavo.elfEngine.Screen;
import com.realtool.dartNinja.R;

class SelectBackgroundLayer extends GameSprite {

	public SelectBackgroundLayer(Screen screen) {
		super(screen, Layer.MEDIUM_SHOT);
	}

	@Override
	public void draw(Canvas canvas) {
		canvas.drawBitmap(BitmapCache.get(engineContext, R.drawable.bg_1121) , 0, 0, paint);
	}

}
