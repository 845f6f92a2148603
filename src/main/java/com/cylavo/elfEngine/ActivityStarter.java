/*
 * Starts another activity of the app from the given activity through an explicit Intent.
 */
package com.cylavo.elfEngine;

import android.app.Activity;
import android.content.Intent;

public final class ActivityStarter {

	private ActivityStarter() {
	}

	public static void start(Activity activity, Class<? extends Activity> cls) {
		activity.startActivity(new Intent(activity, cls));
	}
}
