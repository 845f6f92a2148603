/*
 * Modal yes/no dialog that pauses the scene. The constructor stacks a background, a No button (id
 * 0), a Yes button (id 1) and the text into this group, then turns off the scene's input and
 * pauses it. Each draw steps a grow-and-slide-in animation over the first seven frames. Once
 * closing is true, the same steps play in reverse, and the last one marks the group inactive and
 * resumes the scene; onHide turns input back on.
 */
package com.cylavo.dartNinja;

import android.graphics.Canvas;

import com.cylavo.elfEngine.ButtonListener;
import com.cylavo.elfEngine.Layer;
import com.cylavo.elfEngine.Button;
import com.cylavo.elfEngine.SpriteGroup;
import com.realtool.dartNinja.R;

/**
 * 确认对话框<br>
 */
public class ConfirmDialog extends SpriteGroup implements Constants {

	GameContext scene;
	private boolean active;

	public ConfirmDialog(GameContext scene) {
		super(scene, Layer.FROEGROUND, 0, 0, screenWidth, screenHeight);

		this.scene = scene;
		this.active = true;
		
		add(new ConfirmDialogBackground(this, this.scene));
		
		Button no = new Button(scene,
				Layer.FROEGROUND,
				Layer.FOREGROUND_BUTTON, R.drawable.no_a,
				R.drawable.no_b);
		// On a 480x800 screen No sits at (166, 375) and Yes at (322, 375).
		no.setPosition(screenWidth * 1.66F / 4.8F, screenHeight * 3.75F / 8.0F);
		no.setId(0);
		no.setListener(inputListener);
		add(no);

		Button yes = new Button(scene,
				Layer.FROEGROUND,
				Layer.FOREGROUND_BUTTON, R.drawable.yes_a,
				R.drawable.yes_b);
		yes.setPosition(screenWidth * 3.22F / 4.8F, screenHeight * 3.75F / 8.0F);
		yes.setId(1);
		yes.setListener(inputListener);
		add(yes);

		add(new ConfirmDialogText(this, this.scene));
		
		this.scene.inputEnabled = false;
		this.scene.pause();
		update();
	}
	
	/**
	 * As a field initializer this is assigned before the constructor body runs, so both buttons
	 * receive a non-null listener.
	 */
	ButtonListener inputListener = new ConfirmDialogListener(this);

	boolean closing = false;
	
	static final float[] scaleSteps = {0.1F, 0.25F, 0.4F, 0.55F, 0.7F, 0.85F, 1.0F};

	static final float[] offsetSteps = {150F, 125F, 100F, 75F, 50F, 25F, 0F};
	
	int scaleIndex;
	int offsetIndex;
	int scaleRemaining = scaleSteps.length;
	int offsetRemaining = offsetSteps.length;
	int frameCount = 0;

	@Override
	public void draw(Canvas canvas) {
		// Both tables hold seven entries, so the opening runs on frames 1 to 7; frame 3, for
		// example, sets scale 0.4 and offset 100.
		frameCount++;
		
		// opening animation
		if((frameCount <= scaleSteps.length)
				|| (frameCount <= offsetSteps.length)) {
			if(scaleIndex < scaleSteps.length) {
				super.setScale(scaleSteps[scaleIndex], scaleSteps[scaleIndex]);
				scaleIndex++;
			}
			if(offsetIndex < offsetSteps.length) {
				super.setOffset(offsetSteps[offsetIndex]);
				offsetIndex++;
			}
		}
		
		// closing animation, played backwards
		if(closing) {
			// This runs after the opening block, so if closing becomes true during the opening its
			// values win. Counting down from 7, the seventh closing frame sets scale 0.1 and
			// offset 150 and then ends the dialog.
			if(scaleRemaining > 0) {
				super.setScale(scaleSteps[scaleRemaining - 1], scaleSteps[scaleRemaining - 1]);
				scaleRemaining--;
			}
			if(offsetRemaining > 0) {
				super.setOffset(offsetSteps[offsetRemaining - 1]);
				offsetRemaining--;
			}
			
			if(scaleRemaining == 0 && offsetRemaining == 0) {
				active = false;
				scene.resume();
			}
		}
		
		super.draw(canvas);
	}

	@Override
	public void onHide() {
		scene.inputEnabled = true;

		super.onHide();
	}

	@Override
	public boolean isActive() {
		return active;
	}
}
