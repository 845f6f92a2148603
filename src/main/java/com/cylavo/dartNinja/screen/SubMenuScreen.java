/*
 * Submenu screen with a MenuBackdropLayer background and SubMenuButtons as its touch layer. The
 * back key returns to screen 30.
 */
package com.cylavo.dartNinja.screen;

import com.cylavo.dartNinja.BodyFixtures;
import com.cylavo.dartNinja.MainActivity;
import com.cylavo.dartNinja.SubMenuButtons;
import com.cylavo.elfEngine.Screen;

public class SubMenuScreen extends Screen implements BodyFixtures {

	public SubMenuScreen(MainActivity activity) {
		super(activity, WIDTH, HEIGHT);
	}

	@Override
	public void buildLayers() {
		addLayer(new MenuBackdropLayer(this, this));
		// add the buttons
		this.setTouchLayer(new SubMenuButtons(this));
	}

	@Override
	protected void onBack() {
		changeScreen(30);
	}

}
