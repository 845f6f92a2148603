package com.cylavo.dartNinja;

import android.graphics.Canvas;
import android.graphics.Paint;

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
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(0xf0fff3dc);
		canvas.drawRoundRect(0.1F * screenWidth, 0.3F * screenHeight, 0.9F * screenWidth, 0.5625F * screenHeight, 20, 20, paint);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(0.01F * screenWidth);
		paint.setColor(0xff6b3d17);
		canvas.drawRoundRect(0.1F * screenWidth, 0.3F * screenHeight, 0.9F * screenWidth, 0.5625F * screenHeight, 20, 20, paint);
	}
}
