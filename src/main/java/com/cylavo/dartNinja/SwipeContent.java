package com.cylavo.dartNinja;

import android.graphics.Canvas;

import com.cylavo.dartNinja.screen.TitleScreen;
import com.cylavo.elfEngine.Layer;

class SwipeContent extends CanvasItem {
	final SwipeDart owner;

	public SwipeContent(SwipeDart owner, TitleScreen screen) {
		super(screen, Layer.MEDIUM_SHOT);
		this.owner = owner;
	}

	@Override
	public void draw(Canvas canvas) {
	}
}
