package com.cylavo.dartNinja;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.cylavo.dartNinja.screen.StageScreen;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowCanvas;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

/** The level played through MainActivity: message 18 starts it, as the result's next level does. */
public class LevelTest extends GameTestBase {

	private GameDriver driver;

	@Before
	public void start() {
		driver = new GameDriver();
	}

	private GameContext level() {
		driver.game.currentContext.sendMessage(18);
		driver.frames(1);
		return (GameContext) driver.game.currentContext;
	}

	/** Three swipes through level 1's dart, each aimed where the dart is when the swipe ends. */
	private GameContext lose() {
		GameContext level = level();
		for (int i = 0; i < 3; i++) {
			assertNull(level.result);
			float y = level.darts.get(0)[1] + 4 * level.darts.get(0)[3];
			driver.swipe(0, y, 480, y);
		}
		assertNotNull(level.result);
		return level;
	}

	/** The streak fragments that the current screen draws now. */
	private int streaks() {
		Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
		driver.game.currentContext.draw(canvas);
		return ShadowCanvas.visualize(canvas).split("drawable/line at").length - 1;
	}

	/** The descriptors this process holds open on the save file. */
	private static long openSaves() throws IOException {
		try (Stream<Path> fds = Files.list(Paths.get("/proc/self/fd"))) {
			return fds.filter(fd -> {
				try {
					return Files.readSymbolicLink(fd).equals(SAVE.getAbsoluteFile().toPath());
				} catch (IOException e) {
					return false;
				}
			}).count();
		}
	}

	@Test
	public void cuttingPassesSavesTheProgressAndOpensTheNextLevel() throws IOException {
		// No new high score: its sprite slides in from off the canvas, which the tests' graphics can't draw.
		driver.game.gameData.highScore.set(0, 99999);
		GameContext level = level();
		driver.swipe(0, 220, 480, 220);
		driver.swipe(0, 640, 480, 640);
		driver.swipe(120, 100, 120, 760);
		driver.swipe(360, 100, 360, 760);
		assertNull(level.result);
		driver.swipe(0, 500, 480, 500);
		assertNotNull(level.result);
		assertEquals(0, openSaves());
		driver.tap(115, 595);
		assertEquals(1, ((GameContext) driver.game.currentContext).levelIndex);
		assertEquals(1, new GameDriver().game.gameData.passLevel.get(1));
	}

	@Test
	public void aCutsStreaksFallUntilTheyFade() {
		level();
		driver.swipe(0, 220, 480, 220);
		assertTrue(streaks() > 0);
		driver.frames(30);
		assertEquals(0, streaks());
	}

	@Test
	public void aLossOffersRetryAndTheSkipOnceItShows() {
		GameContext level = lose();
		driver.tap(177, 595);
		assertNotSame(level, driver.game.currentContext);
		level = lose();
		driver.tap(395, 190);
		assertSame(level, driver.game.currentContext);
		// what the ScoreBanner sets once it has slid in
		level.result.skipVisible = true;
		driver.tap(395, 190);
		assertEquals(1, ((GameContext) driver.game.currentContext).levelIndex);
		assertEquals(1, driver.game.gameData.passLevel.get(1));
		assertEquals(9, driver.game.gameData.skipJumpNum);
	}

	@Test
	public void backPausesTheLevelUntilNoAndYesLeaves() {
		GameContext level = level();
		driver.back();
		driver.frames(7);
		float[] dart = level.darts.get(0).clone();
		driver.swipe(0, 220, 480, 220);
		assertArrayEquals(dart, level.darts.get(0), 0);
		assertEquals(0, level.slashCount);
		driver.tap(166, 375);
		driver.frames(8);
		driver.swipe(0, 220, 480, 220);
		assertEquals(1, level.slashCount);
		driver.back();
		driver.frames(8);
		driver.tap(322, 375);
		assertTrue(driver.game.currentContext instanceof StageScreen);
	}
}
