package com.cylavo.dartNinja;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

/**
 * Does the host's part for MainActivity on Robolectric: starts it, draws its frames, hands it
 * touches and the back key, and starts the activities it asks for. The launcher plays through it.
 */
public class GameDriver {

	static final long FRAME_MS = 1000 / GameContext.FRAME_RATE;

	public final MainActivity game;
	/** The other activity the game started, while it shows. */
	public ActivityController<? extends Activity> other;
	private final Bitmap screen = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
	private long downTime;

	public GameDriver() {
		// A day long: at each loop of the looping music the shadow doubles its pending events.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(24 * 60 * 60 * 1000, 0));
		// On a device the system makes the app's own folder.
		new File("data/data/com.cylavo.dartNinja").mkdirs();
		game = Robolectric.buildActivity(MainActivity.class).setup().get();
		frames(1);
	}

	/** n frames: the game's view draws itself, then the clock moves on a frame. */
	public void frames(int n) {
		for (int i = 0; i < n; i++) {
			if (other == null)
				game.getWindow().getDecorView().draw(new Canvas(screen));
			ShadowLooper.idleMainLooper(FRAME_MS, TimeUnit.MILLISECONDS);
			startedActivity();
		}
	}

	public void touch(int action, float x, float y) {
		if (other != null)
			return;
		long now = SystemClock.uptimeMillis();
		if (action == MotionEvent.ACTION_DOWN)
			downTime = now;
		MotionEvent event = MotionEvent.obtain(downTime, now, action, x, y, 0);
		game.dispatchTouchEvent(event);
		event.recycle();
		ShadowLooper.idleMainLooper();
		startedActivity();
	}

	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		frames(1);
	}

	/** Down, four moves a frame apart, up. */
	public void swipe(float x1, float y1, float x2, float y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		for (int i = 1; i <= 4; i++) {
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 4, y1 + (y2 - y1) * i / 4);
			frames(1);
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
		frames(1);
	}

	/** The back key to the game, or, while another activity shows, back to the game. */
	public void back() {
		if (other != null) {
			other.pause().stop().destroy();
			other = null;
		} else {
			game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
			ShadowLooper.idleMainLooper();
		}
		frames(1);
	}

	@SuppressWarnings("unchecked")
	private void startedActivity() {
		Intent intent = shadowOf(game).getNextStartedActivity();
		if (intent != null && other == null) {
			try {
				Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
				other = Robolectric.buildActivity(cls, intent).setup();
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	/** A PNG of what shows: the game's last frame, or the other activity drawn now. */
	public void shot(String file) throws IOException {
		Bitmap bitmap = screen;
		if (other != null) {
			bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
			other.get().getWindow().getDecorView().draw(new Canvas(bitmap));
		}
		File out = new File(file);
		if (out.getAbsoluteFile().getParentFile() != null)
			out.getAbsoluteFile().getParentFile().mkdirs();
		try (OutputStream stream = new FileOutputStream(out)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
		}
	}

	/** The current screen's class name, or the other activity's name and the texts it shows. */
	public String report() {
		if (other == null)
			return "screen: " + game.currentContext.getClass().getSimpleName();
		StringBuilder report = new StringBuilder("activity: " + other.get().getClass().getSimpleName());
		for (String text : texts(other.get().getWindow().getDecorView(), new ArrayList<String>()))
			report.append("\n  ").append(text);
		return report.toString();
	}

	private static List<String> texts(View view, List<String> texts) {
		if (view instanceof TextView) {
			texts.add(((TextView) view).getText().toString());
		} else if (view instanceof AdapterView) {
			AdapterView<?> list = (AdapterView<?>) view;
			for (int i = 0; i < list.getAdapter().getCount(); i++)
				texts(list.getAdapter().getView(i, null, list), texts);
		} else if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++)
				texts(group.getChildAt(i), texts);
		}
		return texts;
	}
}
