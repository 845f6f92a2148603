package com.cylavo.elfEngine;

/**
 * A context of the size given by GameConfig.setScreenSize, which screens move between by message.
 */
public abstract class Screen extends EngineContext {

	public static int WIDTH;
	public static int HEIGHT;

	public Screen(BasicGameActivity activity, int width, int height) {
		super(activity);
	}

	public void changeScreen(int n) {
		sendMessage(n);
	}

	/** Adds the layer that takes the screen's touches. */
	public void setTouchLayer(Sprite layer) {
		addLayer(layer);
	}

	public void addTouchable(Touchable touchable) {
		addLayer((Sprite) touchable);
	}
}
