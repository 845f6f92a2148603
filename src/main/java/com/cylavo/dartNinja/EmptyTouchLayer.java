/*
 * An invisible item that consumes every touch once attached, so controls beneath it do not react.
 * It registers on the scene's button touch layer when built and joins touch dispatch in attach().
 */
package com.cylavo.dartNinja;

import android.graphics.Canvas;
import android.view.MotionEvent;

import com.cylavo.elfEngine.Layer;
import com.cylavo.elfEngine.TouchListener;

class EmptyTouchLayer extends CanvasItem implements TouchListener {
	final ResultPanel	owner;
	private GameContext					scene;

	public EmptyTouchLayer(ResultPanel owner, GameContext scene) {
		super(scene, Layer.MEDIUM_SHOT);
		this.owner = owner;
		this.scene = scene;
		scene.registerTouch(this, Layer.LAYER_BUTTON_0);
	}

	@Override
	public void draw(Canvas canvas) {

	}

	@Override
	public void attach() {
		scene.attachTouch(this);
	}

	/** Consumes every touch so nothing underneath reacts. */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return true;
	}

}
