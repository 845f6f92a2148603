package com.cylavo.dartNinja;

import com.cylavo.elfEngine.Layer;
import com.cylavo.elfEngine.Screen;
import com.cylavo.elfEngine.SpriteGroup;

public class StageButtonLayer extends SpriteGroup implements Constants {
	int currentPage;
	int pageCount;
	NavButton nextButton;
	NavButton previousButton;

	public StageButtonLayer(Screen screen, int stage, int mode) {
		super(screen, Layer.MEDIUM_SHOT, 0, 0, screenWidth, screenHeight);
	}

	void showNextButton() {
	}

	void showPreviousButton() {
	}
}
