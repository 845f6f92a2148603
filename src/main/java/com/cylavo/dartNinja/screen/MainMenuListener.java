package com.cylavo.dartNinja.screen;

import android.content.Intent;

import com.cylavo.dartNinja.achievement.AchievementActivity;
import com.cylavo.elfEngine.ActivityStarter;
import com.cylavo.elfEngine.ButtonListener;
import com.realtool.dartNinja.R;
import com.scoreloop.client.android.ui.LeaderboardsScreenActivity;

/**
 * Maps main menu button ids to actions. The ids must match the setId values in MainMenuScreen.
 */
class MainMenuListener extends ButtonListener {

	final MainMenuScreen screen;

	MainMenuListener(MainMenuScreen screen) {
		this.screen = screen;
	}

	@Override
	public void onButtonPressed(int id) {

		Intent i;

		// Ids 1, 3 and 4 switch to another screen by id. Ids 2 and 6 start an activity instead. Id
		// 5 does nothing.
		switch (id) {
		case 1:

			// user wants to play
			screen.getSound().play(R.raw.click);
			screen.getSound().play(R.raw.switchpane);
			screen.changeScreen(17);

			break;

		case 2:
			// user wants to check the hi-scores
			screen.getSound().play(R.raw.click);
			screen.getSound().play(R.raw.switchpane);
			// submit the total highscore to mode 0
			com.scoreloop.client.android.ui.ScoreloopManagerSingleton.get().onGamePlayEnded((double) screen.activity.gameData.totalHighScore, new Integer(0));

			// then go to the leaderboard activity
			i = new Intent(screen.getActivity(),
					LeaderboardsScreenActivity.class);
			// Mode 0 matches the mode the score was just submitted under.
			i.putExtra("mode", 0);
			screen.getActivity().startActivity(i);

			break;
		case 3:
			// user wants to change options
			screen.getSound().play(R.raw.click);
			screen.getSound().play(R.raw.switchpane);
			screen.changeScreen(28);

			break;

		case 4:
			// user wants to read the instructions
			screen.activity.pendingAction = -1;
			screen.getSound().play(R.raw.click);
			screen.getSound().play(R.raw.switchpane);
			screen.changeScreen(26);

			break;

		case 5:

			break;

		case 6:
			// user wants to see the achievements
			screen.getSound().play(R.raw.click);
			screen.getSound().play(R.raw.switchpane);
			// Refreshed first because AchievementActivity reads the counts only once, when it is
			// created.
			screen.activity.updateAchievements();

			ActivityStarter.start(screen.getActivity(), AchievementActivity.class);

			break;

		}
	}

}
