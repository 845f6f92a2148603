/*
 * Draws the dialog's question as one line of text on the foreground layer, its size set by the
 * shared horizontal scale and its place by screen shares.
 */
package com.cylavo.dartNinja;

import android.graphics.Canvas;

import com.cylavo.elfEngine.Layer;

/** The dialog's question: leave the level? */
class ConfirmDialogText extends CanvasItem {
	final ConfirmDialog owner;

	public ConfirmDialogText(ConfirmDialog owner, GameContext scene) {
		super(scene, Layer.FROEGROUND);
		this.owner = owner;
	}

	@Override
	public void draw(Canvas canvas) {
		paint.setTextSize(36F * GameConfig.scaleX);
		paint.setColor(0xff4c1209);
		// On a 480x800 screen the text's baseline starts at x 160, y 308, inside the box drawn by
		// ConfirmDialogBackground (y 240..450).
		canvas.drawText("退出关卡?", 0.3333333F * screenWidth, 0.385F * screenHeight, paint);
	}
}
