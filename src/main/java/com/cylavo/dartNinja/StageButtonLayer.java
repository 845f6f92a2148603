package com.cylavo.dartNinja;

import com.cylavo.elfEngine.Layer;
import com.cylavo.elfEngine.Screen;
import com.cylavo.elfEngine.SpriteGroup;

/**
 * The help box. Mode 100 pages through help pages 0 to pageCount with next and previous; any other
 * mode (101, before a level) shows page 0 with the start button.
 */
public class StageButtonLayer extends SpriteGroup implements Constants {
	int currentPage;
	int pageCount;
	NavButton nextButton;
	NavButton previousButton;

	public StageButtonLayer(Screen screen, int stage, int mode) {
		super(screen, Layer.MEDIUM_SHOT, 0, 0, screenWidth, screenHeight);
		add(new HelpBackground(this, screen));
		add(new PowerUpHelpText(this, screen));
		if (mode == 100) {
			pageCount = 6;
			nextButton = new NavButton(this, screen, 1);
			previousButton = new NavButton(this, screen, 2);
			add(nextButton);
			add(previousButton);
			previousButton.setVisible(false);
		} else {
			add(new NavButton(this, screen, 3));
		}
	}

	/** A hidden NavButton has dropped its touch listener, so showing it attaches that again. */
	void showNextButton() {
		nextButton.setVisible(true);
		engineContext.attachTouch(nextButton);
	}

	void showPreviousButton() {
		previousButton.setVisible(true);
		engineContext.attachTouch(previousButton);
	}
}
