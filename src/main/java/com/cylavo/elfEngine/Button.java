/*
 * Draws a bitmap button and turns touches into a listener call with its id. onTouchEvent arms the
 * button on a down inside its bounds and keeps claiming moves while it is armed. On the up it
 * disarms and calls the listener only if the finger is still inside. onHide detaches the touch
 * listener and attach restores it, so a hidden button takes no touches.
 */
package com.cylavo.elfEngine;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;

/**
 * A bitmap button centred on its position. It shows resDown while pressed; a release inside tells
 * the listener its id. It takes touches on its touch layer from the moment it is made until it is
 * hidden.
 */
public class Button extends Sprite implements Touchable {

	private final int resUp;
	private final int resDown;
	private float centerX;
	private float centerY;
	private float offset;
	private int id;
	private ButtonListener listener;
	private boolean pressed;

	public Button(EngineContext context, LayerKey drawLayer, LayerKey touchLayer, int resUp, int resDown) {
		super(context, drawLayer);
		this.resUp = resUp;
		this.resDown = resDown;
		context.registerTouch(this, touchLayer);
	}

	public void setPosition(float centerX, float centerY) {
		this.centerX = centerX;
		this.centerY = centerY;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setListener(ButtonListener listener) {
		this.listener = listener;
	}

	/** Turns the button about its centre, in degrees. */
	public void setOffset(float degrees) {
		this.offset = degrees;
	}

	@Override
	public void draw(Canvas canvas) {
		Bitmap bitmap = BitmapCache.get(engineContext, pressed ? resDown : resUp);
		canvas.save();
		canvas.rotate(offset, centerX, centerY);
		canvas.drawBitmap(bitmap, centerX - bitmap.getWidth() / 2f, centerY - bitmap.getHeight() / 2f, paint);
		canvas.restore();
	}

	private boolean contains(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		// Inside a SpriteGroup the touch is first mapped into the group's own coordinates, so a
		// scaled or turned group still hit-tests against what it draws.
		if (parent != null) {
			x = parent.toLocalX(event.getX(), event.getY());
			y = parent.toLocalY(event.getX(), event.getY());
		}
		Bitmap bitmap = BitmapCache.get(engineContext, resUp);
		// The hit box is the resUp bitmap's size around the centre. It does not follow the
		// button's own offset turn. For a 100x60 bitmap centred at (240, 400), a touch hits when x
		// is from 190 to 290 and y is from 370 to 430.
		return Math.abs(x - centerX) <= bitmap.getWidth() / 2f && Math.abs(y - centerY) <= bitmap.getHeight() / 2f;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			pressed = contains(event);
			return pressed;
		case MotionEvent.ACTION_MOVE:
			return pressed;
		case MotionEvent.ACTION_UP:
			if (!pressed)
				return false;
			// The button is disarmed before the inside check, so a release outside also ends the
			// press and still returns true.
			pressed = false;
			if (contains(event) && listener != null)
				listener.onButtonPressed(id);
			return true;
		default:
			return false;
		}
	}

	@Override
	public void attach() {
		engineContext.attachTouch(this);
	}

	@Override
	public void onHide() {
		engineContext.removeTouchListener(this);
	}
}
