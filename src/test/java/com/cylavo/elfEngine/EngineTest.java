/*
 * Checks EngineContext's touch dispatch and sprite pruning on the screen a fresh GameDriver opens;
 * the listeners and a probe sprite log to calls.
 */
package com.cylavo.elfEngine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;

import com.cylavo.dartNinja.GameDriver;
import com.cylavo.dartNinja.GameTestBase;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class EngineTest extends GameTestBase {

	private final List<String> calls = new ArrayList<String>();

	/**
	 * A listener that logs its name and returns takes, which ends dispatch when true.
	 */
	private TouchListener listener(final String name, final boolean takes) {
		return new TouchListener() {
			@Override
			public boolean onTouchEvent(MotionEvent event) {
				calls.add(name);
				return takes;
			}
		};
	}

	@Test
	public void touchesGoTopmostLayerFirstAndStopAtTheListenerThatTakesThem() {
		EngineContext context = new GameDriver().game.currentContext;
		context.registerTouch(listener("area", false), Layer.AREA);
		context.registerTouch(listener("top", false), Layer.FOREGROUND_BUTTON);
		context.registerTouch(listener("foreground", true), Layer.FROEGROUND);
		context.registerTouch(listener("background", false), Layer.BACKGROUND);
		// Every listener accepts any point, so the order is by layer alone: FOREGROUND_BUTTON
		// first, then FROEGROUND, whose true stops dispatch before BACKGROUND and AREA.
		context.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
		assertEquals(List.of("top", "foreground"), calls);
	}

	@Test
	public void inactiveAndFinishedSpritesAreDroppedWithOnHide() {
		EngineContext screen = new GameDriver().game.currentContext;
		// Logs draw and hide calls; finished lets a test end it without setAlive.
		class Probe extends Sprite {
			boolean finished;

			Probe() {
				super(screen, Layer.LAYER_2);
			}

			@Override
			public void draw(Canvas canvas) {
				calls.add("draw " + this);
			}

			@Override
			public boolean isFinished() {
				return finished;
			}

			@Override
			public void onHide() {
				calls.add("hide " + this);
			}
		}
		Probe dying = new Probe();
		Probe finishing = new Probe();
		Probe staying = new Probe();
		screen.addLayer(dying);
		screen.addLayer(finishing);
		screen.addLayer(staying);
		dying.setAlive(false);
		finishing.finished = true;
		Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
		// This draw drops the dead sprite and the finished one, calling onHide on each but not on
		// the one that stays.
		screen.draw(canvas);
		assertTrue(calls.containsAll(List.of("hide " + dying, "hide " + finishing)));
		assertFalse(calls.contains("hide " + staying));
		calls.clear();
		// The next draw reaches only the remaining sprite.
		screen.draw(canvas);
		assertEquals(List.of("draw " + staying), calls);
	}
}
