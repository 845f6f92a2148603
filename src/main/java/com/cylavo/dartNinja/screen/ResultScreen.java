/*
 * Result screen made of a backdrop and a StageButtonLayer touch layer. One constructor takes the
 * stage from gameData.gameInfo and passes 100, the other takes a given stage and passes 101. The
 * back key goes to screen 30.
 */
package com.cylavo.dartNinja.screen;

import com.cylavo.dartNinja.BodyFixtures;
import com.cylavo.dartNinja.MainActivity;
import com.cylavo.dartNinja.StageButtonLayer;
import com.cylavo.elfEngine.Screen;

public class ResultScreen extends Screen implements BodyFixtures {

	// build the result screen from MainActivity variables
	public ResultScreen(MainActivity activity) {
		super(activity, WIDTH, HEIGHT);
		addLayer(new ResultBackdropLayer(this, this));
		// This path uses the no-stage backdrop, so the background is bg_1121 whatever stage
		// gameInfo holds.
		setTouchLayer(new StageButtonLayer(this, (int) activity.gameData.gameInfo.get(0), 100));
	}
	
	// build the result screen from arbitrary variables
	public ResultScreen(MainActivity activity, int stage) {
		super(activity, WIDTH, HEIGHT);
		addLayer(new ResultBackdropLayer(this, this, stage));
		setTouchLayer(new StageButtonLayer(this, stage, 101));
	}

	/**
	 * Both layers are added in the constructors, so nothing is built here.
	 */
	@Override
	public void buildLayers() {
	}

	@Override
	protected void onBack() {
		changeScreen(30);
	}

}
