package com.cylavo.dartNinja;

import com.cylavo.elfEngine.Screen;

/**
 * Screen scale and the achievements table. Row 0 holds the rank text in column 0; rows 1 to 8 hold
 * the percent done, the title and the description of each achievement.
 */
public class GameConfig {

	public static float scaleX = 1F;
	public static float scaleY = 1F;

	public static Object[][] achievements = {
			{"Level 1: Novice Ninja", "", ""},
			{0, "First Cuts", "Slash more than 100 times"},
			{0, "Sharp Blade", "Slash more than 2000 times"},
			{0, "Thousand Cuts", "Slash more than 30000 times"},
			{0, "Patient Ninja", "Play for more than an hour"},
			{0, "Endless Dojo", "Play for more than 24 hours"},
			{0, "First Master", "Score 20000 on the first level"},
			{0, "Great Scorer", "Reach a total score of 450000"},
			{0, "Legend", "Reach a total score of 600000"}};

	public static void setScreenSize(int width, int height) {
		Screen.WIDTH = width;
		Screen.HEIGHT = height;
	}
}
