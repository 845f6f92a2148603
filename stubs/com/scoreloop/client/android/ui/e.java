/*
 * Stand-in for the Scoreloop client's short-named entry point: a() is the manager, and its a()
 * submits a score just as onGamePlayEnded does.
 */
package com.scoreloop.client.android.ui;

public class e {

	public static ScoreloopManagerSingleton a() {
		return ScoreloopManagerSingleton.get();
	}
}
