/*
 * Animates a new-score banner by counting its own draw calls, then shows a skip mark. On draw 20
 * it also sets the owning panel's skipVisible flag.
 */
package com.cylavo.dartNinja;

import android.graphics.Canvas;

import com.cylavo.elfEngine.BitmapCache;
import com.cylavo.elfEngine.Layer;
import com.realtool.dartNinja.R;

class ScoreBanner extends CanvasItem {
	final ResultPanel	owner;
	private int			frame	= 0;

	public ScoreBanner(ResultPanel owner, GameContext scene) {
		super(scene, Layer.FROEGROUND);
		this.owner = owner;

	}

	@Override
	public void draw(Canvas canvas) {
		frame++;
		canvas.save();
		// frames 10-19 slide the banner in, frame 20 shows the skip mark and plays the sound once
		if (10 <= frame && frame < 20) {
			// At frame 10 the banner starts off screen at 1.708 of the width and -0.425 of the
			// height. Each frame moves it 0.104 of the width left and 0.0625 of the height down,
			// so it ends at 0.771 and 0.1375.
			canvas.drawBitmap(BitmapCache.get(engineContext, R.drawable.newscore), (13.2f - (float) frame / 2) / 4.8f * screenWidth, (-8.4f + (float) frame / 2)
					/ 8f * screenHeight, paint);
		} else if (frame == 20) {
			canvas.drawBitmap(BitmapCache.get(engineContext, R.drawable.skippoint), screenWidth * 0.6666666f, screenHeight * 0.2f, paint);
			owner.skipVisible = true;
			engineContext.getSound().play(R.raw.gai);
		} else if (frame > 20) {
			canvas.drawBitmap(BitmapCache.get(engineContext, R.drawable.skippoint), screenWidth * 0.6666666f, screenHeight * 0.2f, paint);
		}
		canvas.restore();
	}
}
