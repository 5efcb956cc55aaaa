/*
 * Robolectric tests of the page activities, each of which shows bundled HTML in a WebView. Pages
 * starts each page, and the WebView's shadow tells which URL was loaded and how often it reloaded,
 * went back, paused or resumed. The last five tests walk one page per group, and most pass the
 * page name as the assertion message so that a failure names its page.
 */
package com.mivorio.dev267574.app322885;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.actionbarsherlock.app.SherlockActivity;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PageTest {
	private final Application app = RuntimeEnvironment.getApplication();

	private String content(Class<?> page) {
		// The expected URL is a string resource named after the class, e.g. Custompage149001 looks
		// up Custompage149001_webview_content; a missing resource gives identifier 0, and
		// getString then throws.
		return app.getString(app.getResources().getIdentifier(page.getSimpleName() + "_webview_content", "string", app.getPackageName()));
	}

	@Test
	public void theLauncherOpensCustompage149001AndAllPagesAreDeclared() throws Exception {
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(Custompage149001.class.getName(), launch.getComponent().getClassName());

		Activity page = Robolectric.buildActivity(Custompage149001.class, launch).setup().get();
		assertEquals(content(Custompage149001.class), Pages.loadedUrl(page));

		for (Class<?> declared : Pages.ALL) {
			// getActivityInfo throws NameNotFoundException for a page missing from the manifest,
			// which fails the test, so its result is not needed.
			app.getPackageManager().getActivityInfo(new ComponentName(app, declared), PackageManager.MATCH_DEFAULT_ONLY);
		}
	}

	@Test
	public void everyPageLoadsItsOwnBundledContent() throws Exception {
		for (Class<? extends SherlockActivity> page : Pages.ALL) {
			String url = content(page);
			assertEquals("file:///android_asset/" + page.getSimpleName() + "/index.html", url);
			assertEquals(url, Pages.loadedUrl(Pages.start(page).get()));
			// open throws IOException when the page's index.html is missing from its asset folder,
			// so opening and closing the stream proves the file exists.
			InputStream asset = app.getAssets().open(page.getSimpleName() + "/index.html");
			asset.close();
		}
	}

	@Test
	public void aNavigationPageLoadsFromTheAssetsAndAnEmptyOneFallsBackToTheContent() {
		for (Class<? extends SherlockActivity> page : Pages.GROUPS) {
			String name = page.getSimpleName();
			assertEquals("file:///android_asset/" + name + "/x.html", Pages.loadedUrl(Pages.start(page, "/x.html").get()));
			assertEquals(content(page), Pages.loadedUrl(Pages.start(page, "").get()));
		}
	}

	@Test
	public void refreshReloadsThePage() {
		for (Class<? extends SherlockActivity> page : Pages.GROUPS) {
			Activity activity = Pages.start(page).get();
			// The menu must be built first, or clickMenuItem finds no refresh item.
			Pages.createMenu(activity);

			assertTrue(shadowOf(activity).clickMenuItem(R.id.refresh));
			assertEquals(page.getSimpleName(), 1, shadowOf(Pages.webView(activity)).getReloadInvocations());
		}
	}

	@Test
	public void backStepsThroughTheHistoryThenLeavesThePage() {
		for (Class<? extends SherlockActivity> page : Pages.GROUPS) {
			Activity activity = Pages.start(page).get();
			WebView webView = Pages.webView(activity);
			// The history now holds the content URL and then x.html, so the first back has an
			// entry to go back to.
			Pages.browse(activity);

			pressBack(activity);
			assertEquals(1, shadowOf(webView).getGoBackInvocations());
			assertFalse(activity.isFinishing());

			// With one entry left the WebView cannot go back, so this press finishes the activity
			// and goBack stays at one call.
			pressBack(activity);
			assertEquals(1, shadowOf(webView).getGoBackInvocations());
			assertTrue(page.getSimpleName(), activity.isFinishing());
		}
	}

	/**
	 * Sends a whole press, down and then up, as the hardware key does.
	 */
	private static void pressBack(Activity activity) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void aRecreatedPageSavesItsWindowAndRestoresItsHistory() {
		for (Class<? extends SherlockActivity> page : Pages.GROUPS) {
			ActivityController<? extends SherlockActivity> controller = Pages.start(page);
			String second = Pages.browse(controller.get());
			Bundle saved = new Bundle();
			controller.saveInstanceState(saved);
			assertNotNull(page.getSimpleName(), saved.getBundle("android:viewHierarchyState"));

			controller.recreate();
			WebView restored = Pages.webView(controller.get());
			assertEquals(page.getSimpleName(), second, restored.getUrl());
			assertTrue(restored.canGoBack());
		}
	}

	@Test
	public void theWebViewPausesAndResumesWithThePage() {
		for (Class<? extends SherlockActivity> page : Pages.GROUPS) {
			ActivityController<? extends SherlockActivity> controller = Robolectric.buildActivity(page).create().start();
			WebView webView = Pages.webView(controller.get());
			assertFalse(shadowOf(webView).wasOnResumeCalled());

			controller.resume();
			assertTrue(shadowOf(webView).wasOnResumeCalled());
			controller.pause();
			assertTrue(page.getSimpleName(), shadowOf(webView).wasOnPauseCalled());
		}
	}
}
