package com.mivorio.dev267574.app322885;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.actionbarsherlock.app.SherlockActivity;

import java.util.Arrays;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowWebView;

/**
 * The tests' pages, started as Android starts them.
 */
final class Pages {
	static final String NAVIGATION_PAGE = "com.mivorio.dev267574.app322885.NAVIGATION_PAGE";

	static final List<Class<? extends SherlockActivity>> ALL = Arrays.asList(
			Custompage149001.class, Custompage149019.class, Custompage149020.class, Custompage149021.class,
			Custompage153704.class, Custompage153705.class, Custompage153706.class, Custompage153722.class,
			Custompage153723.class, Custompage153724.class, Custompage153760.class, Custompage153767.class,
			Custompage153771.class, Custompage153776.class, Custompage153781.class, Custompage153782.class,
			Custompage153857.class, Custompage153858.class, Custompage153860.class, Custompage153862.class);

	// One page of each group of four: the groups differ in their code, the pages of a group in names only
	static final List<Class<? extends SherlockActivity>> GROUPS = Arrays.asList(
			Custompage149001.class, Custompage153704.class, Custompage153723.class,
			Custompage153771.class, Custompage153857.class);

	// The page whose clients are inline, and one of the pages that share PageWebViewClient and the others
	static final List<Class<? extends SherlockActivity>> CLIENTS = Arrays.asList(
			Custompage153857.class, Custompage149001.class);

	private Pages() {
	}

	static <T extends Activity> ActivityController<T> start(Class<T> page) {
		return Robolectric.buildActivity(page).setup();
	}

	static <T extends Activity> ActivityController<T> start(Class<T> page, String navigationPage) {
		Intent intent = new Intent(Intent.ACTION_MAIN).setClassName("com.mivorio.dev267574.app322885", page.getName());
		intent.putExtra(NAVIGATION_PAGE, navigationPage);
		return Robolectric.buildActivity(page, intent).setup();
	}

	static WebView webView(Activity page) {
		return (WebView) page.findViewById(R.id.webView1);
	}

	static String loadedUrl(Activity page) {
		return shadowOf(webView(page)).getLastLoadedUrl();
	}

	// The page's WebView goes from the page's content to its asset page x.html
	static String browse(Activity page) {
		ShadowWebView webView = shadowOf(webView(page));
		String second = "file:///android_asset/" + page.getClass().getSimpleName() + "/x.html";
		webView.pushEntryToHistory(webView.getLastLoadedUrl());
		webView.pushEntryToHistory(second);
		return second;
	}

	// ActionBarSherlock's menu does not reach Robolectric's options menu: the tests make it
	static RoboMenu createMenu(Activity page) {
		RoboMenu menu = new RoboMenu(page);
		page.onCreateOptionsMenu(menu);
		return menu;
	}
}
