/*
 * Runs the game in one full-screen activity. onCreate makes the SoundManager before initGame, so
 * initGame can already load sounds; it then builds the layers of the context that initGame chose.
 * Contexts reach the activity through sendMessage, which goes through a main-looper Handler to the
 * abstract handleMessage. onPause saves the game data and pauses the music, onResume restarts it
 * if the music switch allows, and onDestroy releases the sound resources.
 */
package com.cylavo.elfEngine;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.cylavo.elfEngine.view.EngineView;

/**
 * The game's activity: a full-screen EngineView showing currentContext. Contexts send messages
 * that arrive in handleMessage on the UI thread; the back key goes to the context.
 */
public abstract class BasicGameActivity extends Activity {

	public EngineContext currentContext;
	private SoundManager soundManager;
	private ProgressDialog progressDialog;
	private boolean debugMode;
	private final Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			BasicGameActivity.this.handleMessage(msg);
		}
	};

	/** Sets up the screen sizes and currentContext. */
	public abstract void initGame();

	protected abstract void handleMessage(Message msg);

	public abstract void saveGameData();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		soundManager = new SoundManager(this);
		// initGame must leave currentContext set, because the next line calls buildLayers on it.
		initGame();
		currentContext.buildLayers();
		setContentView(new EngineView(this, this));
	}

	public void setDebugMode(boolean debugMode) {
		this.debugMode = debugMode;
	}

	public int getDensityDpi() {
		return getResources().getDisplayMetrics().densityDpi;
	}

	public SoundManager getSoundManager() {
		return soundManager;
	}

	void sendMessage(int what) {
		if (debugMode)
			Log.d("elfEngine", "message " + what);
		// sendEmptyMessage only queues the message, so handleMessage runs later on the main thread
		// and never inside the caller.
		handler.sendEmptyMessage(what);
	}

	/** Shows the context from the next frame on. */
	public void switchContext(EngineContext context) {
		// The layers are built before the context is stored, so currentContext always holds a
		// context whose layers are already built.
		context.buildLayers();
		currentContext = context;
	}

	/** Switches to the context behind the progress dialog, which goes once it is built. */
	public void loadContext(final EngineContext context) {
		showProgressDialog();
		// The switch is posted, so it runs after the current call has returned and the dialog is
		// already shown.
		handler.post(new Runnable() {
			@Override
			public void run() {
				switchContext(context);
				dismissProgressDialog();
			}
		});
	}

	public void showProgressDialog() {
		// Only one dialog exists at a time; a second call while one is shown does nothing.
		if (progressDialog == null)
			progressDialog = ProgressDialog.show(this, null, "Loading...", true);
	}

	public void dismissProgressDialog() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			currentContext.onBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
		soundManager.resumeMusic();
	}

	@Override
	protected void onPause() {
		// The data is saved before super.onPause on every pause, not only when the game is left.
		saveGameData();
		soundManager.pauseMusic();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		soundManager.release();
		super.onDestroy();
	}
}
