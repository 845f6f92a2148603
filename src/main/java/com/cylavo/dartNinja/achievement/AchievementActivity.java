/*
 * Shows the achievement list full screen. onCreate sets up the window and layout, then
 * refreshViews fills in the title, an unlocked/total counter and a list that AchievementAdapter
 * builds from AchievementHelper's static data.
 */
package com.cylavo.dartNinja.achievement;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.realtool.dartNinja.R;

public class AchievementActivity extends Activity {
    
	/**
	 * AchievementHelper.init() is called before the counter and the adapter read
	 * AchievementHelper's data.
	 */
	private void refreshViews() {

		// initialize the AchievementHelper
		AchievementHelper.init();
		((TextView) findViewById(R.id.game_title)).setText(getTitle());
		((TextView) findViewById(R.id.achievement_count)).setText(AchievementHelper.getUnlockedCount()
				+ "/" + AchievementHelper.getTotalCount());
		final ListView list = findViewById(R.id.achievements_list);
		list.setAdapter(new AchievementAdapter(this));

	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView, because Android throws if a
		// window feature is requested after content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.achievements_list);

		refreshViews();

	}

}
