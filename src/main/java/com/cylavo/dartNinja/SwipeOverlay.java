package com.cylavo.dartNinja;

import android.graphics.Canvas;
import android.view.MotionEvent;

import com.cylavo.dartNinja.screen.TitleScreen;
import com.cylavo.elfEngine.Layer;
import com.cylavo.elfEngine.TouchListener;
import com.realtool.dartNinja.R;

/**
 * The band along the bottom that does not scroll, with the start box that leads on to the season
 * select (27). It takes the touches that begin in the box, before SwipeDart sees them.
 */
class SwipeOverlay extends CanvasItem implements TouchListener {
	final SwipeDart owner;
	private boolean pressed;

	public SwipeOverlay(SwipeDart owner, TitleScreen screen) {
		super(screen, Layer.MEDIUM_SHOT);
		this.owner = owner;
		screen.registerTouch(this, Layer.BUTTON);
	}

	@Override
	public void draw(Canvas canvas) {
		paint.setColor(0xe0ffffff);
		canvas.drawRect(0, 0.86F * screenHeight, screenWidth, screenHeight, paint);
		paint.setColor(pressed ? 0xff1e5c29 : 0xff2e8b3e);
		canvas.drawRoundRect(0.3F * screenWidth, 0.8875F * screenHeight, 0.7F * screenWidth, 0.9625F * screenHeight, 16, 16, paint);
		paint.setColor(0xffffffff);
		paint.setTextSize(32F * GameConfig.scaleX);
		canvas.drawText("开始", (screenWidth - paint.measureText("开始")) / 2, 0.9425F * screenHeight, paint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean inside = event.getX() > 0.3F * screenWidth && event.getX() < 0.7F * screenWidth
				&& event.getY() > 0.8875F * screenHeight && event.getY() < 0.9625F * screenHeight;
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			pressed = inside;
		} else if (event.getAction() == MotionEvent.ACTION_UP && pressed) {
			pressed = false;
			if (inside) {
				engineContext.getSound().play(R.raw.click);
				engineContext.sendMessage(27);
			}
			return true;
		}
		return pressed;
	}
}
