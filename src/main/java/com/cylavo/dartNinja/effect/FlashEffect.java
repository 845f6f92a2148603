/*
 * Draws a light bitmap stretched along a cut line for three frames and then marks itself dead. The
 * constructor sizes the flash from the line's length and picks the sounds to play.
 */
package com.cylavo.dartNinja.effect;

import android.graphics.Canvas;

import com.cylavo.dartNinja.GameContext;
import com.cylavo.dartNinja.GameSprite;
import com.cylavo.elfEngine.BitmapCache;
import com.cylavo.elfEngine.Layer;
import com.cylavo.geometry.Line;
import com.realtool.dartNinja.R;

// a short flash of light drawn along a cut line
public class FlashEffect extends GameSprite {

	final Slash slash;
	private GameContext owner;
	private float elapsed;
	private float scale;
	private float angle;
	private Line line = new Line(null,null);

	public FlashEffect(Slash slash, GameContext gameContext, Line line) {

		super(gameContext, Layer.LAYER_2);
		this.slash = slash;
		this.owner = gameContext;
		elapsed = 0;

		this.line = line;

		// play the sound
		scale = (this.line.length() * 1.2f / 614);
		// Scale is length*1.2/614, so a line longer than 76.75 pixels (0.15*614/1.2) plays cut2 as
		// well as wave.
		if (scale>0.15) {
			this.owner.getSound().play(R.raw.wave);
			this.owner.getSound().play(R.raw.cut2);
		} else {
			this.owner.getSound().play(R.raw.wave);
		}
	}

	@Override
	public void draw(Canvas canvas) {

		elapsed++;
		// alive only for 3 frames
		if (elapsed < 4) {
			// Turns the line's slope into degrees and subtracts 90 so the upright bitmap lies
			// along the line. For a vertical line the float division gives an infinite slope, and
			// atan then returns ±90 degrees.
			angle = (float) (180 * (Math.atan( (line.start.y - line.end.y)/(line.start.x - line.end.x) ) / Math.PI)) - 90;
			canvas.save();
			canvas.rotate(angle, (line.start.x + line.end.x)/2, (line.start.y + line.end.y)/2);
			canvas.scale(scale, scale);
			// Coordinates are divided by scale because canvas.scale also scales them. x is the
			// midpoint shifted left by 17, and y starts half the length (times 1.2) above the
			// midpoint.
			canvas.drawBitmap(BitmapCache.get(owner, R.drawable.light),
					(line.start.x + line.end.x)/2/scale - 17,
					((line.start.y + line.end.y)/2 - (line.length() / 2)*1.2f)/scale,
					paint);
			canvas.restore();
		} else {
			// die!
			setAlive(false);
		}
	}

}
