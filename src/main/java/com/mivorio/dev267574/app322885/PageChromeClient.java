/*
 * Answers two WebView requests for the given page: a database quota overflow, and a site's
 * location request, which becomes a modal allow or deny dialog.
 */
package com.mivorio.dev267574.app322885;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;

/**
 * A page's WebChromeClient: the storage quota and the geolocation prompt.
 */
public class PageChromeClient extends WebChromeClient {
	private final Activity page;

	public PageChromeClient(Activity page) {
		this.page = page;
	}

	public void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota, long estimatedSize, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
	    // The new quota is twice the estimated size, whatever the current or total usage; an
	    // estimate of 300 yields 600.
	    quotaUpdater.updateQuota(estimatedSize * 2);
	}

	public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
		// The dialog can't be dismissed without a choice, and each answer passes retain as false,
		// so the choice isn't remembered for the origin.
		new AlertDialog.Builder(page)
			.setTitle(origin)
			.setMessage("Allow this page to access your location?")
			.setPositiveButton("Allow", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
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
}
