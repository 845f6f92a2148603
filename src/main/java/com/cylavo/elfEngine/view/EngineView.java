package com.cylavo.elfEngine.view;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import com.cylavo.elfEngine.BasicGameActivity;

/**
 * Shows the activity's current context. Each onDraw is one frame, the context's update and then its
 * draw, and asks for the next frame.
 */
public class EngineView extends View {

	public static int screenWidth;
	public static int screenHeight;

	private final BasicGameActivity activity;

	public EngineView(Context context, BasicGameActivity activity) {
		super(context);
		this.activity = activity;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		activity.currentContext.update();
		activity.currentContext.draw(canvas);
		invalidate();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		activity.currentContext.onTouchEvent(event);
		return true;
	}
}
