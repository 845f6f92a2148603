package com.cylavo.dartNinja.screen;

import com.cylavo.dartNinja.BodyFixtures;
import com.cylavo.dartNinja.MainActivity;
import com.cylavo.elfEngine.Button;
import com.cylavo.elfEngine.ButtonListener;
import com.cylavo.elfEngine.Layer;
import com.cylavo.elfEngine.Screen;
import com.realtool.dartNinja.R;

/**
 * Three buttons, but only id 11 gets a listener.
 */
public class SeasonSelectScreen extends Screen implements BodyFixtures {

	ButtonListener buttonListener;
	MainActivity activity;

	public SeasonSelectScreen(MainActivity activity) {
		super(activity, WIDTH, HEIGHT);
		
		this.buttonListener = new SeasonListener(this);
		this.activity = activity;
	}

	@Override
	public void buildLayers() {
		// add the background
		addLayer(new SeasonBackdropLayer(this, this));

		// set up a season1 button for later
		Button season1Button = new Button(this,
				Layer.MEDIUM_SHOT,
				Layer.BUTTON,
				R.drawable.season1_a,
				R.drawable.season1_b);

		// specify its position
		season1Button.setPosition(WIDTH * 2.40f / 4.8f, HEIGHT * 3.41f / 9.5f);

		// add the button listener and give it an id
		season1Button.setId(11);
		// SeasonListener acts only on id 11.
		season1Button.setListener(buttonListener);
		
		
		// set up a season2 button without a listener
		Button season2Button = new Button(this,
				Layer.MEDIUM_SHOT,
				Layer.BUTTON,
				R.drawable.season2_a,
				R.drawable.season2_a);

		// specify its position
		season2Button.setPosition(WIDTH * 2.40f / 4.8f, HEIGHT * 7.02f / 9.5f);

		// give it an id
		season2Button.setId(12);
		
		
		// set up a coming soon button at the same position
		Button comingsoonButton = new Button(this,
				Layer.MEDIUM_SHOT,
				Layer.BUTTON,
				R.drawable.comingsoon,
				R.drawable.comingsoon);

		// specify its position
		comingsoonButton.setPosition(WIDTH * 2.40f / 4.8f, HEIGHT * 7.02f / 9.5f);

		// give it an id
		comingsoonButton.setId(13);

		// finally, add it to this screen
		addTouchable(season1Button);
		// Buttons 12 and 13 share one position, have no listener, and use the same bitmap for both
		// states.
		addTouchable(season2Button);
		addTouchable(comingsoonButton);
	}

	@Override
	protected void onBack() {
		changeScreen(30);
	}

}
