package com.mivorio.dev267574.app322885;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.junit.runner.Result;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

/**
 * The start: opens a page under Robolectric, the app's host here, as Android opens it, and prints
 * what it shows. Without properties it opens the app's launcher page; -Dpage=Custompage153704
 * opens that page, and -DnavigationPage=/x.html hands it a navigation page.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(Launch.class);
		for (Failure failure : result.getFailures()) {
			System.err.println(failure.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void open() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		String page = System.getProperty("page");
		Intent intent = page == null
				? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
				: new Intent().setClassName(app, Launch.class.getPackage().getName() + "." + page);
		intent.putExtra(Pages.NAVIGATION_PAGE, System.getProperty("navigationPage"));

		Class<? extends Activity> pageClass = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		SherlockActivity shown = (SherlockActivity) Robolectric.buildActivity(pageClass, intent).setup().get();
		RoboMenu menu = Pages.createMenu(shown);

		System.out.println("Page:       " + shown.getClass().getName());
		System.out.println("Action bar: " + shown.getSupportActionBar().getTitle());
		System.out.println("WebView:    " + Pages.loadedUrl(shown));
		for (int i = 0; i < menu.size(); i++) {
			System.out.println("Menu item:  " + menu.getItem(i).getTitle());
		}
	}
}
