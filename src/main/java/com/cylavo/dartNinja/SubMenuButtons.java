/*
 * Draws two toggle rows, one for the sound effects and one for the music, and flips the matching
 * SoundManager switch on a tap. Nothing is stored here but pressedRow: draw reads both switches
 * from the owner's SoundManager each frame, so a flip shows on the next frame. drawRow and rowAt
 * compute the row tops with the same formula, so changing the layout in one of them needs the same
 * change in the other.
 */
package com.cylavo.dartNinja;

import android.graphics.Canvas;
import android.view.MotionEvent;

import com.cylavo.dartNinja.screen.SubMenuScreen;
import com.cylavo.elfEngine.Layer;
import com.cylavo.elfEngine.SoundManager;
import com.cylavo.elfEngine.TouchListener;
import com.realtool.dartNinja.R;

/**
 * The options: row 0 switches the sound effects, row 1 the music. A tap that starts and ends on a
 * row flips it.
 */
public class SubMenuButtons extends CanvasItem implements TouchListener {
	final SubMenuScreen owner;
	private int pressedRow;

	public SubMenuButtons(SubMenuScreen owner) {
		super(owner, Layer.AREA);
		this.owner = owner;
		owner.registerTouch(this, Layer.AREA);
	}

	@Override
	public void draw(Canvas canvas) {
		SoundManager sound = owner.getSound();
		drawRow(canvas, 0, "音效", sound.isSoundOn());
		drawRow(canvas, 1, "音乐", sound.isMusicOn());
	}

	private void drawRow(Canvas canvas, int row, String label, boolean on) {
		// On a 480x800 screen the rows span y 200 to 260 and 320 to 380.
		float top = (0.25F + row * 0.15F) * screenHeight;
		paint.setTextSize(32F * GameConfig.scaleX);
		paint.setColor(0xff4c1209);
		canvas.drawText(label, 0.15F * screenWidth, top + 0.05F * screenHeight, paint);
		paint.setColor(on ? 0xff2e8b3e : 0xff9e9e9e);
		canvas.drawRoundRect(0.55F * screenWidth, top, 0.85F * screenWidth, top + 0.075F * screenHeight, 16, 16, paint);
		paint.setColor(0xffffffff);
		canvas.drawText(on ? "开" : "关", 0.67F * screenWidth, top + 0.05F * screenHeight, paint);
	}

	/**
	 * The hit area runs from 0.1 to 0.9 of the width, wider than the switch box, so a tap on the
	 * label counts too. On a 480x800 screen a touch at (240, 230) gives row 0, and one at y 290,
	 * between the rows, gives -1.
	 */
	private int rowAt(MotionEvent event) {
		for (int row = 0; row < 2; row++) {
			float top = (0.25F + row * 0.15F) * screenHeight;
			if (event.getX() > 0.1F * screenWidth && event.getX() < 0.9F * screenWidth
					&& event.getY() > top && event.getY() < top + 0.075F * screenHeight)
				return row;
		}
		return -1;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// A down outside both rows stores -1, so the up that follows changes nothing. Moves are
		// ignored: only where the down and the up land matters.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			pressedRow = rowAt(event);
		} else if (event.getAction() == MotionEvent.ACTION_UP && pressedRow >= 0 && rowAt(event) == pressedRow) {
			SoundManager sound = owner.getSound();
			if (pressedRow == 0)
				sound.setSoundOn(!sound.isSoundOn());
			else
				sound.setMusicOn(!sound.isMusicOn());
			sound.play(R.raw.click);
		}
		// Returns true for every event, so no listener asked after this one ever gets a touch.
		return true;
	}
}
