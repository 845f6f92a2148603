/*
 * Stand-in for the Scoreloop leaderboard screen: lists the scores submitted for the "mode" extra,
 * best first.
 */
package com.scoreloop.client.android.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class LeaderboardsScreenActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("Leaderboard");
		List<String> rows = new ArrayList<String>();
		int rank = 1;
		for (Double score : ScoreloopManagerSingleton.get().getScores(getIntent().getIntExtra("mode", 0)))
			rows.add(rank++ + ".  " + score.intValue());
		ListView list = new ListView(this);
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
		setContentView(list);
	}
}
