package com.cylavo.dartNinja;

import android.graphics.Canvas;

import com.cylavo.elfEngine.Layer;

/** The dialog's box, drawn in the dialog's coordinates, behind its question and buttons. */
class ConfirmDialogBackground extends CanvasItem {
	final ConfirmDialog owner;

	public ConfirmDialogBackground(ConfirmDialog owner, GameContext scene) {
		super(scene, Layer.FROEGROUND);
		this.owner = owner;
	}

	@Override
	public void draw(Canvas canvas) {
		// On a 480x800 screen the box spans 48..432 x 240..450, around the buttons at y 375.
		drawPanel(canvas, 0.1F * screenWidth, 0.3F * screenHeight, 0.9F * screenWidth, 0.5625F * screenHeight, 20);
	}
}
