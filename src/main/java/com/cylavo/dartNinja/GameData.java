/*
 * Serializable save record that MainActivity writes and reads whole: six per-level lists of 50
 * boxed integers plus lifetime totals. Only the first passLevel entry starts at 1; the min time
 * and min slash lists start at 9999 and the rest at 0.
 */
package com.cylavo.dartNinja;

import java.io.Serializable;
import java.util.LinkedList;

/**
 * <p>Class to represent user's achievements.</p>
 */
public class GameData implements Serializable {
	
	public LinkedList highScore = new LinkedList();
	public LinkedList starNum = new LinkedList();
	public LinkedList passLevel = new LinkedList();
	/**
	 * Slots 1 to 9 are written by MainActivity.updateAchievements, with slot 9 holding a rank from
	 * 1 to 6.
	 */
	public LinkedList gameInfo = new LinkedList();
	public LinkedList levelMinTime = new LinkedList();
	public LinkedList levelMinSlash = new LinkedList();
	public int totalTime = 0;
	public int totalSlashCount = 0;
	public int skipJumpNum = 10;
	public int totalHighScore = 0;
	public int skipPoint = 0;
	public int skipPointNum = 0;

	public GameData() {
		for(int i = 0; i < 50; i++) {
			levelMinTime.add(9999);
			levelMinSlash.add(9999);
			gameInfo.add(0);
			highScore.add(0);
			starNum.add(0);
			if(i == 0) {
				passLevel.add(1);
			} else {
				passLevel.add(0);
			}
		}
	}
	
}
