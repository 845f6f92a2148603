package com.cylavo.dartNinja;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Starts the game on Robolectric, its host here, at 480x800 (240 dpi), and plays it from standard
 * input, one command a line: tap X Y, swipe X1 Y1 X2 Y2, back, frames N, shot FILE, quit. After
 * each command it prints the current screen, or the other activity the game started and its texts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h533dp-hdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

	public static void main(String[] args) {
		Result result = new JUnitCore().run(Request.method(Launcher.class, "play"));
		for (Failure failure : result.getFailures())
			System.out.println(failure.getTrace());
		// Robolectric leaves a non-daemon thread behind.
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void play() throws Exception {
		GameDriver driver = new GameDriver();
		System.out.println(driver.report());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null) {
			String[] words = line.trim().split("\\s+");
			switch (words[0]) {
			case "tap":
				driver.tap(f(words[1]), f(words[2]));
				break;
			case "swipe":
				driver.swipe(f(words[1]), f(words[2]), f(words[3]), f(words[4]));
				break;
			case "back":
				driver.back();
				break;
			case "frames":
				driver.frames(Integer.parseInt(words[1]));
				break;
			case "shot":
				driver.shot(words[1]);
				System.out.println("wrote " + words[1]);
				break;
			case "quit":
				return;
			default:
				System.out.println("commands: tap X Y, swipe X1 Y1 X2 Y2, back, frames N, shot FILE, quit");
				continue;
			}
			if (driver.game.isFinishing()) {
				System.out.println("the game has ended");
				return;
			}
			System.out.println(driver.report());
		}
	}

	private static float f(String word) {
		return Float.parseFloat(word);
	}
}
