/*
 * Draws a row of five markers near the bottom of the stage screen and picks the highlighted one
 * from the activity's pointState, which is read again on every draw. Slot n of the row uses
 * point_a when pointState equals n and point_b otherwise, so exactly one marker stands out for
 * states 0 to 4. Any other state matches no case and draws nothing.
 */
package com.cylavo.dartNinja;

import android.graphics.Canvas;

import com.cylavo.dartNinja.screen.StageScreen;
import com.cylavo.elfEngine.BitmapCache;
import com.cylavo.elfEngine.Layer;
import com.realtool.dartNinja.R;

public class PointIndicator extends CanvasItem {
	/**
	 * Supplies both the context for the bitmap lookups and the pointState value.
	 */
	private StageScreen	owner;

	public PointIndicator(StageScreen owner) {
		super(owner, Layer.MEDIUM_SHOT);
		this.owner = owner;
	}

	@Override
	public void draw(Canvas canvas) {
		// The x fractions step by one eighth of the width from 0.229 to 0.729. On a 480 px wide
		// screen the markers sit at 110, 170, 230, 290 and 350 px, and on an 800 px tall screen
		// they are all 755 px down.
		switch (owner.activity.pointState) {
		// State 0 highlights the leftmost slot.
		case 0:
			canvas.drawBitmap(BitmapCache.get(owner, R.drawable.point_a), screenWidth * 0.22916666f, screenHeight * 0.94375f, paint);
			canvas.drawBitmap(BitmapCache.get(owner, R.drawable.point_b), screenWidth * 0.35416666f, screenHeight * 0.94375f, paint);
			canvas.drawBitmap(BitmapCache.get(owner, R.drawable.point_b), screenWidth * 0.47916663f, screenHeight * 0.94375f, paint);
			canvas.drawBitmap(BitmapCache.get(owner, R.drawable.point_b), screenWidth * 0.6041667f, screenHeight * 0.94375f, paint);
			canvas.drawBitmap(BitmapCache.get(owner, R.drawable.point_b), screenWidth * 0.7291666f, screenHeight * 0.94375f, paint);
			break;
		// Each case redraws all five bitmaps and only moves point_a to the slot that matches the
		// state.
		case 1:
			canvas.drawBitmap(BitmapCache.get(owner, R.drawable.point_b), screenWidth * 0.22916666f, screenHeight * 0.94375f, paint);
			canvas.drawBitmap(BitmapCache.get(owner, R.drawable.point_a), screenWidth * 0.35416666f, screenHeight * 0.94375f, paint);
			canvas.drawBitmap(BitmapCache.get(owner, R.drawable.point_b), screenWidth * 0.47916663f, screenHeight * 0.94375f, paint);
			canvas.drawBitmap(BitmapCache.get(owner, R.drawable.point_b), screenWidth * 0.6041667f, screenHeight * 0.94375f, paint);
			canvas.drawBitmap(BitmapCache.get(owner, R.drawable.point_b), screenWidth * 0.7291666f, screenHeight * 0.94375f, paint);
			break;
		case 2:
			canvas.drawBitmap(BitmapCache.get(owner, R.drawable.point_b), screenWidth * 0.22916666f, screenHeight * 0.94375f, paint);
			canvas.drawBitmap(BitmapCache.get(owner, R.drawable.point_b), screenWidth * 0.35416666f, screenHeight * 0.94375f, paint);
			canvas.drawBitmap(BitmapCache.get(owner, R.drawable.point_a), screenWidth * 0.47916663f, screenHeight * 0.94375f, paint);
			canvas.drawBitmap(BitmapCache.get(owner, R.drawable.point_b), screenWidth * 0.6041667f, screenHeight * 0.94375f, paint);
			canvas.drawBitmap(BitmapCache.get(owner, R.drawable.point_b), screenWidth * 0.7291666f, screenHeight * 0.94375f, paint);
			break;
		case 3:
			canvas.drawBitmap(BitmapCache.get(owner, R.drawable.point_b), screenWidth * 0.22916666f, screenHeight * 0.94375f, paint);
			canvas.drawBitmap(BitmapCache.get(owner, R.drawable.point_b), screenWidth * 0.35416666f, screenHeight * 0.94375f, paint);
			canvas.drawBitmap(BitmapCache.get(owner, R.drawable.point_b), screenWidth * 0.47916663f, screenHeight * 0.94375f, paint);
			canvas.drawBitmap(BitmapCache.get(owner, R.drawable.point_a), screenWidth * 0.6041667f, screenHeight * 0.94375f, paint);
			canvas.drawBitmap(BitmapCache.get(owner, R.drawable.point_b), screenWidth * 0.7291666f, screenHeight * 0.94375f, paint);
			break;
		// State 4 highlights the rightmost slot, at 350 px on a 480 px wide screen.
		case 4:
			canvas.drawBitmap(BitmapCache.get(owner, R.drawable.point_b), screenWidth * 0.22916666f, screenHeight * 0.94375f, paint);
			canvas.drawBitmap(BitmapCache.get(owner, R.drawable.point_b), screenWidth * 0.35416666f, screenHeight * 0.94375f, paint);
			canvas.drawBitmap(BitmapCache.get(owner, R.drawable.point_b), screenWidth * 0.47916663f, screenHeight * 0.94375f, paint);
			canvas.drawBitmap(BitmapCache.get(owner, R.drawable.point_b), screenWidth * 0.6041667f, screenHeight * 0.94375f, paint);
			canvas.drawBitmap(BitmapCache.get(owner, R.drawable.point_a), screenWidth * 0.7291666f, screenHeight * 0.94375f, paint);
			break;
		}
	}
}
