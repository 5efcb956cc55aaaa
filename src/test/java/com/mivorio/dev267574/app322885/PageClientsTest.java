/*
 * Drives each page's WebView clients and download listener directly under Robolectric, reading
 * them back from the WebView's shadow. The tests cover progress on the refresh item, link routing,
 * load error dialogs, download hand-off, geolocation answers and the storage quota, and each test
 * repeats its checks for every page class in its list.
 */
package com.mivorio.dev267574.app322885;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MenuItem;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.actionbarsherlock.app.SherlockActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PageClientsTest {
	/**
	 * Returns whatever client the page registered on its WebView, so the page's own subclass is
	 * the one exercised.
	 */
	private static WebViewClient viewClient(Activity page) {
		return shadowOf(Pages.webView(page)).getWebViewClient();
	}

	private static WebChromeClient chromeClient(Activity page) {
		return shadowOf(Pages.webView(page)).getWebChromeClient();
	}

	@Test
	public void theRefreshItemSpinsWhileAPageLoadsEvenWhenTheLoadStartedBeforeTheMenu() {
		// Each page class gets a freshly started activity, so state from one page can't leak into
		// the next.
		for (Class<? extends SherlockActivity> page : Pages.GROUPS) {
			Activity activity = Pages.start(page).get();
			WebView webView = Pages.webView(activity);
			// The load starts before any menu exists; the client only sets the page's flag, and
			// the menu built next must read it.
			viewClient(activity).onPageStarted(webView, webView.getUrl(), null);

			MenuItem refresh = Pages.createMenu(activity).findItem(R.id.refresh);
			// A non-null action view on the refresh item means the progress spinner is showing.
			assertNotNull(page.getSimpleName(), refresh.getActionView());

			// Finishing must clear the spinner on the existing item, and a menu rebuilt afterwards
			// must also come up without it.
			viewClient(activity).onPageFinished(webView, webView.getUrl());
			assertNull(page.getSimpleName(), refresh.getActionView());
			assertNull(Pages.createMenu(activity).findItem(R.id.refresh).getActionView());

			// A second load after finishing shows the spinner again in a newly built menu, so the
			// flag toggles both ways.
			viewClient(activity).onPageStarted(webView, webView.getUrl(), null);
			assertNotNull(page.getSimpleName(), Pages.createMenu(activity).findItem(R.id.refresh).getActionView());
		}
	}

	@Test
	public void linksOpenTheirAppsOrLoadInThePage() {
		for (Class<? extends SherlockActivity> page : Pages.CLIENTS) {
			Activity activity = Pages.start(page).get();
			ShadowActivity shadow = shadowOf(activity);
			WebView webView = Pages.webView(activity);
			WebViewClient client = viewClient(activity);

			// A tel link isn't loaded in the page; it opens the dialer with the same URI, leaving
			// the user to place the call.
			assertTrue(client.shouldOverrideUrlLoading(webView, "tel:5551234"));
			Intent dial = shadow.getNextStartedActivity();
			assertEquals(Intent.ACTION_DIAL, dial.getAction());
			assertEquals(Uri.parse("tel:5551234"), dial.getData());

			// The hierarchical form parses directly: the host 5551234 becomes the address extra
			// and the body query becomes sms_body.
			assertTrue(client.shouldOverrideUrlLoading(webView, "sms://5551234?body=Hello"));
			Intent sms = shadow.getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, sms.getAction());
			assertEquals("vnd.android-dir/mms-sms", sms.getType());
			assertEquals("5551234", sms.getStringExtra("address"));
			assertEquals("Hello", sms.getStringExtra("sms_body"));
			assertTrue(client.shouldOverrideUrlLoading(webView, "sms:5551234?body=Hi"));
			sms = shadow.getNextStartedActivity();
			assertEquals("5551234", sms.getStringExtra("address"));
			assertEquals("Hi", sms.getStringExtra("sms_body"));

			// mailto has a scheme but no "://", so it falls to the branch that opens it in
			// whatever app handles it.
			assertTrue(client.shouldOverrideUrlLoading(webView, "mailto:a@example.com"));
			assertEquals(Intent.ACTION_VIEW, shadow.peekNextStartedActivity().getAction());
			assertEquals(Uri.parse("mailto:a@example.com"), shadow.getNextStartedActivity().getData());

			// Host "hotel" plus path "/42" gives "hotel/42", which is prefixed with
			// "hoteltonight:/" to form the app URI.
			assertTrue(client.shouldOverrideUrlLoading(webView, "andrid.hoteltonight.prd://hotel/42"));
			assertEquals(Uri.parse("hoteltonight:/hotel/42"), shadow.getNextStartedActivity().getData());

			// A javascript URL is loaded back into the same WebView rather than opened elsewhere.
			assertTrue(client.shouldOverrideUrlLoading(webView, "javascript:go()"));
			assertEquals("javascript:go()", Pages.loadedUrl(activity));

			webView.loadUrl("http://example.com/pages/a.html");
			assertTrue(client.shouldOverrideUrlLoading(webView, "b.html"));
			assertEquals("http://example.com/b.html", Pages.loadedUrl(activity));
			webView.loadUrl("http://example.com/pages/a.html");
			assertTrue(client.shouldOverrideUrlLoading(webView, "/c.html"));
			assertEquals("http://example.com/c.html", Pages.loadedUrl(activity));

			// An absolute http URL matches no branch, so the client returns false, leaving the
			// WebView to load it itself, and no activity starts.
			assertFalse(client.shouldOverrideUrlLoading(webView, "http://example.com/d.html"));
			assertNull(shadow.getNextStartedActivity());
		}
	}

	@Test
	public void anErrorOnThePageShownOpensTheErrorDialog() {
		for (Class<? extends SherlockActivity> page : Pages.CLIENTS) {
			Activity activity = Pages.start(page).get();
			WebView webView = Pages.webView(activity);
			int shown = ShadowDialog.getShownDialogs().size();

			// A failing URL other than the one the WebView shows must not add a dialog.
			viewClient(activity).onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "offline", "http://example.com/other.html");
			assertEquals(shown, ShadowDialog.getShownDialogs().size());

			// A new String object proves the client compares URLs by equals, not by reference.
			viewClient(activity).onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "offline", new String(webView.getUrl()));
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
			assertEquals("Unable to load web page", shadowOf(dialog).getTitle());
			assertEquals("Ok", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
		}
	}

	@Test
	public void aDownloadIsHandedToAViewerAndNoViewerIsNoCrash() {
		for (Class<? extends SherlockActivity> page : Pages.CLIENTS) {
			Activity activity = Pages.start(page).get();
			shadowOf(Pages.webView(activity)).getDownloadListener()
					.onDownloadStart("http://example.com/file.pdf", "agent", "attachment", "application/pdf", 100);

			Intent view = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals(Uri.parse("http://example.com/file.pdf"), view.getData());

			// With activity checking on, starting an intent with no matching activity throws; the
			// listener must swallow it, and checking is turned off again for the next page.
			shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
			shadowOf(Pages.webView(activity)).getDownloadListener()
					.onDownloadStart("http://example.com/file.pdf", "agent", "attachment", "application/pdf", 100);
			shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
		}
	}

	@Test
	public void theGeolocationPromptHandsAllowOrDenyToTheCallback() {
		for (Class<? extends SherlockActivity> page : Pages.CLIENTS) {
			Activity activity = Pages.start(page).get();
			final List<String> answers = new ArrayList<String>();
			GeolocationPermissions.Callback callback = new GeolocationPermissions.Callback() {
				public void invoke(String origin, boolean allow, boolean retain) {
					answers.add(origin + " " + allow + " " + retain);
				}
			};

			// The prompt's title is the origin, so the user sees which site asks.
			chromeClient(activity).onGeolocationPermissionsShowPrompt("http://example.com", callback);
			AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("http://example.com", shadowOf(prompt).getTitle());
			prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

			chromeClient(activity).onGeolocationPermissionsShowPrompt("http://example.org", callback);
			ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
			// Idling the main looper lets any click handling posted there run before the answers
			// are read, which are expected in click order.
			shadowOf(Looper.getMainLooper()).idle();

			assertEquals(page.getSimpleName(), "[http://example.com true false, http://example.org false false]", answers.toString());
		}
	}

	@Test
	public void theStorageQuotaIsRaisedToTwiceTheEstimatedSize() {
		for (Class<? extends SherlockActivity> page : Pages.CLIENTS) {
			Activity activity = Pages.start(page).get();
			final long[] quota = new long[1];

			// With current 100, estimated 300 and total 400, only the estimate counts: the updater
			// must receive 300 times 2, that is 600.
			chromeClient(activity).onExceededDatabaseQuota("http://example.com", "db", 100, 300, 400, new WebStorage.QuotaUpdater() {
				public void updateQuota(long newQuota) {
					quota[0] = newQuota;
				}
			});
			assertEquals(page.getSimpleName(), 600, quota[0]);
		}
	}
}
