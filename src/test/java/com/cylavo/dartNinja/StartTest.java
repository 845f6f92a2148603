/*
 * Checks a fresh game's start: the main menu with level 1 open and level 2 closed, a tap that
 * reaches options, and the 480 x 800 layout even on a density given no entry.
 */
package com.cylavo.dartNinja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cylavo.dartNinja.screen.MainMenuScreen;
import com.cylavo.dartNinja.screen.SubMenuScreen;
import com.cylavo.elfEngine.Screen;

import org.junit.Test;
import org.robolectric.annotation.Config;

public class StartTest extends GameTestBase {

	@Test
	public void startsOnTheMainMenuWithDataLoaded() {
		GameDriver driver = new GameDriver();
		assertTrue(driver.game.currentContext instanceof MainMenuScreen);
		assertEquals(1, driver.game.gameData.passLevel.get(0));
		assertEquals(0, driver.game.gameData.passLevel.get(1));
	}

	@Test
	public void tapOnOptionsOpensTheOptions() {
		GameDriver driver = new GameDriver();
		driver.tap(130, 575);
		assertTrue(driver.game.currentContext instanceof SubMenuScreen);
	}

	@Test
	@Config(qualifiers = "w320dp-h533dp-xxhdpi")
	public void anUnlistedDensityStillGetsALayout() {
		// Zeroed so the asserts show that this start set them, since statics carry over between
		// tests.
		GameSprite.screenWidth = 0;
		Screen.HEIGHT = 0;
		new GameDriver();
		assertEquals(480, GameSprite.screenWidth);
		assertEquals(800, Screen.HEIGHT);
	}
}
