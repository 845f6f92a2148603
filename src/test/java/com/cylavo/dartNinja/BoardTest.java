/*
 * Calls a level's cut and update directly, with no touch input, and checks the board area, lives,
 * slash counts and saved bests that follow.
 */
package com.cylavo.dartNinja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;

import org.junit.Before;
import org.junit.Test;

/** The level's rules on its 40..440 x 130..730 board, cut by hand. */
public class BoardTest extends GameTestBase {

	private GameDriver driver;

	@Before
	public void start() {
		driver = new GameDriver();
	}

	/** Level 1 with its dart held still at (x, y). */
	private GameContext level(float x, float y) {
		GameContext level = new GameContext(driver.game, 1, 0);
		level.darts.set(0, new float[] {x, y, 0, 0});
		return level;
	}

	@Test
	public void aCutKeepsThePieceWithTheDartsAndASwipeOffTheOutlineIsNone() {
		GameContext level = level(100, 400);
		// This swipe ends inside the board, and the next one passes above its top edge at 130, so
		// neither counts as a slash.
		level.cut(300, 400, 300, 760);
		level.cut(0, 100, 480, 100);
		assertEquals(0, level.slashCount);
		level.cut(300, 100, 300, 760);
		assertEquals(260 * 600, GameContext.area(level.board), 1);
		// The cut is y = 600 - 0.625x, which meets the sides at 575 and 412.5; the dart at (100,
		// 400) lies above it.
		level.cut(0, 600, 480, 300);
		// the trapezoid above the cut: 260 wide, 445 and 282.5 high at its sides
		assertEquals(4, level.board.size());
		assertEquals(260 * (445 + 282.5F) / 2, GameContext.area(level.board), 1);
		// Each slash is also added to the game-wide total.
		assertEquals(2, driver.game.gameData.totalSlashCount);
	}

	@Test
	public void aCutThroughADartCostsALifeAndDartsOnBothSidesKeepTheBoard() {
		GameContext level = level(240, 400);
		// The line passes 10 from the dart's centre yet still hits it, costing one of three lives
		// while the board stays whole.
		level.cut(0, 410, 480, 410);
		assertEquals(2, level.lives);
		level.darts.add(new float[] {100, 200, 0, 0});
		// With darts at x = 100 and x = 240 on either side of the cut, the board keeps all its
		// area, though the swipe counts as the second slash.
		level.cut(200, 0, 200, 800);
		assertEquals(2, level.lives);
		assertEquals(2, level.slashCount);
		assertEquals(400 * 600, GameContext.area(level.board), 1);
	}

	@Test
	public void theLevelPassesBelowItsTargetShareAndKeepsTheBests() {
		GameData data = driver.game.gameData;
		data.highScore.set(0, 20000);
		data.levelMinSlash.set(0, 1);
		GameContext level = level(100, 200);
		// Preset elapsed frames, which the asserts below read as 3 seconds.
		level.frames = 90;
		// 121 x 600 leaves 30.25%, over the target of 30%
		level.cut(161, 100, 161, 760);
		assertNull(level.result);
		// This leaves 121 x 570, which is 28.74% of the 400 x 600 board and under the target, so
		// the result appears.
		level.cut(0, 700, 480, 700);
		assertNotNull(level.result);
		// 7126 for the 71.26% cut away, 3 lives * 2000, 57 s under a minute * 100
		assertEquals(20000, data.highScore.get(0));
		assertEquals(20000, data.totalHighScore);
		assertEquals(3, data.starNum.get(0));
		assertEquals(1, data.passLevel.get(1));
		assertEquals(3, data.levelMinTime.get(0));
		// Two slashes don't beat the preset best of one.
		assertEquals(1, data.levelMinSlash.get(0));
		assertEquals(3, data.totalTime);
		assertTrue(SAVE.exists());
	}

	@Test
	public void dartsBounceOffTheEdgesAndStayOnTheBoard() {
		GameContext level = level(240, 400);
		level.darts.set(0, new float[] {240, 400, 5, 3});
		level.cut(0, 700, 480, 300);
		// For 300 frames the dart must stay strictly inside every edge, the new cut edge included,
		// which side reports as a positive value.
		for (int i = 0; i < 300; i++) {
			level.update();
			for (int k = 0; k < level.board.size(); k++) {
				PointF p = level.board.get(k);
				PointF q = level.board.get((k + 1) % level.board.size());
				assertTrue(GameContext.side(level.darts.get(0)[0], level.darts.get(0)[1], p.x, p.y, q.x, q.y) > 0);
			}
		}
	}
}
