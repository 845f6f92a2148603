package com.cylavo.elfEngine;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Something drawn on one layer of a context each frame. A sprite that is no longer active or is
 * finished is dropped by its context after the frame.
 */
public abstract class Sprite {

	public static int displayWidth;
	public static int displayHeight;

	protected final EngineContext engineContext;
	protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	public SpriteGroup parent;
	final LayerKey layer;
	private boolean visible = true;
	private boolean alive = true;

	public Sprite(EngineContext context, LayerKey layer) {
		this.engineContext = context;
		this.layer = layer;
	}

	public Sprite(EngineContext context, SpriteGroup group, LayerKey layer) {
		this(context, layer);
		this.parent = group;
	}

	public void update() {
	}

	public abstract void draw(Canvas canvas);

	public boolean isVisible() {
		return visible;
	}

	/** Hiding calls onHide, showing again calls attach. */
	public void setVisible(boolean visible) {
		if (this.visible == visible)
			return;
		this.visible = visible;
		if (visible)
			attach();
		else
			onHide();
	}

	public void setAlive(boolean alive) {
		this.alive = alive;
	}

	public boolean isActive() {
		return alive;
	}

	public boolean isFinished() {
		return false;
	}

	/** Called when the sprite is hidden or dropped. */
	public void onHide() {
	}

	/** Called when the sprite is added or shown again. */
	public void attach() {
	}
}
