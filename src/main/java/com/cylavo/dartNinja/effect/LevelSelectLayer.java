package com.cylavo.dartNinja.effect;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import com.cylavo.dartNinja.CanvasItem;
import com.cylavo.dartNinja.GameConfig;
import com.cylavo.dartNinja.GameData;
import com.cylavo.dartNinja.screen.StageScreen;
import com.cylavo.elfEngine.Layer;
import com.cylavo.elfEngine.TouchListener;
import com.realtool.dartNinja.R;

/**
 * The 50 levels, ten to a page in two columns, on page activity.pointState (0 to 4). A horizontal
 * swipe turns the page; a tap on an open level (passLevel 1) opens its pre-level screen (29).
 * Locked levels are grey with a lock and take no taps.
 */
public class LevelSelectLayer extends CanvasItem implements TouchListener {
	final StageScreen owner;
	private float downX;
	private float downY;

	public LevelSelectLayer(StageScreen owner, int stage) {
		super(owner, Layer.AREA);
		this.owner = owner;
		owner.registerTouch(this, Layer.AREA);
	}

	// Slot k of a page: on a 480x800 screen the columns start at x 48 and 252, the rows at y 112
	// and then every 124 px; each box is 180x100.
	private float left(int k) {
		return (0.1F + (k % 2) * 0.425F) * screenWidth;
	}

	private float top(int k) {
		return (0.14F + (k / 2) * 0.155F) * screenHeight;
	}

	@Override
	public void draw(Canvas canvas) {
		GameData data = owner.gameData;
		for (int k = 0; k < 10; k++) {
			int i = owner.activity.pointState * 10 + k;
			float x = left(k);
			float y = top(k);
			boolean open = (Integer) data.passLevel.get(i) == 1;
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(open ? 0xfffff3c4 : 0xffb0b0b0);
			canvas.drawRoundRect(x, y, x + 0.375F * screenWidth, y + 0.125F * screenHeight, 14, 14, paint);
			paint.setColor(open ? 0xff4c1209 : 0xff707070);
			paint.setTextSize(40F * GameConfig.scaleX);
			canvas.drawText(String.valueOf(i + 1), x + 0.025F * screenWidth, y + 0.0775F * screenHeight, paint);
			if (open) {
				for (int s = 0; s < 3; s++) {
					paint.setColor(s < (Integer) data.starNum.get(i) ? 0xffffb300 : 0xffd8cfb8);
					drawStar(canvas, x + (0.17F + s * 0.0625F) * screenWidth, y + 0.0625F * screenHeight, 5, 0.027F * screenWidth, 0.45F, -90);
				}
			} else {
				// the lock: a body and its shackle
				canvas.drawRect(x + 0.25F * screenWidth, y + 0.055F * screenHeight, x + 0.33F * screenWidth, y + 0.095F * screenHeight, paint);
				paint.setStyle(Paint.Style.STROKE);
				paint.setStrokeWidth(0.01F * screenWidth);
				canvas.drawArc(x + 0.26F * screenWidth, y + 0.025F * screenHeight, x + 0.32F * screenWidth, y + 0.085F * screenHeight,
						180, 180, false, paint);
			}
		}
		paint.setStyle(Paint.Style.FILL);
	}

	/** The level under the point on the current page, or -1. */
	private int levelAt(float x, float y) {
		for (int k = 0; k < 10; k++) {
			if (x > left(k) && x < left(k) + 0.375F * screenWidth && y > top(k) && y < top(k) + 0.125F * screenHeight)
				return owner.activity.pointState * 10 + k;
		}
		return -1;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			downX = event.getX();
			downY = event.getY();
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			// More than 60 px sideways on a 480 px screen is a swipe; to the left is the next page.
			float dx = event.getX() - downX;
			if (Math.abs(dx) > 0.125F * screenWidth) {
				int page = owner.activity.pointState + (dx < 0 ? 1 : -1);
				if (page >= 0 && page <= 4) {
					owner.activity.pointState = page;
					owner.getSound().play(R.raw.switchpane);
				}
			} else {
				int i = levelAt(downX, downY);
				if (i >= 0 && i == levelAt(event.getX(), event.getY()) && (Integer) owner.gameData.passLevel.get(i) == 1) {
					owner.activity.levelIndex = i;
					owner.activity.pendingAction = i;
					owner.getSound().play(R.raw.click);
					owner.sendMessage(29);
				}
			}
		}
		return true;
	}
}
