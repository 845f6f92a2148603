package com.cylavo.dartNinja.achievement;

/**
 * The eight achievements of GameConfig.achievements (rows 1 to 8), as the list shows them.
 */
public class AchievementHelper {

	public static AchievementInfo[] achievements = new AchievementInfo[0];

	/** Rebuilds the list from the current table. */
	public static void init() {
		achievements = new AchievementInfo[8];
		for (int i = 0; i < achievements.length; i++)
			achievements[i] = new AchievementInfo(i + 1);
	}

	public static int getUnlockedCount() {
		int count = 0;
		for (AchievementInfo info : achievements) {
			if (info.points >= 100)
				count++;
		}
		return count;
	}

	public static int getTotalCount() {
		return achievements.length;
	}
}
