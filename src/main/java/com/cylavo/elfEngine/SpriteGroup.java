/*
 * Holds child sprites that update and draw together as one sprite under a single transform. matrix
 * scales and turns about the box centre in local coordinates, then moves the box to (x, y). draw
 * applies that matrix, so children draw in local coordinates, and toLocal inverts it so touches
 * can be mapped back, as Button does. After each draw the group drops its ended children, as the
 * context does with its own lists.
 */
package com.cylavo.elfEngine;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.List;

/**
 * Sprites drawn together in a box at (x, y), scaled and turned (the offset, in degrees) about the
 * box's centre.
 */
public class SpriteGroup extends Sprite {

	public static int screenWidth;
	public static int screenHeight;

	protected final List<Sprite> sprites = new ArrayList<Sprite>();
	private final float x;
	private final float y;
	private final float width;
	private final float height;
	private float scaleX = 1;
	private float scaleY = 1;
	private float offset = 0;

	public SpriteGroup(EngineContext context, LayerKey layer, float x, float y, float width, float height) {
		super(context, layer);
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public void add(Sprite sprite) {
		sprite.parent = this;
		sprites.add(sprite);
		// Adding calls attach, so a Button placed in a group has its touch attached again.
		sprite.attach();
	}

	public void setScale(float scaleX, float scaleY) {
		this.scaleX = scaleX;
		this.scaleY = scaleY;
	}

	public void setOffset(float degrees) {
		this.offset = degrees;
	}

	private Matrix matrix() {
		Matrix matrix = new Matrix();
		// Example: a 100x100 box at (50, 50) with scale 2 and no turn maps local (0, 0) to screen
		// (0, 0) and local (50, 50) to screen (100, 100).
		matrix.setScale(scaleX, scaleY, width / 2, height / 2);
		matrix.postRotate(offset, width / 2, height / 2);
		matrix.postTranslate(x, y);
		return matrix;
	}

	private float[] toLocal(float screenX, float screenY) {
		Matrix inverse = new Matrix();
		// With a zero scale the matrix cannot be inverted, so inverse stays the identity and the
		// point comes back unchanged.
		matrix().invert(inverse);
		float[] point = {screenX, screenY};
		inverse.mapPoints(point);
		return point;
	}

	public float toLocalX(float screenX, float screenY) {
		return toLocal(screenX, screenY)[0];
	}

	public float toLocalY(float screenX, float screenY) {
		return toLocal(screenX, screenY)[1];
	}

	@Override
	public void update() {
		for (Sprite sprite : new ArrayList<Sprite>(sprites))
			sprite.update();
	}

	@Override
	public void draw(Canvas canvas) {
		canvas.save();
		canvas.concat(matrix());
		for (Sprite sprite : new ArrayList<Sprite>(sprites)) {
			if (sprite.isVisible())
				sprite.draw(canvas);
		}
		canvas.restore();
		EngineContext.dropEnded(sprites);
	}

	@Override
	public void onHide() {
		// Hiding the group detaches its children's touches, but each child's own visible flag
		// stays as it was.
		for (Sprite sprite : sprites)
			sprite.onHide();
	}
}
