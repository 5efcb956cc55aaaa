package com.mivorio.dev267574.app322885;

import android.app.Activity;
import android.content.Intent;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;

/**
 * The pages' action bar: its up affordance, its navigation mode and its home item.
 */
public final class ActionBarHelper {
	private ActionBarHelper() {
	}

	// The navigation mode that the page's action bar has when the page is created
	public static int getNavigationMode(SherlockActivity page) {
		ActionBar actionBar = page.getSupportActionBar();

		return actionBar != null ? actionBar.getNavigationMode() : ActionBar.NAVIGATION_MODE_STANDARD;
	}

	public static void configureActionBar(ActionBar actionBar, boolean homeAsUp) {
		actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
	}

	public static void initNavigationMode(ActionBar actionBar, int mode) {
		setNavigationMode(actionBar, mode);
	}

	public static void setNavigationMode(ActionBar actionBar, int mode) {
		if (actionBar != null) {
			actionBar.setNavigationMode(mode);
		}
	}

	// The home item returns to the app's start page; any other item is left to the page
	public static boolean handleOptionsItemSelected(Activity page, MenuItem item) {
		if (item.getItemId() != android.R.id.home) {
			return false;
		}

		Intent intent = page.getPackageManager().getLaunchIntentForPackage(page.getPackageName());
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		page.startActivity(intent);

		return true;
	}
}
