package com.cylavo.dartNinja;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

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

	/** A star of the given number of points, its inner corners at inner times the radius. */
	protected void drawStar(Canvas canvas, float cx, float cy, int points, float radius, float inner, double startDegrees) {
		Path star = new Path();
		for (int p = 0; p < 2 * points; p++) {
			double angle = Math.toRadians(startDegrees + 180.0 / points * p);
			float r = p % 2 == 0 ? radius : radius * inner;
			float x = cx + r * (float) Math.cos(angle);
			float y = cy + r * (float) Math.sin(angle);
			if (p == 0)
				star.moveTo(x, y);
			else
				star.lineTo(x, y);
		}
		star.close();
		canvas.drawPath(star, paint);
	}
}
