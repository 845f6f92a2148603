package com.cylavo.dartNinja;

import com.cylavo.elfEngine.Screen;

/** The level. */
public class GameContext extends Screen implements Constants {

	public boolean inputEnabled = true;
	final MainActivity activity;

	public GameContext(MainActivity activity, int stage, int levelIndex) {
		super(activity, WIDTH, HEIGHT);
		this.activity = activity;
	}

	@Override
	public void buildLayers() {
	}

	public void pause() {
	}

	public void resume() {
	}
}
