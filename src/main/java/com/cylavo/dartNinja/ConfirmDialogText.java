package com.cylavo.dartNinja;

import android.graphics.Canvas;

import com.cylavo.elfEngine.Layer;

class ConfirmDialogText extends CanvasItem {
	final ConfirmDialog owner;

	public ConfirmDialogText(ConfirmDialog owner, GameContext scene) {
		super(scene, Layer.FROEGROUND);
		this.owner = owner;
	}

	@Override
	public void draw(Canvas canvas) {
	}
}
