/*
 * Places pick-ups, metal edges and darts by hand, in levels built directly or started by message
 * 18. It then swipes or cuts and checks lives, slash counts, the board's area and which darts
 * remain.
 */
package com.cylavo.dartNinja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/** What help pages 1 to 6 show, in the levels that bring it in, on the 40..440 x 130..730 board. */
public class PowerUpTest extends GameTestBase {

	private GameDriver driver;

	@Before
	public void start() {
		driver = new GameDriver();
	}

	/** Level levelIndex + 1, started by message 18 as the result's next level starts it. */
	private GameContext level(int levelIndex) {
		driver.game.levelIndex = levelIndex;
		driver.game.currentContext.sendMessage(18);
		driver.frames(1);
		return (GameContext) driver.game.currentContext;
	}

	/** Holds the level's darts still at the points, in order. */
	private static GameContext hold(GameContext level, float... xy) {
		// Needs two coordinates per dart, in dart order; velocities are zeroed so the darts stay
		// put.
		for (int i = 0; i < level.darts.size(); i++) {
			float[] dart = level.darts.get(i);
			dart[0] = xy[2 * i];
			dart[1] = xy[2 * i + 1];
			dart[2] = 0;
			dart[3] = 0;
		}
		return level;
	}

	@Test
	public void aSwipeOverAPickUpSlowsTheDartsAddsALifeOrBlowsUpTheLastDart() {
		GameContext level = level(5);
		driver.frames(GameContext.PICK_UP_EVERY / 3);
		assertNotNull(level.pickUp);
		// the turtle, by a swipe inside the board that cuts nothing
		level.pickUp = new float[] {240, 430, 0};
		driver.swipe(200, 430, 280, 430);
		assertNull(level.pickUp);
		float[] dart = level.darts.get(0).clone();
		level.update();
		// Kind 0 halves the darts' speed: one update moves x by half the x velocity it had before.
		assertEquals(dart[0] + dart[2] / 2, level.darts.get(0)[0], 0.001);
		// the extra life
		level.pickUp = new float[] {240, 430, 1};
		driver.swipe(200, 430, 280, 430);
		assertEquals(4, level.lives);
		// the bomb
		assertEquals(3, level.darts.size());
		// Kind 2 removes the invisible dart, one of level 6's three, and leaves lives unchanged.
		level.pickUp = new float[] {240, 430, 2};
		driver.swipe(200, 430, 280, 430);
		assertEquals(2, level.darts.size());
		assertFalse(level.darts.contains(level.invisible));
		assertEquals(4, level.lives);
	}

	@Test
	public void aBlockedSwipePicksUpAndAPickUpGoesWithThePieceCutOff() {
		GameContext level = hold(new GameContext(driver.game, 1, 5), 100, 200, 240, 200, 380, 200);
		level.metal.clear();
		// With board.get(1) as the metal entry, the y = 600 swipe is blocked, yet its pick-up is
		// still taken.
		level.metal.add(level.board.get(1));
		level.pickUp = new float[] {240, 610, 1};
		level.cut(0, 600, 480, 600);
		assertEquals(4, level.lives);
		assertEquals(0, level.slashCount);
		level.pickUp = new float[] {60, 720, 1};
		// This cut runs from the left side at y ≈ 621 to the bottom at x ≈ 244, slicing off the
		// corner that holds the pick-up, which is lost with it.
		level.cut(0, 600, 300, 760);
		assertEquals(1, level.slashCount);
		assertNull(level.pickUp);
		assertEquals(4, level.lives);
	}

	@Test
	public void theExplosiveDartsCountRunningOutCostsALifeAndStartsAgain() {
		GameContext level = level(1);
		assertTrue(level.darts.contains(level.explosive));
		// The life goes on the FUSE-th frame counted here, and the fuse restarts with the
		// explosive dart kept.
		driver.frames(GameContext.FUSE - 1);
		assertEquals(3, level.lives);
		driver.frames(1);
		assertEquals(2, level.lives);
		assertEquals(GameContext.FUSE, level.fuse);
		assertTrue(level.darts.contains(level.explosive));
	}

	@Test
	public void aSwipeAcrossAMetalEdgeCutsNothingWhileLaterCutsKeepTheMetalEdgesThatStay() {
		GameContext level = hold(new GameContext(driver.game, 1, 2), 100, 200, 200, 200);
		assertEquals(1, level.metal.size());
		level.metal.clear();
		// board.get(0) begins the top edge: the x = 300 cut is blocked both before and after the y
		// = 600 cut removes the bottom.
		level.metal.add(level.board.get(0));
		level.cut(300, 100, 300, 760);
		assertEquals(0, level.slashCount);
		assertEquals(400 * 600, GameContext.area(level.board), 1);
		level.cut(0, 600, 480, 600);
		assertEquals(1, level.slashCount);
		level.cut(300, 100, 300, 760);
		assertEquals(1, level.slashCount);
		// The y = 600 cut kept 130 to 600, which is 470 high.
		assertEquals(400 * 470, GameContext.area(level.board), 1);
		// the edge that cut made is wood
		level.cut(0, 500, 300, 760);
		assertEquals(2, level.slashCount);
	}

	@Test
	public void aHiddenInvisibleDartStillCostsALife() {
		GameContext level = level(4);
		driver.frames(GameContext.INVISIBLE_HIDES);
		assertEquals(0, level.invisibleAlpha());
		// With metal cleared, the swipe at y = 500 reaches the dart held there, which costs a life
		// though the dart stays unseen.
		hold(level, 100, 200, 380, 200, 240, 500);
		level.metal.clear();
		driver.swipe(0, 500, 480, 500);
		assertEquals(0, level.invisibleAlpha());
		assertEquals(2, level.lives);
		assertEquals(400 * 600, GameContext.area(level.board), 1);
	}
}
