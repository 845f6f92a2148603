package com.cylavo.dartNinja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cylavo.dartNinja.screen.MainMenuScreen;
import com.cylavo.dartNinja.screen.SubMenuScreen;

import org.junit.Test;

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
}
