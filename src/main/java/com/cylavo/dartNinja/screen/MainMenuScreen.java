package com.cylavo.dartNinja.screen;

import com.cylavo.dartNinja.BodyFixtures;
import com.cylavo.dartNinja.MainActivity;
import com.cylavo.elfEngine.Button;
import com.cylavo.elfEngine.ButtonListener;
import com.cylavo.elfEngine.Layer;
import com.cylavo.elfEngine.Screen;
import com.realtool.dartNinja.R;

/**
 * Six buttons with ids 1 to 6. These ids must match the cases in MainMenuListener.
 */
public class MainMenuScreen extends Screen implements BodyFixtures {

	int accountAngle = 0;
	ButtonListener buttonListener;
	MainActivity activity;
	private Button accountButton;

	public MainMenuScreen(MainActivity activity) {
		super(activity, WIDTH, HEIGHT);
		this.buttonListener = new MainMenuListener(this);
		this.activity = activity;
	}

	@Override
	public void buildLayers() {

		// add the background
		addLayer(new MainBackgroundLayer(this, this));

		// set up a play button for later
		Button playButton = new Button(this,
				Layer.MEDIUM_SHOT,
				Layer.BUTTON,
				R.drawable.play_a,
				R.drawable.play_b);

		// specify its position
		playButton.setPosition(WIDTH * 1.3f / 4.8f, HEIGHT * 4.2f / 8.0f);

		// add the button listener and give it an id
		playButton.setId(1);
		playButton.setListener(buttonListener);

		// and since we're all feeling greedy, let's add a second button 
		Button hiscoreButton = new Button(this,
				Layer.MEDIUM_SHOT,
				Layer.BUTTON,
				R.drawable.hiscore_a,
				R.drawable.hiscore_b);
		// Positions are fractions of WIDTH and HEIGHT. The left column sits at about 27% of the
		// width, with rows at 4.2, 5.0, 5.75 and 6.55 eighths of the height.
		hiscoreButton.setPosition(WIDTH * 1.3f / 4.8f, HEIGHT * 5.00f / 8.0f);
		hiscoreButton.setId(2);
		hiscoreButton.setListener(buttonListener);

		Button optionsButton = new Button(this,
				Layer.MEDIUM_SHOT, 
				Layer.BUTTON, 
				R.drawable.options_a, 
				R.drawable.options_b);
		optionsButton.setPosition(WIDTH * 1.3f / 4.8f, HEIGHT * 5.75f / 8.0f);
		optionsButton.setId(3);
		optionsButton.setListener(buttonListener);

		Button helpButton = new Button(this,
				Layer.MEDIUM_SHOT, 
				Layer.BUTTON, 
				R.drawable.help_a, 
				R.drawable.help_b);
		helpButton.setPosition(WIDTH * 1.3f / 4.8f, HEIGHT * 6.55f / 8.0f);
		helpButton.setId(4);
		helpButton.setListener(buttonListener);

		Button moreButton = new Button(this,
				Layer.MEDIUM_SHOT, 
				Layer.BUTTON, 
				R.drawable.more_a, 
				R.drawable.more_b);
		// Shares the help button's row, on the right at about 77% of the width.
		moreButton.setPosition(WIDTH * 3.7f / 4.8f, HEIGHT * 6.55f / 8.0f);
		moreButton.setId(5);
		moreButton.setListener(buttonListener);

		accountButton = new Button(this,
				Layer.MEDIUM_SHOT, 
				Layer.BUTTON, 
				R.drawable.accbutton_a, 
				R.drawable.accbutton_b);
		// The only button kept in a field, because update moves it every frame.
		accountButton.setPosition(WIDTH * 2.88f / 4.8f, HEIGHT * 2.90f / 8.0f);
		accountButton.setId(6);
		accountButton.setListener(buttonListener);

		// finally, add it to this screen
		addTouchable(playButton);
		addTouchable(hiscoreButton);
		addTouchable(optionsButton);
		addTouchable(helpButton);
		addTouchable(moreButton);
		addTouchable(accountButton);
	}


	// more animation stuff
	@Override
	public void update() {
		// Grows by 4 every update and is never reset here. After 100 frames the angle is 400.
		accountAngle += 4;
		// accountButton is set only in buildLayers, so buildLayers must run before the first
		// update.
		accountButton.setOffset(accountAngle);

		super.update();
	}
}
