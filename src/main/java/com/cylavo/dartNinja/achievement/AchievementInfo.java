/*
 * Builds one achievement entry from GameConfig.achievements[i], where column 0 is a percentage,
 * column 1 the title and column 2 the description.
 */
package com.cylavo.dartNinja.achievement;

import com.cylavo.dartNinja.GameConfig;

public class AchievementInfo {
    
	public String title = "elf";
	public String description = "details";
	public int points = 0;

	public AchievementInfo(int i) {
		title = GameConfig.achievements[i][1].toString();
		// At exactly 100, points becomes 100 and the plain description is used. Otherwise points
		// stays 0 and the percentage is appended, so 40 gives "desc (40%)".
		if (Integer.parseInt(GameConfig.achievements[i][0].toString()) == 100) {
			points = Integer.parseInt(GameConfig.achievements[i][0].toString());
			description = GameConfig.achievements[i][2]
					.toString();
		} else
			description = GameConfig.achievements[i][2].toString()
					+ " (" + GameConfig.achievements[i][0].toString() + "%)";
	}

}
