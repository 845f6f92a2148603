/*
 * Title screen that draws SelectBackgroundLayer and hands touches to a SwipeDart layer. The back
 * key changes to screen 30, and the activity is kept in a public field.
 */
package com.cylavo.dartNinja.screen;

import com.cylavo.dartNinja.BodyFixtures;
import com.cylavo.dartNinja.MainActivity;
import com.cylavo.dartNinja.SwipeDart;
import com.cylavo.elfEngine.Screen;

public class TitleScreen extends Screen implements BodyFixtures {

	public MainActivity activity;

	public TitleScreen(MainActivity activity) {
		super(activity, WIDTH, HEIGHT);
		this.activity = activity;
	}

	@Override
	public void buildLayers() {
		// add the background
		addLayer(new SelectBackgroundLayer(this));
		setTouchLayer(new SwipeDart(this));
	}


	@Override
	protected void onBack() {
		changeScreen(30);
	}

}
