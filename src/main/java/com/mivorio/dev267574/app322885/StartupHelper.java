package com.mivorio.dev267574.app322885;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's startup rules: its first start shows dialog 0 on the page being created, and no later
 * start shows it again.
 */
public final class StartupHelper {
	private static final String PREFERENCES = "startup";
	private static final String STARTED_BEFORE = "startedBefore";

	private StartupHelper() {
	}

	public static void runStartupRules(Activity page) {
		SharedPreferences preferences = page.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);

		if (!preferences.getBoolean(STARTED_BEFORE, false)) {
			preferences.edit().putBoolean(STARTED_BEFORE, true).commit();
			page.showDialog(0);
		}
	}
}
