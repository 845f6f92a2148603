package com.cylavo.dartNinja;

import android.graphics.Canvas;

import com.cylavo.elfEngine.Layer;

class ConfirmDialogBackground extends CanvasItem {
	final ConfirmDialog owner;

	public ConfirmDialogBackground(ConfirmDialog owner, GameContext scene) {
		super(scene, Layer.FROEGROUND);
		this.owner = owner;
	}

	@Override
	public void draw(Canvas canvas) {
	}
}
