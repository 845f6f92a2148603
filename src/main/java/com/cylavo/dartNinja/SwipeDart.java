/*
 * A tall touch-scrolled group on the title screen that holds SwipeContent and SwipeOverlay and
 * moves them by a vertical scrollOffset. Touch moves change the offset, and once the finger lifts,
 * update() steps it back inside its range by 54 units per update. Building the group also turns
 * saved play statistics into achievement flags and a rank in gameInfo, then saves the game data.
 */
package com.cylavo.dartNinja;

import android.graphics.PointF;
import android.view.MotionEvent;

import com.cylavo.dartNinja.screen.TitleScreen;
import com.cylavo.elfEngine.SpriteGroup;
import com.cylavo.elfEngine.Layer;
import com.cylavo.elfEngine.TouchListener;

public class SwipeDart extends SpriteGroup implements BodyFixtures, TouchListener {
	/**
	 * Divides the bottom scroll bound; at 1 the bound is screenHeight minus 1130, which is -330
	 * for an 800 px tall screen.
	 */
	int				slideScale	= 1;
	PointF			touchDown	= new PointF();
	PointF			touchCurrent	= new PointF();
	float			scrollOffset;
	float			dragFactor	= 0.5f;
	boolean			released;
	/**
	 * Snap-back direction set by update(): 0 means no step, 1 means the offset is decreasing
	 * toward 0 and 2 means it is increasing toward the bottom bound.
	 */
	int				scrollState;
	TitleScreen			game;
	/**
	 * Summed by updateAchievements. It starts at 0 and is only ever added to, so the rank is
	 * correct only if that method runs once.
	 */
	private int			achievementPoints;

	public SwipeDart(TitleScreen game) {
		super(game, Layer.MEDIUM_SHOT, 0, 0, screenWidth, screenHeight * 5);
		this.game = game;
		this.game.registerTouch(this, Layer.AREA);
		this.add(new SwipeContent(this, game));
		this.add(new SwipeOverlay(this, game));
		scrollOffset = 0;
		released = false;
		scrollState = 0;
		achievementPoints = 0;
		updateAchievements();
	}

	/**
	 * Unlocks achievements from the saved statistics, sums their points into a
	 * rank and saves the result.
	 */
	private void updateAchievements() {
		// The thresholds are nested, so a higher slash achievement also requires the lower ones,
		// and the same holds for play time and total high score.
		if (game.activity.gameData.totalSlashCount > 100) {
			achievementPoints += 5;
			game.activity.gameData.gameInfo.set(1, 1);
			if (game.activity.gameData.totalSlashCount > 2000) {
				achievementPoints += 10;
				game.activity.gameData.gameInfo.set(2, 1);
				if (game.activity.gameData.totalSlashCount > 30000) {
					game.activity.gameData.gameInfo.set(3, 1);
					achievementPoints += 25;
				}
			}
		}
		if (game.activity.gameData.totalTime > 3600) {
			achievementPoints += 15;
			game.activity.gameData.gameInfo.set(4, 1);
			if (game.activity.gameData.totalTime > 86400) {
				achievementPoints += 30;
				game.activity.gameData.gameInfo.set(5, 1);
			}
		}
		// Only the first entry of highScore counts here, and it is cast to Integer.
		if ((Integer) game.activity.gameData.highScore.get(0) >= 20000) {
			achievementPoints += 25;
			game.activity.gameData.gameInfo.set(6, 1);
		}
		if (game.activity.gameData.totalHighScore >= 450000) {
			achievementPoints += 30;
			game.activity.gameData.gameInfo.set(7, 1);
			if (game.activity.gameData.totalHighScore >= 600000) {
				achievementPoints += 60;
				game.activity.gameData.gameInfo.set(8, 1);
			}
		}

		// Each rank holds one band of points, as in MainActivity.updateAchievements. A total under 5
		// leaves index 9 as it was.
		if (achievementPoints >= 5 && achievementPoints < 30) {
			// For example, 2500 slashes and 4000 seconds give 5 + 10 + 15 = 30 points, which is
			// rank 2. All eight achievements together give 200 points, which is rank 6.
			game.activity.gameData.gameInfo.set(9, 1);
		} else if (achievementPoints >= 30 && achievementPoints < 60) {
			game.activity.gameData.gameInfo.set(9, 2);
		} else if (achievementPoints >= 60 && achievementPoints < 90) {
			game.activity.gameData.gameInfo.set(9, 3);
		} else if (achievementPoints >= 90 && achievementPoints < 140) {
			game.activity.gameData.gameInfo.set(9, 4);
		} else if (achievementPoints >= 140 && achievementPoints < 200) {
			game.activity.gameData.gameInfo.set(9, 5);
		} else if (achievementPoints >= 200) {
			game.activity.gameData.gameInfo.set(9, 6);
		}
		game.activity.saveGameData();
	}

	/**
	 * After release, moves the content back into its scroll range step by step.
	 */
	@Override
	public void update() {
		if (released) {
			scrollState = 0;
			// Above the top bound the offset drops by 54 per update. Below the bottom bound, where
			// the offset plus 1130 is less than screenHeight, it rises by 54.
			if ((scrollOffset > 0)) {
				scrollOffset -= 54.0f;
				scrollState = 1;
			} else if (scrollOffset * slideScale + 1030 + 100 < screenHeight) {
				scrollOffset += 54.0f;
				scrollState = 2;
			}
			// The last step can overshoot, so the offset is clamped to the bound and the snap
			// stops; for example, 100 goes to 46, then to -8, which becomes 0.
			if (scrollOffset < 0 && scrollState == 1) {
				scrollOffset = 0;
				released = false;
			} else if (scrollOffset > (screenHeight - 1030 - 100) / slideScale && scrollState == 2) {
				scrollOffset = (screenHeight - 1030 - 100) / slideScale;
				released = false;
			}

		}
		super.update();
	}

	/**
	 * Drags the content vertically; releasing starts the snap back.
	 * 
	 * @param event
	 *            MotionEvent
	 * @return always false
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			released = false;
			touchDown.x = toLocalX(event.getX(), event.getY());
			touchDown.y = toLocalY(event.getX(), event.getY());
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			touchCurrent.x = toLocalX(event.getX(), event.getY());
			touchCurrent.y = toLocalY(event.getX(), event.getY());
			// Within 40 px beyond either bound the drag moves freely (-370 to 40 for screenHeight
			// 800). Past that, only a drag back toward the range is applied.
			if (scrollOffset <= 40 && scrollOffset >= (screenHeight - 1030 - 100) / slideScale - 40) {
				scrollOffset += touchCurrent.y - touchDown.y;
			} else if (scrollOffset < (screenHeight - 1030 - 100) / slideScale - 40 && touchCurrent.y - touchDown.y > 0) {
				scrollOffset += touchCurrent.y - touchDown.y;
			} else if (scrollOffset > 40 && touchCurrent.y - touchDown.y < 0) {
				scrollOffset += touchCurrent.y - touchDown.y;
			}
			// The previous point moves up to the current one, so each move event adds only its own
			// step and not the whole distance from the first touch.
			touchDown.x = touchCurrent.x;
			touchDown.y = touchCurrent.y;
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			released = true;
			touchCurrent.x = -1.0f;
			touchCurrent.y = -1.0f;
			touchDown.x = -1.0f;
			touchDown.y = -1.0f;
		}
		return false;
	}

}
