package com.cylavo.dartNinja;

import android.graphics.Canvas;

import com.cylavo.dartNinja.screen.TitleScreen;
import com.cylavo.elfEngine.BitmapCache;
import com.cylavo.elfEngine.Layer;
import com.realtool.dartNinja.R;

/**
 * The player's title: the rank text, then the eight achievements with their percent, the earned
 * ones marked by the award icon. Everything moves with owner.scrollOffset.
 */
class SwipeContent extends CanvasItem {
	final SwipeDart owner;

	public SwipeContent(SwipeDart owner, TitleScreen screen) {
		super(screen, Layer.MEDIUM_SHOT);
		this.owner = owner;
		// The percents and the rank text follow the play since the start, as on the account button.
		screen.activity.updateAchievements();
	}

	@Override
	public void draw(Canvas canvas) {
		float y = owner.scrollOffset;
		paint.setColor(0xff4c1209);
		paint.setTextSize(30F * GameConfig.scaleX);
		canvas.drawText(GameConfig.achievements[0][0].toString(), 0.0625F * screenWidth, y + 0.1F * screenHeight, paint);
		for (int i = 1; i <= 8; i++) {
			// Rows are 0.14 of the height apart; on a 480x800 screen the last one ends near y 1000.
			float top = y + (0.01F + 0.14F * i) * screenHeight;
			boolean earned = (Integer) owner.game.activity.gameData.gameInfo.get(i) == 1;
			paint.setColor(earned ? 0xfffff3c4 : 0xc0ffffff);
			canvas.drawRoundRect(0.0417F * screenWidth, top, 0.9583F * screenWidth, top + 0.12F * screenHeight, 12, 12, paint);
			canvas.drawBitmap(BitmapCache.get(engineContext, earned ? R.drawable.award : R.drawable.awardu),
					0.0625F * screenWidth, top + 0.03F * screenHeight, paint);
			paint.setColor(earned ? 0xff4c1209 : 0xff707070);
			paint.setTextSize(24F * GameConfig.scaleX);
			canvas.drawText(GameConfig.achievements[i][1].toString(), 0.1917F * screenWidth, top + 0.045F * screenHeight, paint);
			canvas.drawText(GameConfig.achievements[i][0] + "%", 0.8F * screenWidth, top + 0.045F * screenHeight, paint);
			paint.setTextSize(18F * GameConfig.scaleX);
			canvas.drawText(GameConfig.achievements[i][2].toString(), 0.1917F * screenWidth, top + 0.09F * screenHeight, paint);
		}
	}
}
