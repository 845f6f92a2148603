/*
 * Badge for a new score. For frames 1 to 9 the newscore bitmap slides down and left along x =
 * (8.45 - f/2)/4.8 and y = (-2.5 + f/2)/8 of the screen, so on 480x800 it moves from (795, -200)
 * to (395, 200). On frame 10 it reaches (0.71875, 0.3125), which is the same formula's value, sets
 * owner.newScoreShown and plays the gai sound once; later frames hold it there.
 */
package com.cylavo.dartNinja;

import android.graphics.Canvas;

import com.cylavo.elfEngine.BitmapCache;
import com.realtool.dartNinja.R;

class NewScoreSprite extends GameSprite {
	public NewScoreSprite(ResultPanel dialog, GameContext context) {
		super(context, com.cylavo.elfEngine.Layer.LAYER_3);
		owner = dialog;
	}
	
	// 调用次数
	private int frame = 0;
	final ResultPanel owner;
	
	@Override
	public void draw(Canvas canvas) {
		frame++;
		canvas.save();
		if(frame < 10) {
			canvas.drawBitmap(BitmapCache.get(engineContext, R.drawable.newscore), ((8.45F - frame / 2.0F) / 4.8F) * screenWidth, 
					((-2.5F + frame / 2.0F) / 8.0F) * screenHeight, paint);
		} else if(frame == 10) {
			canvas.drawBitmap(BitmapCache.get(engineContext, R.drawable.newscore), screenWidth * 0.71875F, screenHeight * 0.3125F, paint);
			owner.newScoreShown = true;
			
			engineContext.getSound().play(R.raw.gai); 
		} else {
			canvas.drawBitmap(BitmapCache.get(engineContext, R.drawable.newscore), screenWidth * 0.71875F, screenHeight * 0.3125F, paint);
		}

		canvas.restore();
	}

}
