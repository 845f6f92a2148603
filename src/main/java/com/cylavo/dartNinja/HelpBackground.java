/*
 * Draws the help background bitmap on every frame at an offset that scales with the screen size.
 */
package com.cylavo.dartNinja;

import android.graphics.Canvas;

import com.cylavo.elfEngine.BitmapCache;
import com.cylavo.elfEngine.Layer;
import com.cylavo.elfEngine.Screen;
import com.realtool.dartNinja.R;

class HelpBackground extends CanvasItem {
	final StageButtonLayer	owner;

	public HelpBackground(StageButtonLayer owner, Screen screen) {
		super(screen, Layer.MEDIUM_SHOT);
		this.owner = owner;
	}

	@Override
	public void draw(Canvas canvas) {
		// On a 480 by 800 screen the offset is 16 px across and 60 px down.
		canvas.drawBitmap(BitmapCache.get(engineContext, R.drawable.help_bg), 0.03333333f * screenWidth, 0.0750f * screenHeight, paint);
	}
}
