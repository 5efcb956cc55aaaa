/*
 * Shows a page in a WebView inside an action-bar activity. At creation it picks one of three
 * sources: a bundled asset page named by an intent extra, the WebView state saved in the bundle,
 * or the content string resource. Each lifecycle step reports to SessionTracker, and resume and
 * pause also toggle the WebView and cookie syncing. The back key walks the WebView history before
 * leaving, and the refresh menu item reloads the page.
 */
package com.mivorio.dev267574.app322885;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Custompage153705 extends SherlockActivity {
	WebView webView;
	private MenuItem refreshItem;

	/**
	 * -1 means unset, so onCreate asks ActionBarHelper for the navigation mode.
	 */
	int navigationMode=-1;
	private int optionsMenuId=-1;
	boolean noTitle=true;
	boolean progressVisible=false;
	boolean geolocationEnabled=false;
	private boolean zoomEnabled=true;

	// Calls a no-argument WebView method by name, ignoring it when unavailable.
	private void invokeWebViewMethod(String name) {
		if (webView!=null)
			try {
				// getMethod finds public methods only, inherited ones included; every failure is
				// swallowed so it never interrupts the calling lifecycle step.
				Method m=WebView.class.getMethod(name);
				m.invoke(webView);
			} catch (NoSuchMethodException e) {
			} catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {
			}
	}
	
	protected final void showProgress() {
		// refreshItem stays null until onCreateOptionsMenu runs, so earlier calls change nothing;
		// that method reapplies the spinner from progressVisible.
		if (refreshItem!=null)
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
	}
	
	protected final void hideProgress() {
		if (refreshItem!=null)
			refreshItem.setActionView(null);
	}
	
    @Override
    public void onBackPressed() {
        SessionTracker.trackBackPressed(this);
        super.onBackPressed();
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custompage153705);

		// Only the -1 default triggers the lookup, so a mode assigned before onCreate is kept.
		if (navigationMode==-1)
			navigationMode=ActionBarHelper.getNavigationMode(this);
		ActionBar actionBar=getSupportActionBar();
		if (actionBar!=null)
		{
			ActionBarHelper.configureActionBar(actionBar, false);
			ActionBarHelper.initNavigationMode(actionBar,navigationMode);
		}

		// Must run before onResume and onPause, which call CookieSyncManager.getInstance and rely
		// on the instance made here.
		CookieSyncManager.createInstance(this);
		// The layout must contain webView1, because onKeyDown and onSaveInstanceState dereference
		// webView without a null check.
		webView=(WebView)findViewById(R.id.webView1);
		webView.setWebChromeClient(new ChromeClient153705(this));
		// geolocationEnabled defaults to false, so this only runs if the field is set true before
		// onCreate.
		if (geolocationEnabled)
		    webView.getSettings().setGeolocationEnabled(true);

		webView.setWebViewClient(new ViewClient153705(this));
		webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		if (Build.VERSION.SDK_INT>Build.VERSION_CODES.ECLAIR_MR1)
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		// All four zoom and viewport settings follow zoomEnabled, which is true by default.
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		webView.setDownloadListener(new DownloadListener153705(this));

		String navPage="";
		Intent intent=getIntent();
		// getStringExtra yields null when the extra is absent, which is why the next test checks
		// for null as well as empty.
		if (intent!=null)
			navPage=intent.getStringExtra("com.mivorio.dev267574.app322885.NAVIGATION_PAGE");
		if (navPage!=null && !navPage.equals("")) {
			String url="file:///android_asset/Custompage153705"+navPage;
			webView.loadUrl(url);
		}
		else
		{
			// Saved state is used only without a page extra; a recreated activity keeps its
			// intent, so an extra-opened page reloads from assets instead.
			if (savedInstanceState != null)
				webView.restoreState(savedInstanceState);
			else
				webView.loadUrl(getString(R.string.Custompage153705_webview_content));
		}

		findViewById(R.id.contentLayout);
		ContentState contentState=ContentState.NONE;
        SessionTracker.trackCreate();
        StartupHelper.runStartupRules(this);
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
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed only while the WebView has history; otherwise the activity's normal
		// back handling runs.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}


	protected void onDestroy() {
        SessionTracker.trackDestroy();
		super.onDestroy();
	}	

	@Override
	protected void onStart() {
		super.onStart();
        SessionTracker.trackStart();
        ActionBarHelper.setNavigationMode(getSupportActionBar(), navigationMode);
	}

	@Override
	protected void onStop() {
		super.onStop();
        SessionTracker.trackStop();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		// Both resources fill one menu and refresh is looked up after both; if neither defines it,
		// refreshItem stays null.
		inflater.inflate(R.menu.webview_options_menu, menu);
		inflater.inflate(R.menu.default_options_menu, menu);
		refreshItem=menu.findItem(R.id.refresh);
		// Shows the spinner when progress was flagged before the menu existed.
		if (progressVisible)
			showProgress();
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    boolean handled;
		switch (item.getItemId()) {
		case R.id.refresh:
			if (webView!=null)
				webView.reload();
			handled=true;
			break;
		default:
			// The superclass is consulted only when ActionBarHelper returns false.
			handled=ActionBarHelper.handleOptionsItemSelected(this, item) || super.onOptionsItemSelected(item);
			break;
		}
		return handled;
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialogBox;
		switch(id) {
		case 0:
			dialogBox=DialogFactory.createDialog(this);
			break;
		default:
			dialogBox=super.onCreateDialog(id);
			break;
		}
		return dialogBox;
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Writes the WebView history into the same bundle that onCreate passes to restoreState.
		webView.saveState(outState);
	}
}
