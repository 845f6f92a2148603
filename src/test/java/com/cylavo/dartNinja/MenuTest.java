/*
 * Taps, drags and presses back through the menus of a fresh GameDriver. It checks which screen is
 * current, what that screen draws according to Robolectric's canvas record, what the launched
 * activities report, and how the achievement flags and rank follow from the totals. Coordinates
 * are positions on the 480 x 800 layout that GameTestBase sets.
 */
package com.cylavo.dartNinja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;

import com.cylavo.elfEngine.SoundManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;

public class MenuTest extends GameTestBase {

	private GameDriver d;

	@Before
	public void start() {
		d = new GameDriver();
	}

	private String screen() {
		return d.game.currentContext.getClass().getSimpleName();
	}

	/** What the current screen draws: its bitmaps, then each text with its y. */
	private String drawn() {
		Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
		d.game.currentContext.draw(canvas);
		ShadowCanvas shadow = Shadow.extract(canvas);
		StringBuilder drawn = new StringBuilder(ShadowCanvas.visualize(canvas));
		// Texts are appended after the bitmaps, each with its drawn y, so asserts can check where
		// a line sits.
		for (int i = 0; i < shadow.getTextHistoryCount(); i++)
			drawn.append('\n').append(shadow.getDrawnTextEvent(i).text).append(" @").append(shadow.getDrawnTextEvent(i).y);
		return drawn.toString();
	}

	@Test
	public void titleListsTheAchievementsScrollsAndStartsTheSeasons() {
		d.game.gameData.totalSlashCount = 150;
		d.tap(130, 420);
		String shown = drawn();
		// 150 slashes pass only the first of the eight achievements: one award bitmap and seven
		// awardu ones.
		assertEquals(1, shown.split("drawable/award at").length - 1);
		assertEquals(7, shown.split("drawable/awardu at").length - 1);
		assertTrue(shown.contains("Level 2: Primary Ninja @80.0"));
		assertTrue(shown.contains("Slash more than 2000 times @"));
		// Dragging up by 200 moves the list text from y 80 to -120, while the text at 754 stays in
		// place.
		d.touch(MotionEvent.ACTION_DOWN, 240, 600);
		d.touch(MotionEvent.ACTION_MOVE, 240, 400);
		shown = drawn();
		assertTrue(shown.contains("Level 2: Primary Ninja @-120.0"));
		assertTrue(shown.contains("开始 @754.0"));
		// Lifting after a drag doesn't act as a tap, so the title stays current.
		d.touch(MotionEvent.ACTION_UP, 240, 400);
		assertEquals("TitleScreen", screen());
		d.tap(240, 740);
		assertEquals("SeasonSelectScreen", screen());
	}

	@Test
	public void onlySeasonOneLeadsToTheLevels() {
		d.tap(130, 420);
		d.tap(240, 740);
		// The season at y 591 does nothing; only the one at 287 opens the levels.
		d.tap(240, 591);
		assertEquals("SeasonSelectScreen", screen());
		d.tap(240, 287);
		assertEquals("StageScreen", screen());
	}

	@Test
	public void levelSelectTurnsPagesWithinFiveAndOpensOnlyOpenLevels() {
		d.game.gameData.passLevel.set(10, 1);
		d.tap(130, 420);
		d.tap(240, 740);
		d.tap(240, 287);
		// A right swipe on page 0, then five left swipes, show that pointState is clamped to pages
		// 0 to 4.
		d.swipe(100, 400, 400, 400);
		assertEquals(0, d.game.pointState);
		for (int i = 0; i < 5; i++)
			d.swipe(400, 400, 100, 400);
		assertEquals(4, d.game.pointState);
		for (int i = 0; i < 3; i++)
			d.swipe(100, 400, 400, 400);
		assertEquals(1, d.game.pointState);
		// On page 1 the slot at (342, 162) stays closed, while (138, 162) opens level index 10,
		// made open by passLevel[10], through a ResultScreen that shows its start text with that
		// index as pendingAction.
		d.tap(342, 162);
		assertEquals("StageScreen", screen());
		d.tap(138, 162);
		assertEquals("ResultScreen", screen());
		assertEquals(10, d.game.levelIndex);
		assertEquals(10, d.game.pendingAction);
		assertTrue(drawn().contains("开始 @"));
	}

	@Test
	public void helpPagesThroughItsSevenPages() {
		d.tap(130, 655);
		assertTrue(drawn().contains("将木板削的"));
		assertFalse(drawn().contains("返回"));
		d.tap(348, 607);
		d.tap(130, 607);
		assertTrue(drawn().contains("将木板削的"));
		assertFalse(drawn().contains("返回"));
		// Seven taps, one more than the last page needs, leave the last page showing.
		for (int i = 0; i < 7; i++)
			d.tap(348, 607);
		assertTrue(drawn().contains("轰炸工具:"));
		assertFalse(drawn().contains("下一个"));
		d.tap(130, 607);
		assertTrue(drawn().contains("增加一条命:"));
		d.tap(348, 607);
		assertTrue(drawn().contains("轰炸工具:"));
		assertTrue(drawn().contains("返回"));
	}

