/*
 * Renders one help page at a time as lines of text plus a picture, choosing the page from the
 * owner's currentPage on each draw. Every page sets its own text size, scaled by
 * GameConfig.scaleX, before it draws any text. The pages draw with the item's one paint object, so
 * a size set by an earlier page would otherwise carry over.
 */
package com.cylavo.dartNinja;

import android.graphics.Canvas;

import com.cylavo.elfEngine.BitmapCache;
import com.cylavo.elfEngine.Layer;
import com.cylavo.elfEngine.Screen;
import com.realtool.dartNinja.R;

/**
 * Draws the help page picked by owner.currentPage, pages 0 to 6. Any other value draws nothing. The
 * page is read on every draw, so a page change shows on the next frame.
 */
class PowerUpHelpText extends CanvasItem {
	/**
	 * Only currentPage is read from the owner.
	 */
	final StageButtonLayer	owner;

	public PowerUpHelpText(StageButtonLayer owner, Screen screen) {
		super(screen, Layer.FROEGROUND);
		this.owner = owner;
	}

	@Override
	public void draw(Canvas canvas) {
		switch (owner.currentPage) {
		case 0:
			// Page 0 uses the smallest size, 24 scaled, to fit five short lines spaced 0.03875 of
			// the height apart, which is 31 px on an 800 px tall screen.
			paint.setTextSize(24.0f * GameConfig.scaleX);
			canvas.drawText("将木板削的", 0.18749999f * screenWidth, 0.236250f * screenHeight, paint);
			canvas.drawText("足够小来完", 0.18749999f * screenWidth, 0.275f * screenHeight, paint);
			canvas.drawText("成关卡，飞镖", 0.18749999f * screenWidth, 0.31375f * screenHeight, paint);
			canvas.drawText("要在同一块!", 0.18749999f * screenWidth, 0.35250f * screenHeight, paint);
			// An empty string draws nothing, and the picture drawn at the same height takes this
			// line's slot.
			canvas.drawText("", 0.18749999f * screenWidth, 0.39125f * screenHeight, paint);
			canvas.drawBitmap(BitmapCache.get(engineContext, R.drawable.helpinfo01), 0.17916666f * screenWidth, 0.39125f * screenHeight, paint);
			break;
		case 1:
			paint.setTextSize(26.0f * GameConfig.scaleX);
			canvas.drawText("爆炸飞镖:", 0.18749999f * screenWidth, 0.236250f * screenHeight, paint);
			// Body lines use size 28 and step 0.05125 of the height, 41 px on an 800 px tall
			// screen, below the size 26 title.
			paint.setTextSize(28.0f * GameConfig.scaleX);
			canvas.drawText("唔!  它将", 0.18749999f * screenWidth, 0.3125f * screenHeight, paint);
			canvas.drawText("马上爆炸!", 0.18749999f * screenWidth, 0.36375f * screenHeight, paint);
			canvas.drawText("抓紧时间!", 0.18749999f * screenWidth, 0.4150f * screenHeight, paint);
			// Pages 1 and 3 to 6 put their icon at the same spot, 0.583 of the width and 0.515 of
			// the height, which is 280 by 412 px on a 480 by 800 screen.
			canvas.drawBitmap(BitmapCache.get(engineContext, R.drawable.dartexplode), 0.5833333f * screenWidth, 0.5150f * screenHeight, paint);
			break;
		case 2:
			paint.setTextSize(26.0f * GameConfig.scaleX);
			canvas.drawText("金属边缘", 0.18749999f * screenWidth, 0.236250f * screenHeight, paint);
			canvas.drawText("保护木板 ", 0.18749999f * screenWidth, 0.2875f * screenHeight, paint);
			canvas.drawText("不被划断!", 0.18749999f * screenWidth, 0.33875f * screenHeight, paint);
			// Page 2, like page 0, draws a wide picture starting near the left margin instead of
			// the right-side icon.
			canvas.drawBitmap(BitmapCache.get(engineContext, R.drawable.helpinfo02), 0.17916666f * screenWidth, 0.37875f * screenHeight, paint);
			break;
		case 3:
			paint.setTextSize(26.0f * GameConfig.scaleX);
			// Page 3's text starts at 0.208 of the width, 100 px on a 480 px wide screen, instead
			// of the 90 px the other pages use.
			canvas.drawText("减慢转速:", 0.20833333f * screenWidth, 0.236250f * screenHeight, paint);
			paint.setTextSize(28.0f * GameConfig.scaleX);
			canvas.drawText("捡起乌龟 ", 0.20833333f * screenWidth, 0.3125f * screenHeight, paint);
			canvas.drawText("将所有飞", 0.20833333f * screenWidth, 0.36375f * screenHeight, paint);
			canvas.drawText("镖减速!", 0.20833333f * screenWidth, 0.4150f * screenHeight, paint);
			canvas.drawBitmap(BitmapCache.get(engineContext, R.drawable.slowbuff), 0.5833333f * screenWidth, 0.5150f * screenHeight, paint);
			break;
		case 4:
			paint.setTextSize(26.0f * GameConfig.scaleX);
			canvas.drawText("隐形飞镖:", 0.18749999f * screenWidth, 0.236250f * screenHeight, paint);
			paint.setTextSize(28.0f * GameConfig.scaleX);
			canvas.drawText("这个飞镖", 0.18749999f * screenWidth, 0.3125f * screenHeight, paint);
			canvas.drawText("将时不时 ", 0.18749999f * screenWidth, 0.36375f * screenHeight, paint);
			canvas.drawText("的变透明!", 0.18749999f * screenWidth, 0.4150f * screenHeight, paint);
			canvas.drawBitmap(BitmapCache.get(engineContext, R.drawable.dartinvisible2), 0.5833333f * screenWidth, 0.5150f * screenHeight, paint);
			break;
		case 5:
			paint.setTextSize(26.0f * GameConfig.scaleX);
			canvas.drawText("增加一条命:", 0.18749999f * screenWidth, 0.236250f * screenHeight, paint);
			paint.setTextSize(28.0f * GameConfig.scaleX);
			canvas.drawText("捡起这个增", 0.18749999f * screenWidth, 0.3125f * screenHeight, paint);
			canvas.drawText("加一条命!", 0.18749999f * screenWidth, 0.36375f * screenHeight, paint);
			canvas.drawBitmap(BitmapCache.get(engineContext, R.drawable.extralifebuff), 0.5833333f * screenWidth, 0.5150f * screenHeight, paint);
			break;
		case 6:
			paint.setTextSize(26.0f * GameConfig.scaleX);
			canvas.drawText("轰炸工具:", 0.18749999f * screenWidth, 0.236250f * screenHeight, paint);
			paint.setTextSize(28.0f * GameConfig.scaleX);
			canvas.drawText("捡起这个来 ", 0.18749999f * screenWidth, 0.3125f * screenHeight, paint);
			canvas.drawText("炸毁一个 ", 0.18749999f * screenWidth, 0.36375f * screenHeight, paint);
			canvas.drawText("飞镖!", 0.18749999f * screenWidth, 0.4150f * screenHeight, paint);
			// Bitmap filtering is turned on here and nothing in this class turns it off, so it
			// stays on in the paint for every page drawn after page 6.
			paint.setFilterBitmap(true);
			canvas.drawBitmap(BitmapCache.get(engineContext, R.drawable.explodebuff), 0.5833333f * screenWidth, 0.5150f * screenHeight, paint);
			break;
		default:
			break;
		}
	}
}
