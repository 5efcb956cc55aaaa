package com.mivorio.dev267574.app322885;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

// using actionbarsherlock
@SuppressLint("SetJavaScriptEnabled")
public class Custompage149020 extends SherlockActivity {

	WebView webView;
	private MenuItem refreshItem;

	// when set, the progress indicator is shown as soon as the options menu
	// and its refresh item are created
	boolean progressVisible = false;

	// special webview settings that might be needed
	// geolocation
	boolean geolocationEnabled = false;

	// zoom controls
	private boolean zoomControlsEnabled = true;

	@Override
	@SuppressWarnings({ "ConstantConditions" })
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custompage149020);

		// initialize the navigation mode, unset the first time through
		if (navigationMode == -1) {
			navigationMode = ActionBarHelper.getNavigationMode(this);
		}

		ActionBar actionbar = getSupportActionBar();
		if (actionbar != null) {
			ActionBarHelper.configureActionBar(actionbar, false);
			// set the navigation mode for the actionbar
			ActionBarHelper.initNavigationMode(actionbar, navigationMode);
		}

		// initialize the webview
		CookieSyncManager.createInstance(this);
		webView = (WebView) findViewById(R.id.webView1);
		webView.setWebChromeClient(new Custompage149020ChromeClient(this));
		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}
		webView.setWebViewClient(new Custompage149020ClientHandler(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		webView.getSettings().setDatabasePath(
				"/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		// Plugin state is set only from API level 8 upward.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
			webView.getSettings().setPluginState(
					android.webkit.WebSettings.PluginState.ON);
		}
		// One flag drives zoom controls, zoom support, overview mode and wide viewport together.
		webView.getSettings().setBuiltInZoomControls(zoomControlsEnabled);
		webView.getSettings().setSupportZoom(zoomControlsEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomControlsEnabled);
		webView.getSettings().setUseWideViewPort(zoomControlsEnabled);
		webView.setDownloadListener(new Custompage149020DownloadHandler(this));

		// a navigation page may be passed in the intent
		String url = "";
		Intent intent = getIntent();
		if (intent != null) {
			url = intent
					.getStringExtra("com.mivorio.dev267574.app322885.NAVIGATION_PAGE");
		}

		// A null intent leaves url empty and a missing extra leaves it null. Both fall through to
		// the saved state or the default content.
		if (url != null && !url.equals("")) {
			// the navigation page is loaded from the assets
			url = "file:///android_asset/Custompage149020" + url;
			webView.loadUrl(url);
		} else {
			// if savedInstanceState exists then restore the state otherwise
			// load the webview content
			if (savedInstanceState != null) {
				// Saved state is used only when no navigation page is passed, so a recreated
				// activity whose intent carries one reloads that page instead.
				webView.restoreState(savedInstanceState);
			} else {
				webView.loadUrl(getString(R.string.Custompage149020_webview_content));
			}
		}

		View webviewContent = findViewById(R.id.contentLayout);
		ContentState contentState = ContentState.NONE;

		SessionTracker.trackCreate();
		StartupHelper.runStartupRules(this);
	}

	// interface override methods
	@Override
	protected void onStart() {
		super.onStart();
		SessionTracker.trackStart();
		ActionBarHelper.setNavigationMode(getSupportActionBar(), navigationMode);
	}

	@Override
	protected void onResume() {
		super.onResume();
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		SessionTracker.trackResume(this);
	}

	@Override
	protected void onPause() {
		SessionTracker.beforePause();
		SessionTracker.trackPause();
		super.onPause();

		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onStop() {
		super.onStop();

		SessionTracker.trackStop();
	}

	@Override
	protected void onDestroy() {
		SessionTracker.trackDestroy();

		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		SessionTracker.trackBackPressed(this);
		super.onBackPressed();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		inflater.inflate(R.menu.default_options_menu, menu);
		refreshItem = menu.findItem(R.id.refresh);
		// check if progress is pending
		if (progressVisible) {
			// showProgress needs refreshItem, which exists only from this point, so an earlier
			// request is kept in progressVisible and applied here.
			showProgress();
		}
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean done = true;

		switch (item.getItemId()) {
		case R.id.refresh:
			if (webView != null) {
				webView.reload();
			}
			break;
		default:
			// Items that ActionBarHelper does not handle go to the superclass, whose result is
			// returned.
			if (!ActionBarHelper.handleOptionsItemSelected(this, item)) {
				done = super.onOptionsItemSelected(item);
			}
			break;
		}

		return done;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
		boolean done = true;

		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Back steps through the WebView history first and reaches the activity only when
			// there is no earlier page.
			if (webView.canGoBack()) {
				webView.goBack();
			} else {
				done = super.onKeyDown(keyCode, keyEvent);
			}
			break;
		default:
			done = super.onKeyDown(keyCode, keyEvent);
			break;
		}

		return done;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The WebView state goes in too, and onCreate passes this bundle back to restoreState.
		webView.saveState(outState);
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		switch (id) {
		case 0: {
			// Dialog id 0 is built by DialogFactory, and any other id gets the framework default.
			dialog = DialogFactory.createDialog(this);
			break;
		}
		default: {
			dialog = super.onCreateDialog(id);
			break;
		}

		}
		return dialog;
	}

	// local member functions, constants and variables

	// Wrapper for webview.onPause()/onResume(), called by reflection
	private void invokeWebViewMethod(String name) {
		// Only public no-argument WebView methods are looked up. A missing method, an access
		// failure or an exception thrown inside is swallowed, so the call then does nothing.
		if (webView != null) {
			try {
				java.lang.reflect.Method method = WebView.class
						.getMethod(name);
				if (method != null) {
					method.invoke(webView);
				}
			} catch (NoSuchMethodException e) {
				// do nothing
			} catch (IllegalAccessException e) {
				// do nothing
			} catch (java.lang.reflect.InvocationTargetException e) {
				// do nothing
			}
		}

	}

	/**
	 * -1 marks the navigation mode as not yet read, and onCreate replaces it on the first run.
	 */
	int navigationMode = -1;
	private int optionsMenuId = -1;
	boolean noTitle = true;
	
	// utility functions for display refresh throbber
	protected final void showProgress() {
		if (refreshItem != null) {
			refreshItem
					.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	protected final void hideProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	
	}

}
