/*
 * Shows one web page in a WebView inside an ActionBarSherlock activity, and uses the action bar's
 * refresh item as a load spinner. onCreate builds the view and installs chrome, page and download
 * clients. It then picks the first page from an intent extra, a saved state bundle or a string
 * resource, in that order. For each link, the page client decides whether the WebView loads it, an
 * outside app opens it, or a rebuilt URL is loaded instead. Lifecycle callbacks report to
 * SessionTracker, pause or resume the WebView, and stop or start cookie syncing, which needs the
 * CookieSyncManager instance created in onCreate.
 */
package com.mivorio.dev267574.app322885;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Load state is kept in fields so that the options menu can catch up with a load already in
 * progress, since the menu may be built before or after a load starts.
 */
public class Custompage153862 extends SherlockActivity {
	/**
	 * -1 means no mode has been chosen yet; onCreate fills it from ActionBarHelper and onStart
	 * applies it again each time the activity becomes visible.
	 */
	int navigationMode = -1;
	WebView webView;

	private int optionsMenuId = -1;
	/**
	 * Stays null until onCreateOptionsMenu runs, so showProgress and hideProgress do nothing
	 * before the menu exists.
	 */
	private MenuItem refreshItem;
	
	boolean noTitle = true;
	/**
	 * True while a page load is under way: onPageStarted sets it, onPageFinished clears it, and
	 * onCreateOptionsMenu reads it to restore the spinner if the menu is built mid-load.
	 */
	boolean showProgressOnCreate = false;
	/**
	 * Only when this is true does onCreate switch geolocation on in the WebView settings.
	 */
	boolean geolocationEnabled = false;
	/**
	 * Drives all four zoom and viewport settings in onCreate at once.
	 */
	private boolean zoomEnabled = true;
	
