/*
 * Draws the result screen's background, choosing the bitmap by stage. With no stage (-1) it uses
 * the menu background; otherwise stage/10 picks one of five backgrounds, one for each range of ten
 * stages.
 */
package com.cylavo.dartNinja.screen;

import android.graphics.Canvas;

import com.cylavo.dartNinja.GameSprite;
import com.cylavo.elfEngine.BitmapCache;
import com.cylavo.elfEngine.Layer;
import com.cylavo.elfEngine.Screen;
import com.realtool.dartNinja.R;

class ResultBackdropLayer extends GameSprite {

	final ResultScreen owner;
	/**
	 * -1 is what the two-argument constructor leaves, meaning no stage was given.
	 */
	private int stage = -1;

	public ResultBackdropLayer(ResultScreen owner, Screen screen) {
		super(screen, Layer.BACKGROUND);
		this.owner = owner;
	}
	
	public ResultBackdropLayer(ResultScreen owner, Screen screen, int stage) {
		super(screen, Layer.BACKGROUND);
		this.owner = owner;
		this.stage = stage;
	}

	@Override
	public void draw(Canvas canvas) {
		if(stage == -1)
			canvas.drawBitmap(BitmapCache.get(engineContext, R.drawable.bg_1121) , 0, 0, paint);
		else if (stage / 10 == 0) {
			canvas.drawBitmap(BitmapCache.get(engineContext, R.drawable.bg_0111) , 0, 0, paint);
		} else if (stage / 10 == 1) {
			canvas.drawBitmap(BitmapCache.get(engineContext, R.drawable.bg_1121_2) , 0, 0, paint);
		} else if (stage / 10 == 2) {
			canvas.drawBitmap(BitmapCache.get(engineContext, R.drawable.bg_2131) , 0, 0, paint);
		} else if (stage / 10 == 3) {
			canvas.drawBitmap(BitmapCache.get(engineContext, R.drawable.bg_3141) , 0, 0, paint);
		} else if (stage / 10 == 4) {
			canvas.drawBitmap(BitmapCache.get(engineContext, R.drawable.bg_4150) , 0, 0, paint);
		}
	}

}
