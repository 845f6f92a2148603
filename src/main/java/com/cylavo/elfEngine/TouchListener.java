package com.cylavo.elfEngine;

import android.view.MotionEvent;

/** Takes touches from its context; returning true stops the event there. */
public interface TouchListener {
	boolean onTouchEvent(MotionEvent event);
}
