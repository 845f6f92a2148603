/*
 * A short falling line segment placed along a Slash. The constructor puts it index*22 pixels plus
 * an offset along the slash and adds random sway and drop. draw animates it on each frame, and
 * isFinished reports when its alpha runs out.
 */
package com.cylavo.dartNinja.effect;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.cylavo.dartNinja.GameContext;
import com.cylavo.dartNinja.GameSprite;
import com.cylavo.elfEngine.BitmapCache;
import com.cylavo.elfEngine.Layer;
import com.realtool.dartNinja.R;

class Streak extends GameSprite {

	final Slash slash;

	private float x;
	private float y;
	private int age;
	private int index;
	private int alpha = 255;
	private float sway;
	private float fall;

	// Constructor
	public Streak(Slash slash, GameContext context,int i, int speed){

		super(context, Layer.LAYER_2);

		this.slash = slash;
		this.index = i;
		this.age = 0;
		// Unit direction along the slash times the distance. For example, index 2 with speed 0
		// places it 55 pixels from the start.
		this.x = slash.startX + ((slash.endX - slash.startX)/slash.length) * ((index + 0.5f) * 22 + speed);
		this.y = slash.startY + ((slash.endY - slash.startY)/slash.length) * ((index + 0.5f) * 22 + speed);
		this.sway = 10 * (float)Math.random() - 5;
		this.fall = 20 * (float)Math.random();
	}

	@Override
	public void draw(Canvas canvas) {

		age++;
		if(age>13){
			// After frame 13, alpha drops by the current age each frame: 255-14-15-... falls below
			// zero at age 26, and isFinished then ends the streak.
			alpha-=age;
		}
		canvas.save();
		// The drop grows with the square of age using integer division, so at age 3 it falls 4
		// pixels plus the random fall.
		canvas.translate(sway, (age*age)/2 + fall);
		canvas.rotate(slash.angle + age*sway, x, y);
		canvas.clipRect(new RectF(x - 1.5f, y - 11.0f, x + 1.5f, y + 11.0f));

		canvas.drawBitmap(BitmapCache.get(engineContext, R.drawable.line), x - 1.5f, y - 11.0f, paint);


		canvas.restore();
	}

	@Override
	public boolean isFinished() {
		return alpha < 0;
	}
}
