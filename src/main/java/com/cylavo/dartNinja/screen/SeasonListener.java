/*
 * Handles the season select buttons. Only id 11 does anything: it sets the activity's stage to 1,
 * plays the click and switch sounds and changes to screen 25. Any other id is ignored.
 */
package com.cylavo.dartNinja.screen;

import com.cylavo.elfEngine.ButtonListener;
import com.realtool.dartNinja.R;

class SeasonListener extends ButtonListener {
	
	final SeasonSelectScreen owner;

	SeasonListener(SeasonSelectScreen owner) {
		this.owner = owner;
	}
	
	
	@Override
	public void onButtonPressed(int id) {

		switch (id) {
		case 11:
			// user wants to play season 1
			owner.activity.stage = 1;
			owner.getSound().play(R.raw.click);
			owner.getSound().play(R.raw.switchpane);
			owner.changeScreen(25);
		
			break;

		default:
		}
	}

}
