/*
 * Stand-in for the Scoreloop leaderboard client (an online service no registry serves): it keeps
 * the scores submitted while the app runs, in memory, with no network.
 */
package com.scoreloop.client.android.ui;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScoreloopManagerSingleton {

	private static ScoreloopManagerSingleton instance;

	private final Map<Integer, List<Double>> scores = new HashMap<Integer, List<Double>>();

	public static void init(Context context) {
		instance = new ScoreloopManagerSingleton();
	}

	public static void destroy() {
		instance = null;
	}

	public static ScoreloopManagerSingleton get() {
		return instance;
	}

	/** Records a score for the mode. */
	public void onGamePlayEnded(Double score, Integer mode) {
		List<Double> list = scores.get(mode);
		if (list == null) {
			list = new ArrayList<Double>();
			scores.put(mode, list);
		}
		list.add(score);
	}

	/** The scores recorded for the mode, best first. */
	List<Double> getScores(int mode) {
		List<Double> list = new ArrayList<Double>();
		if (scores.containsKey(mode))
			list.addAll(scores.get(mode));
		Collections.sort(list, Collections.reverseOrder());
		return list;
	}
}
