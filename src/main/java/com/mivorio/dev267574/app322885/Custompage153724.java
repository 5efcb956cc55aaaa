/*
 * Shows one web page in a WebView under an ActionBarSherlock action bar. onCreate resolves the
 * navigation mode, configures the WebView and attaches chrome, view and download clients built
 * with this activity. It then picks what to show: a NAVIGATION_PAGE extra as an asset path, else
 * state written by onSaveInstanceState, else a URL from string resources. Lifecycle callbacks
 * report to SessionTracker, pause and resume the WebView and cookie sync, and reapply the
 * navigation mode on each start.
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

public class Custompage153724 extends SherlockActivity {
  /**
   * Assigned in onCreate; onKeyDown and onSaveInstanceState dereference it directly, so they
   * depend on onCreate having run first.
   */
  WebView webView;
  /**
   * -1 means no navigation mode has been chosen yet. onCreate replaces it with the default only
   * while it is still -1.
   */
  int navigationMode = -1;
  /**
   * Null until onCreateOptionsMenu finds the refresh item, so the two progress helpers do nothing
   * before the menu exists.
   */
  private MenuItem refreshMenuItem;

  private int optionsMenuId = -1;

  boolean noTitle = true;
  boolean showProgress = false;
  boolean geolocationEnabled = false;
  private boolean zoomEnabled = true;

  // Reflectively calls a no-argument WebView method, ignoring any failure
  private void invokeWebView(String method) {
    if (webView != null)
      try {
        // getMethod finds only public methods, so a platform WebView without a public no-argument
        // method of this name just skips the call.
        WebView.class.getMethod(method).invoke(webView);
      }
      catch (NoSuchMethodException e) {
      }
      catch (IllegalAccessException e) {
      }
      catch (InvocationTargetException e) {
      }
  }

  protected final void showActionProgress() {
    if (refreshMenuItem != null)
      refreshMenuItem.setActionView(R.layout.actionbar_indeterminate_progress);
  }

  protected final void hideActionProgress() {
    if (refreshMenuItem != null)
      refreshMenuItem.setActionView(null);
  }



  @Override
  public void onBackPressed() {
    SessionTracker.trackBackPressed(this);
    super.onBackPressed();
  }

  /**
   * Initialize the view.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.custompage153724);

    if (navigationMode == -1)
      navigationMode = ActionBarHelper.getNavigationMode(this);

    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      ActionBarHelper.configureActionBar(actionBar, false);
      ActionBarHelper.initNavigationMode(actionBar, navigationMode);
    }
  
    // Must come before the getInstance calls in onPause and onResume, which use the singleton
    // created here.
    CookieSyncManager.createInstance(this);

    webView = (WebView)findViewById(R.id.webView1);
    webView.setWebChromeClient(new Custompage153724ChromeClient(this));

    if (geolocationEnabled) {
      webView.getSettings().setGeolocationEnabled(true);
    }

    webView.setWebViewClient(new Custompage153724ViewClient(this));

    // Set webview options
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    webView.getSettings().setLightTouchEnabled(true);


    webView.getSettings().setDatabaseEnabled(true);
    // Derived from the package name: a package a.b gives /data/data/a.b/databases/.
    String databasePath = "/data/data/" + getPackageName() + "/databases/";

    // Keep HTML5 databases in the app's private dir
    webView.getSettings().setDatabasePath(databasePath);

    webView.getSettings().setDomStorageEnabled(true);


    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
      webView.getSettings().setPluginState(WebSettings.PluginState.ON);
    }
    webView.getSettings().setBuiltInZoomControls(zoomEnabled);
    webView.getSettings().setSupportZoom(zoomEnabled);
    webView
        .getSettings().setLoadWithOverviewMode(zoomEnabled);
    webView
        .getSettings().setUseWideViewPort(zoomEnabled);

    webView.setDownloadListener(new Custompage153724DownloadListener(this));

    // Load a page
    String url = "";
    Intent startIntent = getIntent();
    // getStringExtra returns null when the extra is absent, which the check below treats like an
    // empty string.
    if (startIntent != null)
      url = startIntent.getStringExtra("com.mivorio.dev267574.app322885.NAVIGATION_PAGE");

    // Precedence is page extra, then saved state, then default URL, so a recreated activity that
    // was started with an extra reloads that page instead of restoring its history.
    if (url == null || url.equals("")) {
      if (savedInstanceState != null)
        webView.restoreState(savedInstanceState);
      else {
        url = getString(R.string.Custompage153724_webview_content);
        webView.loadUrl(url);
      }
    }
    else {
      url = "file:///android_asset/Custompage153724" + url;
      webView.loadUrl(url);
    }
  
    findViewById(R.id.contentLayout);
    ContentState currentState = ContentState.NONE;
    SessionTracker.trackCreate();
  
    StartupHelper.runStartupRules(this);
  }

  @Override
  protected Dialog onCreateDialog(int id) {
    final Dialog dialog;
    // Only id 0 is built here; other ids go to the default handling, which returns null for ids it
    // does not know.
    switch (id)
    {
      case 0:
          dialog = DialogFactory.createDialog(this);
          break;

      default:
        dialog = super.onCreateDialog(id);
    }

    return dialog;
  }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
      MenuInflater inflater = getSupportMenuInflater();
        inflater.inflate(R.menu.webview_options_menu, menu);
        inflater.inflate(R.menu.default_options_menu, menu);

      refreshMenuItem = menu.findItem(R.id.refresh);
      // A rebuilt menu holds a fresh item, so the progress view is reapplied on each creation
      // while showProgress is set.
      if (showProgress)
          showActionProgress();  

      return super.onCreateOptionsMenu(menu);
    }

  @Override
  protected void onDestroy() {
    SessionTracker.trackDestroy();
    super.onDestroy();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The back key first steps back through WebView history; only with no history left does it
    // reach the default back handling.
    if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
      webView.goBack();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
      boolean result = true;
      switch (item.getItemId()) {
        case R.id.refresh:{
          if (webView != null) {
            webView.reload();
          }
          break;
        }
  
        // Other items go to ActionBarHelper first; the superclass result is used only when the
        // helper returns false.
        default:  
          // Handle navigation
          if (!ActionBarHelper.handleOptionsItemSelected(this, item))
            result = super.onOptionsItemSelected(item);
        break;
    }

    return result;
  }

  @Override
  protected void onPause() {
    SessionTracker.beforePause();
    SessionTracker.trackPause();
    super.onPause();
    invokeWebView("onPause");
    CookieSyncManager.getInstance().stopSync();
  }

  @Override
  protected void onPrepareDialog(int id, Dialog dialog) {
    super.onPrepareDialog(id, dialog);
  }

  @Override
  protected void onResume() {
    super.onResume();
    invokeWebView("onResume");
    CookieSyncManager.getInstance().startSync();
    SessionTracker.trackResume(this);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    webView.saveState(outState);
  }

  @Override
  protected void onStart() {
    super.onStart();
    SessionTracker.trackStart();
    ActionBar actionBar = getSupportActionBar();
    // Runs on every start, so the action bar returns to navigationMode whenever the activity
    // becomes visible again.
    ActionBarHelper.setNavigationMode(actionBar, navigationMode);
  }

  @Override
  protected void onStop() {
    super.onStop();
    SessionTracker.trackStop();
  }
}
