/*
 * Background for SeasonSelectScreen: select_bg at the origin with the select_label bitmap drawn
 * over it.
 */
package com.cylavo.dartNinja.screen;

import android.graphics.Canvas;

import com.cylavo.dartNinja.GameSprite;
import com.cylavo.elfEngine.BitmapCache;
import com.cylavo.elfEngine.Layer;
import com.cylavo.elfEngine.Screen;
import com.realtool.dartNinja.R;

class SeasonBackdropLayer extends GameSprite {

	final SeasonSelectScreen owner;

	public SeasonBackdropLayer( SeasonSelectScreen owner, Screen screen) {
		super(screen, Layer.BACKGROUND);
		this.owner = owner;
	}

	@Override
	public void draw(Canvas canvas) {
		
		canvas.drawBitmap(BitmapCache.get(engineContext, R.drawable.select_bg) , 0, 0, paint);
		// Drawn after the background so the label sits on top. It is placed at 5.625% of the
		// screen width and 4.75% of the height.
		canvas.drawBitmap(BitmapCache.get(engineContext, R.drawable.select_label) , screenWidth * 0.05625f, screenHeight * 0.0475f, paint);
	}

}
