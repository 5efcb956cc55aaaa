/*
 * Shows one WebView page inside an ActionBarSherlock activity. The page is a bundled asset chosen
 * by an intent extra, the restored session, or the URL held in a string resource. onCreate sets up
 * the action bar, cookie syncing, the chrome, web and download clients and the WebView settings,
 * then picks the page. The lifecycle callbacks report each stage to SessionTracker and pause or
 * resume the WebView and cookie sync in step. The refresh item reloads the page, and Back walks
 * the WebView history before leaving.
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

public class Custompage153781 extends SherlockActivity {
private MenuItem refreshItem;
	WebView webView;
	/**
	 * -1 means no mode has been chosen yet; onCreate then asks ActionBarHelper for one, and
	 * onStart reapplies the held value each time the activity starts.
	 */
	int navigationMode = -1;
	private int optionsMenuId = -1;
	boolean noTitle = true;
	boolean showProgressOnCreate = false;
	boolean geolocationEnabled = false;
	
	/**
	 * One flag drives four settings in onCreate: built-in zoom controls, zoom support, overview
	 * mode and wide viewport all take this value.
	 */
	private boolean zoomEnabled = true;
	
	/**
	 * Calls a public no-argument WebView method by name through reflection, so the call is skipped
	 * where the running WebView class lacks it. A missing method, an access failure or an
	 * exception thrown inside the call is swallowed, and the method simply does nothing.
	 */
	private void invokeWebViewMethod(String name)
	{
		if (this.webView == null)
			return;
		try
		{
			Method m = WebView.class.getMethod(name);
			m.invoke(this.webView);
		}
		catch (NoSuchMethodException e)
		{
		}
		catch (IllegalAccessException e)
		{
		}
		catch (InvocationTargetException e)
		{
		}
		
	}
	
 protected final void showRefreshProgress() {
         if (refreshItem != null)
                 refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
 }

 protected final void hideRefreshProgress() {
         if (refreshItem != null)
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
        setContentView(R.layout.custompage153781);
        
		if (navigationMode == -1)
			navigationMode = ActionBarHelper.getNavigationMode(this);
		ActionBar ab = getSupportActionBar();
		if (ab != null)
		{
			ActionBarHelper.configureActionBar(ab, false);
			ActionBarHelper.initNavigationMode(ab, navigationMode);
		}
        
        
        // The manager must exist before onPause and onResume call CookieSyncManager.getInstance,
        // which throws if createInstance has not run first.
        CookieSyncManager.createInstance(this);
        
        webView = (WebView) findViewById(R.id.webView1);
        webView.setWebChromeClient(new PageChromeClient153781(this));
        if (geolocationEnabled)
        	webView.getSettings().setGeolocationEnabled(true);
        webView.setWebViewClient(new PageWebViewClient153781(this));
        
        //Configure the WebView
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
        
        
        webView.getSettings().setDatabaseEnabled(true);
        // For this package the path becomes /data/data/com.mivorio.dev267574.app322885/databases/,
        // the app's private folder for WebView database storage.
        webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);
        
        // setPluginState exists only from API level 8, the level after ECLAIR_MR1, so older
        // devices skip it.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1)
        	webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
        
        webView.setDownloadListener(new PageDownloadListener153781(this));
        
        String navPage = "";
        Intent intent = getIntent();
        if (intent != null)
        	navPage = intent.getStringExtra("com.mivorio.dev267574.app322885.NAVIGATION_PAGE");
        
        // getStringExtra gives null when the extra is absent, which is treated like an empty
        // string. A non-empty extra wins over saved state, so a recreated activity launched with
        // it reloads the asset page rather than its history.
        if (navPage != null && !navPage.equals(""))
        {
        	String destinationPage = "file:///android_asset/" + "Custompage153781" + navPage;
        	webView.loadUrl(destinationPage);
        }
        else 
        {
        	// Restores the history written by onSaveInstanceState; only a fresh start without the
        	// extra loads the string-resource URL.
        	if (savedInstanceState != null)
        		webView.restoreState(savedInstanceState);
        	else
        		webView.loadUrl(getString(R.string.Custompage153781_webview_content));
        }
        
        findViewById(R.id.contentLayout);
        ContentState state = ContentState.NONE;
        SessionTracker.trackCreate();
        
		StartupHelper.runStartupRules(this);
    }
	
	
    @Override
    protected Dialog onCreateDialog(int id) {
            Dialog dialog = null;
            switch (id) {
            case 0:
                    dialog = DialogFactory.createDialog(this);

                    break;

            default:
                    dialog = super.onCreateDialog(id);
            }
            return dialog;
    }

	 @Override
    public boolean onCreateOptionsMenu(Menu menu) {
         final MenuInflater inflater = getSupportMenuInflater();
         inflater.inflate(R.menu.webview_options_menu, menu);
         inflater.inflate(R.menu.default_options_menu, menu);
         refreshItem = menu.findItem(R.id.refresh);
         if (showProgressOnCreate)
        	 showRefreshProgress();
         return super.onCreateOptionsMenu(menu);
 }

	 @Override
	 protected void onDestroy() {
	        SessionTracker.trackDestroy();
	        super.onDestroy();
	 }
	 
	 /*
	  * This makes sure that Back Button uses the WebView History
	  */
	 @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
	     // Back is consumed while the WebView has history, so each press steps one page back. With
	     // no history the key goes to super, which leads to onBackPressed and its tracking call.
	     if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
	         webView.goBack();
	         return true;
	     }
	     return super.onKeyDown(keyCode, event);
	 }
	 
	 @Override
	 public boolean onOptionsItemSelected(MenuItem item) {
	         boolean result = true;
	         switch(item.getItemId()) {
	         case R.id.refresh:
	                 if (webView != null) {
	                         webView.reload();
	                 }
	                 break;

	         default:
	                 // ActionBarHelper gets the first chance, and super is asked only when the
	                 // helper returns false, because || short-circuits.
	                 result = ActionBarHelper.handleOptionsItemSelected(this, item) || super.onOptionsItemSelected(item);
	         }
	         return result;
	 }

	 
	 @Override
	 protected void onPause() {
	        // Tracking runs before super.onPause, and the WebView and cookie sync are paused after
	        // it; onResume mirrors this with super first and tracking last.
	        SessionTracker.beforePause();
	        SessionTracker.trackPause();
	        super.onPause();
	        invokeWebViewMethod("onPause");
	 		CookieSyncManager.getInstance().stopSync();
	 }



	 @Override
	 protected void onPrepareDialog(int id, Dialog dialog) {
	         super.onPrepareDialog(id, dialog);
	 }

	
	 @Override
	 protected void onResume() {
	        super.onResume();
    		invokeWebViewMethod("onResume");
    		CookieSyncManager.getInstance().startSync();
	        
	        SessionTracker.trackResume(this);
	 }

	 @Override
	 protected void onSaveInstanceState(Bundle outState) {
	        super.onSaveInstanceState(outState);
	        // The WebView state is saved too
	        webView.saveState(outState);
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
	   
}