	@Test
	public void optionsSwitchSoundAndMusic() {
		SoundManager sound = d.game.getSoundManager();
		d.tap(130, 575);
		// Each tap flips one setting: the row at 230 is sound and the row at 350 is music.
		d.tap(336, 230);
		assertFalse(sound.isSoundOn());
		assertTrue(sound.isMusicOn());
		d.tap(336, 350);
		assertFalse(sound.isMusicOn());
		d.tap(336, 230);
		assertTrue(sound.isSoundOn());
		assertTrue(drawn().contains("开 @240.0\n音乐 @360.0\n关 @360.0"));
	}

	@Test
	public void accountListsTheAchievementsWithTheirPercent() {
		d.game.gameData.totalSlashCount = 150;
		d.tap(288, 290);
		String report = d.report();
		assertTrue(report.startsWith("activity: AchievementActivity"));
		// One of eight has passed; a locked one shows its progress truncated, so 150 / 2000 = 7.5%
		// appears as 7%.
		assertTrue(report.contains("\n  1/8\n"));
		assertTrue(report.contains("\n  First Cuts\n  Slash more than 100 times\n"));
		assertTrue(report.contains("\n  Sharp Blade\n  Slash more than 2000 times (7%)\n"));
	}

	@Test
	public void highScoresListTheSubmittedTotal() {
		d.game.gameData.totalHighScore = 4321;
		d.tap(130, 500);
		// The total set in the data appears as the only row, ranked 1.
		assertTrue(d.report().startsWith("activity: LeaderboardsScreenActivity\n  1.  4321\n"));
	}

	@Test
	public void backLeadsToTheMenuFromTheLevelsToTheSeasonsAndOutOfTheGame() {
		// Back from the title, options and help each returns to the main menu.
		for (float[] button : new float[][] {{130, 420}, {130, 575}, {130, 655}}) {
			d.tap(button[0], button[1]);
			d.back();
			assertEquals("MainMenuScreen", screen());
		}
		d.tap(130, 420);
		d.tap(240, 740);
		d.tap(240, 287);
		d.back();
		assertEquals("SeasonSelectScreen", screen());
		d.back();
		assertEquals("MainMenuScreen", screen());
		d.back();
		assertTrue(d.game.isFinishing());
	}

	private String grade(int slashes, int time, int firstScore, int total) {
		// A new GameData for each call keeps earlier totals out; the result is gameInfo entries 1
		// to 9 plus the rank's text from achievements[0][0].
		GameData data = d.game.gameData = new GameData();
		data.totalSlashCount = slashes;
		data.totalTime = time;
		data.highScore.set(0, firstScore);
		data.totalHighScore = total;
		d.game.updateAchievements();
		return data.gameInfo.subList(1, 10) + " " + GameConfig.achievements[0][0];
	}

	@Test
	public void achievementsUnlockPastTheirThresholdsAndTheScoreSetsTheRank() {
		// Entries 1 to 8 are the achievements and entry 9 is the rank, whose text reads Level rank
		// + 1.
		assertEquals("[1, 0, 0, 0, 0, 0, 0, 0, 1] Level 2: Primary Ninja", grade(101, 0, 0, 0));
		assertEquals("[1, 1, 0, 0, 0, 0, 0, 0, 1] Level 2: Primary Ninja", grade(2001, 0, 0, 0));
		// 100 slashes and a time of 3600 don't pass, so slashes and time must exceed their
		// thresholds; 19999 and 449999 also miss.
		assertTrue(grade(100, 3600, 19999, 449999).startsWith("[0, 0, 0, 0, 0, 0, 0, 0, 0] "));
		assertEquals(5, GameConfig.achievements[2][0]);
		assertEquals(74, GameConfig.achievements[8][0]);
		assertEquals("[1, 1, 1, 0, 0, 0, 0, 0, 2] Level 3: Missing Ninja", grade(30001, 0, 0, 0));
		// 20000 and 450000 pass exactly, so the score thresholds are reached at equality.
		assertEquals("[1, 0, 0, 1, 0, 1, 1, 0, 3] Level 4: Lighting Ninja", grade(101, 3601, 20000, 450000));
		assertEquals(75, GameConfig.achievements[8][0]);
		assertEquals("[1, 1, 1, 1, 1, 1, 1, 0, 5] Level 6: Ninja King", grade(30001, 86401, 20000, 450000));
		// After the title screen opens on this data, the rank is still 5.
		d.tap(130, 420);
		assertEquals(5, d.game.gameData.gameInfo.get(9));
		assertEquals("[1, 1, 1, 1, 1, 1, 1, 1, 6] Level 7: God of Dart Ninja", grade(30001, 86401, 20000, 600000));
	}
}
