package com.cylavo.dartNinja;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import com.cylavo.elfEngine.Layer;
import com.cylavo.elfEngine.TouchListener;
import com.realtool.dartNinja.R;

/**
 * The popup at a level's end: the result, and labelled boxes for the next level (after a pass), a
 * retry and the level select. After a loss with skips left, the ScoreBanner's skip mark opens the
 * next level once it shows. The panel leaves the top of the screen to NewScoreSprite and the
 * ScoreBanner; its EmptyTouchLayer keeps every other touch from the level.
 */
public class ResultPanel extends CanvasItem implements TouchListener {

	static final int NEXT = 0;
	static final int RETRY = 1;
	static final int SELECT = 2;
	static final int SKIP = 3;
	static final String[] LABELS = {"下一关", "重试", "选关"};

	boolean newScoreShown;
	boolean skipVisible;
	final GameContext owner;
	private final boolean passed;
	private final int score;
	private final int stars;
	/** The boxes' ids, left to right. */
	private final int[] boxes;

	public ResultPanel(GameContext owner, boolean passed, int score, int stars, boolean newScore) {
		super(owner, Layer.FROEGROUND);
		this.owner = owner;
		this.passed = passed;
		this.score = score;
		this.stars = stars;
		boolean hasNext = owner.levelIndex + 1 < owner.activity.gameData.passLevel.size();
		boxes = passed && hasNext ? new int[] {NEXT, RETRY, SELECT} : new int[] {RETRY, SELECT};
		owner.registerTouch(this, Layer.FOREGROUND_BUTTON);
		owner.addLayer(new EmptyTouchLayer(this, owner));
		if (newScore)
			owner.addLayer(new NewScoreSprite(this, owner));
		if (!passed && hasNext && owner.activity.gameData.skipJumpNum > 0)
			owner.addLayer(new ScoreBanner(this, owner));
	}

	/** The left of box i; on a 480x800 screen the boxes are 110 wide, 125 apart, centred. */
	private float left(int i) {
		return (0.385417F + (i - (boxes.length - 1) / 2F) * 0.260417F) * screenWidth;
	}

	@Override
	public void draw(Canvas canvas) {
		// On a 480x800 screen the panel spans 40..440 x 320..680.
		drawPanel(canvas, 0.0833333F * screenWidth, 0.4F * screenHeight, 0.9166667F * screenWidth, 0.85F * screenHeight, 24);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setColor(0xff4c1209);
		paint.setTextSize(44F * GameConfig.scaleX);
		canvas.drawText(passed ? "过关!" : "失败", 0.5F * screenWidth, 0.4875F * screenHeight, paint);
		paint.setTextSize(30F * GameConfig.scaleX);
		if (passed) {
			canvas.drawText("得分 " + score, 0.5F * screenWidth, 0.5625F * screenHeight, paint);
			paint.setTextSize(48F * GameConfig.scaleX);
			paint.setColor(0xffe0a000);
			canvas.drawText("★★★".substring(0, stars) + "☆☆☆".substring(stars), 0.5F * screenWidth, 0.64F * screenHeight, paint);
		} else {
			canvas.drawText("生命用完了", 0.5F * screenWidth, 0.5625F * screenHeight, paint);
			canvas.drawText("剩余跳过 " + owner.activity.gameData.skipJumpNum, 0.5F * screenWidth, 0.63F * screenHeight, paint);
		}
		paint.setTextSize(30F * GameConfig.scaleX);
		for (int i = 0; i < boxes.length; i++) {
			paint.setColor(0xff6b3d17);
			canvas.drawRoundRect(left(i), 0.7F * screenHeight, left(i) + 0.2291667F * screenWidth, 0.7875F * screenHeight, 14, 14, paint);
			paint.setColor(0xfffff3dc);
			canvas.drawText(LABELS[boxes[i]], left(i) + 0.1145833F * screenWidth, 0.7575F * screenHeight, paint);
		}
	}

	/** The id under the point: a box, or the skip mark (320..470 x 160..220) once it shows; else -1. */
	private int idAt(float x, float y) {
		if (skipVisible && x > 0.6666666F * screenWidth && x < 0.9791667F * screenWidth && y > 0.2F * screenHeight && y < 0.275F * screenHeight)
			return SKIP;
		for (int i = 0; i < boxes.length; i++) {
			if (x > left(i) && x < left(i) + 0.2291667F * screenWidth && y > 0.7F * screenHeight && y < 0.7875F * screenHeight)
				return boxes[i];
		}
		return -1;
	}

	/** Takes the touches on its boxes and acts when one is let go on a box. */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int id = idAt(event.getX(), event.getY());
		if (id < 0)
			return false;
		if (event.getAction() != MotionEvent.ACTION_UP)
			return true;
		MainActivity activity = owner.activity;
		engineContext.getSound().play(R.raw.click);
		switch (id) {
		case SKIP:
			activity.gameData.passLevel.set(owner.levelIndex + 1, 1);
			activity.gameData.skipJumpNum--;
			activity.saveGameData();
			// and on into the next level
		case NEXT:
			activity.levelIndex = owner.levelIndex + 1;
			engineContext.sendMessage(18);
			break;
		case RETRY:
			activity.pendingAction = -2;
			engineContext.sendMessage(26);
			break;
		case SELECT:
			engineContext.sendMessage(25);
			break;
		}
		return true;
	}
}
