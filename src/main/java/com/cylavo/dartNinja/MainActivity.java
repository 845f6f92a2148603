/*
 * Central activity of the game. initGame picks a layout size from the screen density, writes it
 * into every engine and game size static, sets the main menu as the first screen, then loads
 * music, the saved GameData, achievement progress and sound effects. Screens change through
 * messages: handleMessage maps each message code to a new context, using stage, levelIndex and
 * pendingAction as arguments. gameData is read from and written to a single file by Java
 * serialization, and updateAchievements turns its totals into GameConfig.achievements progress and
 * a rank.
 */
package com.cylavo.dartNinja;

import android.os.Message;

import com.cylavo.dartNinja.screen.StageScreen;
import com.cylavo.dartNinja.screen.SubMenuScreen;
import com.cylavo.elfEngine.BasicGameActivity;
import com.realtool.dartNinja.R;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.StreamCorruptedException;

/**
 * <p>Class to represent main activity.</p>
 * 
 * <p>The MainActivity decides which screen to show at the moment.</p>
 */
public class MainActivity extends BasicGameActivity implements Constants {

	public GameData gameData;

	/**
	 * 当前关卡
	 */
	public int stage = 1;

	public int levelIndex = 0;

	public int resultState = 0;
	
	/**
	 * Starts at -1; case 26 of handleMessage branches on it, and case 29 passes it to ResultScreen
	 * as is.
	 */
	public int pendingAction = -1;
	
	/**
	 * Points summed by updateAchievements; the eight thresholds add up to exactly 200, the lowest
	 * score of the top rank.
	 */
	int achievementScore = 0;

	/**
	 * The level page (0 to 4) that PointIndicator marks.
	 */
	public int pointState = 0;
	
	private void loadAudio() {
		// Music
    	getSoundManager().loadMusic("music/bg_music.ogg");
		// Must run before updateAchievements, which dereferences gameData and would throw if it
		// were still null.
		loadGameData();
		updateAchievements();
		
		// Sound effects
		getSoundManager().loadSounds(R.raw.click, R.raw.switchpane, R.raw.extralife, R.raw.gai, R.raw.gai1, R.raw.peng, R.raw.cut1, 
				R.raw.cut2, R.raw.explode, R.raw.explode1, R.raw.gamefail, R.raw.gamesucc, R.raw.invisible, 
				R.raw.pick, R.raw.slowtime, R.raw.wave);
	}

	@Override
	protected void handleMessage(Message msg) {
		switch (msg.what) {
		case 18:
			// start the game
			switchContext(new GameContext(this, stage, levelIndex));
			break;
		// Submits levelIndex's high score with levelIndex + 1 as the Scoreloop mode, so level
		// index 0 reports as mode 1, while message 33 uses mode 0 for the total score.
		case 32: {
			// submit the score of the current level
			com.scoreloop.client.android.ui.ScoreloopManagerSingleton.get()
					.onGamePlayEnded((double)((Integer)gameData.highScore.get(levelIndex)).intValue(), new Integer(levelIndex+1));
			break;
		}
		case 33: {
			// submit the total score
			com.scoreloop.client.android.ui.ScoreloopManagerSingleton.get()
					.onGamePlayEnded((double)gameData.totalHighScore, new Integer(0));
			break;
		}
		case 23:
			// start the game behind a loading screen
			loadContext(new GameContext(this, stage, levelIndex));
			break;
		case 25:
			switchContext(new StageScreen(this, stage));
			break;
	 	case 17:
	 		switchContext(new com.cylavo.dartNinja.screen.TitleScreen(this));
	 		break;
		case 27:
			switchContext(new com.cylavo.dartNinja.screen.SeasonSelectScreen(this));
			break;
		case 28:
			switchContext(new SubMenuScreen(this));
			break;
		case 26:
			// pendingAction -2 restarts the same stage and level, -1 shows the result screen
			// without an action, and any other value goes to ResultScreen as its action.
			if(pendingAction == -2)
				loadContext(new GameContext(this, stage, levelIndex));
			else if(pendingAction == -1)
				switchContext(new com.cylavo.dartNinja.screen.ResultScreen(this));
			else
				loadContext(new com.cylavo.dartNinja.screen.ResultScreen(this, pendingAction));
			break;
		case 29:
			switchContext(new com.cylavo.dartNinja.screen.ResultScreen(this, pendingAction));
			break;
		case 30:
			switchContext(new com.cylavo.dartNinja.screen.MainMenuScreen(this));
			break;
		case 31:
			switchContext(new com.cylavo.dartNinja.screen.SeasonSelectScreen(this));
			break;
		default:
			break;
		}
	}
	
