/*
 * Screen for one stage. It stores the stage number and shares the activity's GameData, then builds
 * a backdrop, a PointIndicator and a LevelSelectLayer touch layer for that stage. The back key
 * goes to screen 31.
 */
package com.cylavo.dartNinja.screen;

import com.cylavo.dartNinja.BodyFixtures;
import com.cylavo.dartNinja.GameData;
import com.cylavo.dartNinja.MainActivity;
import com.cylavo.dartNinja.PointIndicator;
import com.cylavo.dartNinja.effect.LevelSelectLayer;
import com.cylavo.elfEngine.Screen;

public class StageScreen extends Screen implements BodyFixtures {

	private int stage;
	public MainActivity activity;
	public int mode;
	public GameData gameData;

	public StageScreen(MainActivity activity, int stage) {

		super(activity, WIDTH, HEIGHT);
		this.stage = stage;
		this.activity = activity;
		// The activity's resultState goes back to 0 whenever a StageScreen is constructed.
		this.activity.resultState = 0;
		this.mode = 0;

		this.gameData = this.activity.gameData;
	}

	@Override
	public void buildLayers() {
		// add the background
		this.addLayer(new StageBackdropLayer(this,this));
		// add point indicator
		this.addLayer(new PointIndicator(this));
		// add the level select layer
		this.setTouchLayer(new LevelSelectLayer(this, stage));

	}

	@Override
	protected void onBack() {
		this.changeScreen(31);
	}

}
