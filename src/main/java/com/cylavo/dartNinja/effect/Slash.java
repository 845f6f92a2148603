package com.cylavo.dartNinja.effect;

import android.graphics.PointF;

import com.cylavo.dartNinja.GameContext;
import com.cylavo.geometry.Line;

/** A cut's effect: a flash along the cut and one falling streak per 22 units of its length. */
public class Slash {
	float startX, startY, endX, endY, length, angle;

	public Slash(GameContext context, float startX, float startY, float endX, float endY) {
		this.startX = startX;
		this.startY = startY;
		this.endX = endX;
		this.endY = endY;
		Line line = new Line(new PointF(startX, startY), new PointF(endX, endY));
		length = line.length();
		// Streak turns its upright line by this angle, which lays it along the cut.
		angle = (float) Math.toDegrees(Math.atan2(endY - startY, endX - startX)) - 90;
		context.addLayer(new FlashEffect(this, context, line));
		for (int i = 0; i < (int) (length / 22); i++)
			context.addLayer(new Streak(this, context, i, 0));
	}
}