	@Override
	public void saveGameData() {
		FileOutputStream fop;
		fop = null;
		try {
			// Overwrites the single save file with the whole serialized gameData; if the file
			// cannot be opened, the error is printed and nothing is written.
			fop = new FileOutputStream("data/data/com.cylavo.dartNinja/1_replay.data");
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		}
		if(fop != null) {
			ObjectOutputStream outStream = null;
			try {
				outStream = new ObjectOutputStream(fop);
	
				outStream.writeObject(gameData);
				// Closing the object stream also closes fop; the close in finally covers the case
				// where writing throws first.
				outStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				try {
					fop.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	@Override
	public void initGame() {
		setDebugMode(false);

		// A density takes the layout of the nearest of 120, 160, 240 and 320 dpi at or above it (320
		// above that); 320 and 240 dpi share the 480x800 layout. Every screen-size static below must
		// get the same pair, since sprites, groups and views each read their own copy.
		if (getDensityDpi() > 240) {
			GameConfig.scaleX = 1F;
			GameConfig.scaleY = 1F;
			com.cylavo.elfEngine.SpriteGroup.screenHeight = 800;
			com.cylavo.elfEngine.SpriteGroup.screenWidth = 480;

			com.cylavo.elfEngine.EngineContext.screenHeight = 800;
			com.cylavo.elfEngine.EngineContext.screenWidth = 480;
			
			com.cylavo.elfEngine.Sprite.displayHeight = 800;
			com.cylavo.elfEngine.Sprite.displayWidth = 480;
			
			com.cylavo.elfEngine.view.EngineView.screenHeight = 800;
			com.cylavo.elfEngine.view.EngineView.screenWidth = 480;
			
			GameSprite.screenHeight = 800;
			GameSprite.screenWidth = 480;
			
			GameConfig.setScreenSize(480, 800);
		} else if (getDensityDpi() > 160) {
			// Reached for 161 to 240 dpi, for example 200 dpi, with values identical to the branch
			// above.
			GameConfig.scaleX = 1F;
			GameConfig.scaleY = 1F;
			com.cylavo.elfEngine.SpriteGroup.screenHeight = 800;
			com.cylavo.elfEngine.SpriteGroup.screenWidth = 480;

			com.cylavo.elfEngine.EngineContext.screenHeight = 800;
			com.cylavo.elfEngine.EngineContext.screenWidth = 480;
			
			com.cylavo.elfEngine.Sprite.displayHeight = 800;
			com.cylavo.elfEngine.Sprite.displayWidth = 480;
			
			com.cylavo.elfEngine.view.EngineView.screenHeight = 800;
			com.cylavo.elfEngine.view.EngineView.screenWidth = 480;
			
			GameSprite.screenHeight = 800;
			GameSprite.screenWidth = 480;
			
			GameConfig.setScreenSize(480, 800);
		} else if (getDensityDpi() > 120) {
			// Covers 121 to 160 dpi, for example 160, with the 320x480 layout; 120 dpi and below
			// falls to the 240x360 branch.
			GameConfig.scaleX = 0.6F;
			GameConfig.scaleY = 0.62F;
			com.cylavo.elfEngine.SpriteGroup.screenHeight = 480;
			com.cylavo.elfEngine.SpriteGroup.screenWidth = 320;

			com.cylavo.elfEngine.EngineContext.screenHeight = 480;
			com.cylavo.elfEngine.EngineContext.screenWidth = 320;
			
			com.cylavo.elfEngine.Sprite.displayHeight = 480;
			com.cylavo.elfEngine.Sprite.displayWidth = 320;
			
			com.cylavo.elfEngine.view.EngineView.screenHeight = 480;
			com.cylavo.elfEngine.view.EngineView.screenWidth = 320;
			
			GameSprite.screenHeight = 480;
			GameSprite.screenWidth = 320;
			
			GameConfig.setScreenSize(320, 480);
		} else {
			GameConfig.scaleX = 0.45000002F;
			GameConfig.scaleY = 0.465F;
			com.cylavo.elfEngine.SpriteGroup.screenHeight = 360;
			com.cylavo.elfEngine.SpriteGroup.screenWidth = 240;

			com.cylavo.elfEngine.EngineContext.screenHeight = 360;
			com.cylavo.elfEngine.EngineContext.screenWidth = 240;
			
			com.cylavo.elfEngine.Sprite.displayHeight = 360;
			com.cylavo.elfEngine.Sprite.displayWidth = 240;
			
			com.cylavo.elfEngine.view.EngineView.screenHeight = 360;
			com.cylavo.elfEngine.view.EngineView.screenWidth = 240;
			
			GameSprite.screenHeight = 360;
			GameSprite.screenWidth = 240;
			
			GameConfig.setScreenSize(240, 360);
		}

		// Assigned directly rather than through switchContext, and built only after every size
		// static above is set.
		currentContext = new com.cylavo.dartNinja.screen.MainMenuScreen(this);
			
		loadAudio();
	}

	public void loadGameData() {
		FileInputStream fis = null;
		try{
			// Reads the file that saveGameData writes; a missing file, a corrupt stream or an
			// unknown class is printed and skipped, leaving gameData unchanged.
			fis = new FileInputStream("data/data/com.cylavo.dartNinja/1_replay.data");
		} catch(FileNotFoundException e) {
			e.printStackTrace();
		}
		if(fis != null) {
			ObjectInputStream inputStream = null;
			try {
				inputStream = new ObjectInputStream(fis);
				try {
					gameData = (GameData) inputStream.readObject();
				} catch(OptionalDataException e) {
					e.printStackTrace();
				} catch(ClassNotFoundException e) {
					e.printStackTrace();
				} catch(IOException e) {
					e.printStackTrace();
				}
			} catch(StreamCorruptedException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				try {
					fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		
		// Falls back to a fresh GameData when nothing was loaded, so code after this point sees a
		// non-null gameData; an object that was already loaded is kept.
		if(gameData == null) {
			gameData = new GameData();
		}
	}
	
	public void updateAchievements() {
		// The score is recomputed from zero on each call. gameInfo flags are only ever set to 1
		// here and never cleared, while the achievements progress is rewritten every time.
		achievementScore = 0;
		
		// Slash tiers at 100, 2000 and 30000 add 5, 10 and 25 points. Below a tier its progress is
		// the count scaled to 100; for example, 1500 slashes gives 75 for tier 2 and 5 for tier 3.
		if(gameData.totalSlashCount > 100) {
			achievementScore += 5;
			gameData.gameInfo.set(1, 1);
			GameConfig.achievements[1][0] = 100;
			
			if(gameData.totalSlashCount > 2000) {
				achievementScore += 10;
				GameConfig.achievements[2][0] = 100;
				gameData.gameInfo.set(2, 1);
			
				if(gameData.totalSlashCount > 30000) {
					gameData.gameInfo.set(3, 1);
					achievementScore += 25;
					GameConfig.achievements[3][0] = 100;
				} else {
					GameConfig.achievements[3][0] = gameData.totalSlashCount / 300;
				}
				
				
			} else {
				GameConfig.achievements[2][0] = gameData.totalSlashCount / 20;
			
				GameConfig.achievements[3][0] = gameData.totalSlashCount / 300;
				
			}
		} else {
			GameConfig.achievements[1][0] = gameData.totalSlashCount;
			
			GameConfig.achievements[2][0] = gameData.totalSlashCount / 20;
			
			GameConfig.achievements[3][0] = gameData.totalSlashCount / 300;
		}
		
		// Time tiers at 3600 and 86400 add 15 and 30 points; a totalTime of 1800 gives progress 50
		// and 2 by integer division.
		if(gameData.totalTime > 3600) {
			achievementScore += 15;
			gameData.gameInfo.set(4, 1);
			GameConfig.achievements[4][0] = 100;
			
			if(gameData.totalTime > 86400) {
				GameConfig.achievements[5][0] = 100;
				achievementScore += 30;
				gameData.gameInfo.set(5, 1);
			} else {
				GameConfig.achievements[5][0] = gameData.totalTime / 864;
			}
		} else {
			GameConfig.achievements[4][0] = gameData.totalTime / 36;
			
			GameConfig.achievements[5][0] = gameData.totalTime / 864;
		}
		
		// Only the high score at level index 0 counts here: 20000 adds 25 points, and 10000 gives
		// progress 50.
		if((Integer)gameData.highScore.get(0) >= 20000) {
			achievementScore += 25;
			gameData.gameInfo.set(6, 1);
			GameConfig.achievements[6][0] = 100;
		} else {
			GameConfig.achievements[6][0] = (Integer)gameData.highScore.get(0) / 200;
		}
		
		// Total score tiers at 450000 and 600000 add 30 and 60 points; 300000 gives progress 66
		// and 50.
		if(gameData.totalHighScore >= 450000) {
			achievementScore += 30;
			gameData.gameInfo.set(7, 1);
			GameConfig.achievements[7][0] = 100;
			
			if(gameData.totalHighScore >= 600000) {
				achievementScore += 60;
				gameData.gameInfo.set(8, 1);
				GameConfig.achievements[8][0] = 100;
			} else {
				GameConfig.achievements[8][0] = gameData.totalHighScore / 6000;
			}
		} else {
			GameConfig.achievements[7][0] = gameData.totalHighScore / 4500;
			
			GameConfig.achievements[8][0] = gameData.totalHighScore / 6000;
		}
		
		// Each rank holds one band: 5 to 29, 30 to 59, 60 to 89, 90 to 139, 140 to 199, then 200
		// and up. The rank goes to gameInfo slot 9 and its text to achievements[0][0].
		if(achievementScore >= 5 && achievementScore < 30) {
			gameData.gameInfo.set(9, 1);
			GameConfig.achievements[0][0] = "Level 2: Primary Ninja";
		}
		else if(achievementScore >= 30 && achievementScore < 60) {
			// Example: 2500 slashes and a totalTime of 4000 give 5 + 10 + 15 = 30, so the first
			// band is skipped and slot 9 becomes 2.
			gameData.gameInfo.set(9, 2);
			GameConfig.achievements[0][0] = "Level 3: Missing Ninja";
		}
		else if(achievementScore >= 60 && achievementScore < 90) {
			gameData.gameInfo.set(9, 3);
			GameConfig.achievements[0][0] = "Level 4: Lighting Ninja";
		}
		else if(achievementScore >= 90 && achievementScore < 140) {
			gameData.gameInfo.set(9, 4);
			GameConfig.achievements[0][0] = "Level 5: Sky Ninja";
		}
		else if(achievementScore >= 140 && achievementScore < 200) {
			gameData.gameInfo.set(9, 5);
			GameConfig.achievements[0][0] = "Level 6: Ninja King";
		}
		else if(achievementScore >= 200) {
			// 200 is the sum of all eight tiers, so this rank needs every one of them. Below 5 no
			// branch runs, and slot 9 and the rank text keep their earlier values.
			gameData.gameInfo.set(9, 6);
			GameConfig.achievements[0][0] = "Level 7: God of Dart Ninja";
		}
	}
	
}