	/**
	 * Replaces the refresh item with an indeterminate progress view; hideProgress puts the plain
	 * item back by clearing the action view.
	 */
	protected final void showProgress() {
		if (refreshItem != null) {
		    refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	protected final void hideProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}

	// Calls a WebView method by name, ignoring it where the platform does not provide it
	private void invokeWebViewMethod(String methodName) {
		// Skips the call when onCreate has not yet assigned the view. Any exception thrown inside
		// the WebView method arrives as InvocationTargetException and is dropped as well.
		if (webView != null) {
			try {
		        // getMethod with no parameter types finds the public no-argument method, so
		        // "onPause" resolves to WebView.onPause() where it exists.
		        Method method = WebView.class.getMethod(methodName);
		        method.invoke(webView);
		    } catch (NoSuchMethodException e) {
		    } catch (IllegalAccessException e) {
		    } catch (InvocationTargetException e) {
		    }
		}
	}
	
	@Override
	public void onBackPressed() {
		// Track session
    	SessionTracker.trackBackPressed(this);

		super.onBackPressed();
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		    	
		setContentView(R.layout.custompage153862);

		// The field starts at -1, so on a fresh instance the mode always comes from
		// ActionBarHelper.
		if (navigationMode == -1) {
			navigationMode = ActionBarHelper.getNavigationMode(this);
		}
		
		// Initialise the action bar
		ActionBar actionBar = getSupportActionBar();

		// The bar is configured only when getSupportActionBar returns one.
		if (actionBar != null) {
			ActionBarHelper.configureActionBar(actionBar, false);
			ActionBarHelper.initNavigationMode(actionBar, navigationMode);
		}

		// Configure webview cookie management		
		CookieSyncManager.createInstance(this);
		
		// Construct our webView object
		webView = ( WebView ) findViewById( R.id.webView1 );

		// The chrome client handles storage quota and location prompts; page events go to the
		// separate WebViewClient below.
		webView.setWebChromeClient(new WebChromeClient() {
			public void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota, long estimatedSize, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
			    // Grants twice the size the page asks for: an estimate of 5,000,000 bytes raises
			    // the quota to 10,000,000.
			    quotaUpdater.updateQuota(estimatedSize * 2);
			}

			public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
				// The dialog can't be cancelled, so the callback is always answered through Allow
				// or Deny.
				new AlertDialog.Builder(Custompage153862.this)
					.setTitle(origin)
					.setMessage("Allow this page to access your location?")
					.setPositiveButton("Allow", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// The third argument false means the answer is not retained, so the
							// same origin is asked again on its next request.
							callback.invoke(origin, true, false);
						}
					})
					.setNegativeButton("Deny", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							callback.invoke(origin, false, false);
						}
					})
					.setCancelable(false)
					.show();
			}
		});

		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}
		
		webView.setWebViewClient(new WebViewClient() {
			// Ends the spinner and clears the in-progress flag, so a menu built later does not
			// restart it.
			public void onPageFinished(WebView view, String url) {
				showProgressOnCreate = false;
				hideProgress();
			}

			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				// Validate failing URL is same as current web page
				if (failingUrl.equals(view.getUrl())) {
	                // Errors for any URL other than the page currently shown produce no dialog.
	                AlertDialog alertDialog = new AlertDialog.Builder(Custompage153862.this).create();
	
	                alertDialog.setTitle("Unable to load web page");
	                alertDialog.setMessage("Please check your internet connection is working properly then press the refresh button to try loading this page again.");
	                alertDialog.setButton("Ok", erCallback);
	                // Without cancel, the Ok button (erCallback) is the only way to close the
	                // dialog.
	                alertDialog.setCancelable(false);
	                alertDialog.show();
				}
			}

			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				// The flag is set even while refreshItem is null, so onCreateOptionsMenu can show
				// the spinner once the menu exists.
				showProgressOnCreate = true;
				showProgress();
			}
			
			// Returning true stops the WebView from loading the URL itself; false lets it load
			// normally. Links that contain "://" and have an unmatched scheme, such as http or
			// https, fall through every branch and return false. Any exception is swallowed, and
			// result keeps whatever it held.
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				boolean result = false;
				// This is the prefix for rebuilt relative URLs; the last branch empties it for
				// file URLs.
				String script = "javascript:";

				try {
					Uri uri = Uri.parse(url);
					String scheme = uri.getScheme();

					// For this custom scheme, the host and path are moved under a fixed app scheme
					// whose prefix ends in ":/". A link with host "deal" and path "/42" becomes
					// that prefix followed by "deal/42".
					if ((scheme != null) && scheme.equals("andrid.hoteltonight.prd")) {
						
						String appUrl = uri.getHost();

						// A URL with no host, such as one with no "//" after the scheme, keeps
						// result false and is left to the WebView.
						if (appUrl != null) {
							result = true;

							String path = uri.getPath();

							// A path of just "/" is left off, so the rebuilt URL has no trailing
							// slash.
							if ((path != null) && (path.length() > 1)) {
								appUrl += path;
							}

							appUrl = "hoteltonight:/" + appUrl;
							
							// Open the uri in the related app
							startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appUrl)));
						}
					} else
					
					// Check for tel: Uri
					if ((scheme != null) && scheme.equals("tel")) {
						// result is set before startActivity, so if no app takes the intent the
						// caught exception still returns true and the WebView does not load the
						// link.
						result = true;
						
						// Initialize a new intent that will allow the user to manually intiate the call
						startActivity(new Intent(Intent.ACTION_DIAL, uri));
					} else
					// Check for sms: Uri
					if ((scheme != null) && scheme.equals("sms")) {
						result = true;
						
						// Construct a sms Intent and start the activity
						if (uri.isOpaque()) {
							// sms:N?body=... is read as sms://N?body=...
							uri = Uri.parse("sms://" + uri.getEncodedSchemeSpecificPart());
						}
						String phoneNumber = uri.getHost();
						// Null when no body parameter is present; in that case no text extra is
						// added.
						String body = uri.getQueryParameter("body");

						Intent smsIntent = new Intent(Intent.ACTION_VIEW);

						// The type alone, with no data URI, selects the messaging app; the number
						// and text travel as extras, each added only when present.
						smsIntent.setType("vnd.android-dir/mms-sms");

						if (phoneNumber != null) {
							smsIntent.putExtra("address", phoneNumber);
						}

						if (body != null) {
							smsIntent.putExtra("sms_body", body);
						}

						startActivity(smsIntent);
					} else
					if ((scheme != null) && ((url.toLowerCase().indexOf("javascript:") == 0) || (url.toLowerCase().equals("javascript:")))) {
						// The prefix is matched case-insensitively, so "JavaScript:foo()" also
						// runs in the current page.
						result = true;
						
						webView.loadUrl(url);
					} else
					// A link such as mailto: or geo: opens in the app that handles it
					if ((scheme != null) && (url.indexOf("://") == -1)) {
						// Only schemes not handled above and written without "://" reach here,
						// such as "mailto:a@b" or "geo:0,0". If no app handles them, the caught
						// exception still leaves result true.
						result = true;

						startActivity(new Intent(Intent.ACTION_VIEW, uri));
					} else
					if (url.indexOf("://") == -1) {
						String startUrl = webView.getUrl();
						String domain = startUrl.substring(0, startUrl.indexOf("/", 8));

			    		if (domain.indexOf("file:///") == 0) {
			    			domain = domain.substring(7);
			    			script = "";
			    		}

							if (url.substring(0, 1).equals("/")) {
				    			if (domain.length() < 9) {
				    				domain = script + domain + url;
				    			} else {
				    				domain += url;
				    			}
				    		} else {
				    			if (domain.length() < 9) {
				    				domain = script + domain + "/" + url;
				    			} else {
				    				domain += "/" + url;
				    			}
				    		}
			    		
			    		webView.loadUrl(domain);
			    		
		    			result = true;
					}
				} catch (Exception ex) {}
				
				return result;
			}
		});

		// Configure webview
    	WebSettings webSettings = webView.getSettings();
		// Pages may run scripts and open windows without a user gesture.
		webSettings.setJavaScriptEnabled(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setLightTouchEnabled(true);
		webSettings.setDatabaseEnabled(true);
		// Web SQL databases are stored under the app's own data directory, whose path is built
		// from the package name.
		webSettings.setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		webSettings.setDomStorageEnabled(true);
		
		// setPluginState does not exist before API 8, so it is only called on releases newer than
		// ECLAIR_MR1.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
		    webSettings.setPluginState(WebSettings.PluginState.ON);
		}
		
    	// With zoomEnabled true, pages get pinch zoom, load zoomed out to fit, and honour a wide
    	// viewport.
    	webSettings.setBuiltInZoomControls(zoomEnabled);
    	webSettings.setSupportZoom(zoomEnabled);
    	webSettings.setLoadWithOverviewMode(zoomEnabled);
    	webSettings.setUseWideViewPort(zoomEnabled);

    	// Each download is handed to whatever app views its URL; if none can, the exception is
    	// caught and nothing happens.
    	webView.setDownloadListener(new DownloadListener() {
			@Override
			public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
				try {
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri.parse(url));
					startActivity(i);
				} catch (Exception ex) {
				}
			}
    	});
    	
		// Fetch intent parameters
		String pageUrl = "";
		Intent intent = getIntent();
		
		if (intent != null) {
			// getStringExtra returns null when the extra is absent, and the check below treats
			// that like an empty value.
			pageUrl = intent.getStringExtra("com.mivorio.dev267574.app322885.NAVIGATION_PAGE");
		}
    	
		// Navigate to the child page; if no parameter is specified load the default page
		if (pageUrl != null && !pageUrl.equals("")) {
			pageUrl = "file:///android_asset/" + "Custompage153862" + pageUrl;
			
			webView.loadUrl(pageUrl);
		} else {
			// Restore path from saved state
			if (savedInstanceState != null) {
				// Only reached without a page extra; this bundle is the one onSaveInstanceState
				// filled through webView.saveState, so the back/forward history comes back.
				webView.restoreState(savedInstanceState);
			} else {
				// A fresh start with no extra loads the URL held in the string resource.
				webView.loadUrl(this.getString(R.string.Custompage153862_webview_content));
			}
		}
		
		// Initialize the layout for the page
		View contentLayout = findViewById(R.id.contentLayout);
		
		ContentState currentState = ContentState.NONE;
		
		// Track session
		SessionTracker.trackCreate();

		// Run app startup rules
		StartupHelper.runStartupRules(this);
	}
	/**
	 * Closes the load-error dialog. As a field it is set at construction, before onCreate runs, so
	 * the error handler can rely on it.
	 */
	DialogInterface.OnClickListener erCallback = 
		    new DialogInterface.OnClickListener() {
		        public void onClick(DialogInterface dialog, int which) {
				    dialog.cancel();
		        }
		    };
		
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog result;
		
		// Dialog id 0 comes from DialogFactory; other ids go to the default handling.
		switch (id) {
		case 0:
			result = DialogFactory.createDialog(this);
			break;
		default:
			result = super.onCreateDialog(id);
		}
		
		return result;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// Inflate the menu
		MenuInflater inflater = getSupportMenuInflater();
		// Both menu resources fill the same menu, and the refresh item is looked up only
		// afterwards, so either resource may supply it.
		inflater.inflate(R.menu.webview_options_menu, menu);
		inflater.inflate(R.menu.default_options_menu, menu);
    	
        refreshItem = menu.findItem(R.id.refresh);
        
    	// Catches up with a load that began before the menu existed, because showProgress did
    	// nothing while refreshItem was null.
    	if (showProgressOnCreate) {
    		showProgress();
    	}
		
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		// Track session
    	SessionTracker.trackDestroy();

		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    boolean result = true;
	    
	    // Back steps through the WebView history first and consumes the key; the default handling
	    // runs only when no history is left.
	    if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
	        webView.goBack();
	    } else {
	    	result = super.onKeyDown(keyCode, event);	    	
	    }
	    
	    return result;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;

		switch (item.getItemId()) {
		    // Refresh reloads the current page and reports the item as handled.
		    case R.id.refresh:
		    	if (webView != null) {
		    		webView.reload();
		    	}
		    	break;
		    default:
		    	// Other items go to ActionBarHelper first, and to the superclass only if it
		    	// declines them.
		    	if (!ActionBarHelper.handleOptionsItemSelected(this, item)) {
		    		result = super.onOptionsItemSelected(item);
		    	}
		}
		
		return result;
	}

	@Override
	protected void onPause() {
		// Track session
    	SessionTracker.beforePause();
    	SessionTracker.trackPause();

		super.onPause();
		
		// CookieSyncManager.getInstance below depends on createInstance in onCreate having run
		// first.
		invokeWebViewMethod("onPause");
		
		// Stop webview cookie management  
		CookieSyncManager.getInstance().stopSync();
	}
	
	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected void onResume() {		
		// Reverses onPause: the WebView is resumed and cookie sync restarted before the resume is
		// tracked.
		super.onResume();

		invokeWebViewMethod("onResume");

		// Start webview cookie management  
		CookieSyncManager.getInstance().startSync();

		// Track session
		SessionTracker.trackResume(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Writes the WebView history into the same bundle that onCreate later passes to
		// restoreState.
		webView.saveState(outState);
	}
	
	@Override
	protected void onStart() {
		super.onStart();

		// Track session
    	SessionTracker.trackStart();

		// Adjust action bar navigation mode
		ActionBarHelper.setNavigationMode(getSupportActionBar(), navigationMode);
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		
		// Track session
    	SessionTracker.trackStop();
	}
}
