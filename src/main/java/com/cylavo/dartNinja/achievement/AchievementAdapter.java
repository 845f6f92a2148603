/*
 * Adapts the static AchievementHelper.achievements array to a ListView. The item count and each
 * item come straight from the array, the position doubles as the id, and getView fills a row with
 * the title, the description and an icon chosen by points.
 */
package com.cylavo.dartNinja.achievement;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.realtool.dartNinja.R;

public class AchievementAdapter extends BaseAdapter {

	private LayoutInflater inflater;

	public AchievementAdapter(Activity activity) {
		super();

		inflater = activity.getLayoutInflater();
	}

	@Override
	public AchievementInfo getItem(int position) {
		return AchievementHelper.achievements[position];
	}

	@Override
	public int getCount() {
		return AchievementHelper.achievements.length;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A convertView handed in by the ListView is reused, and a fresh row is inflated only when
		// there is none, so every field set below must be set on each call.
		if (convertView == null) {
			convertView = inflater.inflate(
					R.layout.list_item_achievement, null);
		}

		AchievementInfo info = getItem(position);

		((TextView) convertView.findViewById(R.id.achievement_title))
				.setText(info.title);
		((TextView) convertView.findViewById(R.id.achievement_description))
				.setText(info.description);

		ImageView ivAchievement = convertView
				.findViewById(R.id.image);

		// Only entries with 100 or more points get the award icon. AchievementInfo sets points
		// only when the progress value is exactly 100, so every other entry keeps 0 and shows
		// awardu.
		if (info.points >= 100)
			ivAchievement.setImageResource(R.drawable.award);
		else
			ivAchievement.setImageResource(R.drawable.awardu);
		return convertView;
	}
}
