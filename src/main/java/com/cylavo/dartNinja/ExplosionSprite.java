/*
 * One-shot explosion: each draw call shows the next of eleven bitmaps, explode_01 to explode_11,
 * centred on the point given to the constructor, and the twelfth call hides the sprite. The frame
 * advances once per draw, so the animation lasts eleven draw calls.
 */
package com.cylavo.dartNinja;

import android.graphics.Canvas;

import com.cylavo.elfEngine.BitmapCache;
import com.cylavo.elfEngine.Layer;
import com.realtool.dartNinja.R;

/**
 * Explosion animation sprite, hidden after its last frame.
 */
public class ExplosionSprite extends GameSprite {
	
	private float centerX;
	private float centerY;
	/**
	 * Measured once from explode_01, and all eleven frames are placed with this size.
	 */
	private float frameWidth;
	private float frameHeight;
	/**
	 * Values 0 to 10 pick a bitmap; 11 hides the sprite and is never passed.
	 */
	private int frameIndex;

	public ExplosionSprite(GameContext context, float x, float y) {
		super(context, Layer.FROEGROUND);

		centerX = x;
		centerY = y;
		frameWidth = BitmapCache.get(engineContext, R.drawable.explode_01).getWidth();
		frameHeight = BitmapCache.get(engineContext, R.drawable.explode_01).getHeight();
		frameIndex = 0;
	}
	
	@Override
	public void draw(Canvas canvas) {
		canvas.save();
		
		// For a 100x100 frame centred on (240, 400), each case draws with the top-left corner at
		// (190, 350).
		switch(frameIndex) {
		case 0:
			canvas.drawBitmap(BitmapCache.get(engineContext, R.drawable.explode_01), centerX - frameWidth / 2, 
					centerY - frameHeight / 2, paint);
			frameIndex++;
			break;
		case 1:
			canvas.drawBitmap(BitmapCache.get(engineContext, R.drawable.explode_02), centerX - frameWidth / 2, 
					centerY - frameHeight / 2, paint);
			frameIndex++;
			break;
		case 2:
			canvas.drawBitmap(BitmapCache.get(engineContext, R.drawable.explode_03), centerX - frameWidth / 2, 
					centerY - frameHeight / 2, paint);
			frameIndex++;
			break;
		case 3:
			canvas.drawBitmap(BitmapCache.get(engineContext, R.drawable.explode_04), centerX - frameWidth / 2, 
					centerY - frameHeight / 2, paint);
			frameIndex++;
			break;
		case 4:
			canvas.drawBitmap(BitmapCache.get(engineContext, R.drawable.explode_05), centerX - frameWidth / 2, 
					centerY - frameHeight / 2, paint);
			frameIndex++;
			break;
		case 5:
			canvas.drawBitmap(BitmapCache.get(engineContext, R.drawable.explode_06), centerX - frameWidth / 2, 
					centerY - frameHeight / 2, paint);
			frameIndex++;
			break;
		case 6:
			canvas.drawBitmap(BitmapCache.get(engineContext, R.drawable.explode_07), centerX - frameWidth / 2, 
					centerY - frameHeight / 2, paint);
			frameIndex++;
			break;
		case 7:
			canvas.drawBitmap(BitmapCache.get(engineContext, R.drawable.explode_08), centerX - frameWidth / 2, 
					centerY - frameHeight / 2, paint);
			frameIndex++;
			break;
		case 8:
			canvas.drawBitmap(BitmapCache.get(engineContext, R.drawable.explode_09), centerX - frameWidth / 2, 
					centerY - frameHeight / 2, paint);
			frameIndex++;
			break;
		case 9:
			canvas.drawBitmap(BitmapCache.get(engineContext, R.drawable.explode_10), centerX - frameWidth / 2, 
					centerY - frameHeight / 2, paint);
			frameIndex++;
			break;
		case 10:
			canvas.drawBitmap(BitmapCache.get(engineContext, R.drawable.explode_11), centerX - frameWidth / 2, 
					centerY - frameHeight / 2, paint);
			frameIndex++;
			break;
		case 11:
			// frameIndex is not advanced here, so it stays at 11 and any later draw only hides the
			// sprite again and draws nothing.
			setVisible(false);
			break;
		}
		canvas.restore();
	}
}
