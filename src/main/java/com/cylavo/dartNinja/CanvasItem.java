package com.cylavo.dartNinja;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.cylavo.elfEngine.EngineContext;
import com.cylavo.elfEngine.LayerKey;

/** A game sprite that draws straight onto the canvas. */
public abstract class CanvasItem extends GameSprite {

	public CanvasItem(EngineContext context, LayerKey layer) {
		super(context, layer);
	}

	/** A pale box with a brown outline, behind a popup's text and buttons. */
	void drawPanel(Canvas canvas, float left, float top, float right, float bottom, float radius) {
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(0xf0fff3dc);
		canvas.drawRoundRect(left, top, right, bottom, radius, radius, paint);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(0.01F * screenWidth);
		paint.setColor(0xff6b3d17);
		canvas.drawRoundRect(left, top, right, bottom, radius, radius, paint);
		paint.setStyle(Paint.Style.FILL);
	}
}
