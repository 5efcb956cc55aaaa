package com.mivorio.dev267574.app322885;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A page's WebViewClient: the page's loading progress, its links and its load errors.
 */
public abstract class PageWebViewClient extends WebViewClient {
	private final Activity page;

	protected PageWebViewClient(Activity page) {
		this.page = page;
	}

	// Shows or hides the page's loading progress, and sets the page's flag for a menu made later
	protected abstract void setProgressVisible(boolean visible);

	public void onPageFinished(WebView view, String url) {
		setProgressVisible(false);
	}

	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		// Validate failing URL is same as current web page
		if (failingUrl.equals(view.getUrl())) {
			AlertDialog alertDialog = new AlertDialog.Builder(page).create();

			alertDialog.setTitle("Unable to load web page");
			alertDialog.setMessage("Please check your internet connection is working properly then press the refresh button to try loading this page again.");
			alertDialog.setButton("Ok", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					dialog.cancel();
				}
			});
			alertDialog.setCancelable(false);
			alertDialog.show();
		}
	}

	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		setProgressVisible(true);
	}

	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		boolean result = false;
		String script = "javascript:";

		try {
			Uri uri = Uri.parse(url);
			String scheme = uri.getScheme();

			if ((scheme != null) && scheme.equals("andrid.hoteltonight.prd")) {
				String appUrl = uri.getHost();

				if (appUrl != null) {
					result = true;

					String path = uri.getPath();

					if ((path != null) && (path.length() > 1)) {
						appUrl += path;
					}

					appUrl = "hoteltonight:/" + appUrl;

					// Open the uri in the related app
					page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appUrl)));
				}
			} else
			// Check for tel: Uri
			if ((scheme != null) && scheme.equals("tel")) {
				result = true;

				// Initialize a new intent that will allow the user to manually intiate the call
				page.startActivity(new Intent(Intent.ACTION_DIAL, uri));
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
				String body = uri.getQueryParameter("body");

				Intent smsIntent = new Intent(Intent.ACTION_VIEW);

				smsIntent.setType("vnd.android-dir/mms-sms");

				if (phoneNumber != null) {
					smsIntent.putExtra("address", phoneNumber);
				}

				if (body != null) {
					smsIntent.putExtra("sms_body", body);
				}

				page.startActivity(smsIntent);
			} else
			if ((scheme != null) && ((url.toLowerCase().indexOf("javascript:") == 0) || (url.toLowerCase().equals("javascript:")))) {
				result = true;

				view.loadUrl(url);
			} else
			// A link such as mailto: or geo: opens in the app that handles it
			if ((scheme != null) && (url.indexOf("://") == -1)) {
				result = true;

				page.startActivity(new Intent(Intent.ACTION_VIEW, uri));
			} else
			if (url.indexOf("://") == -1) {
				String startUrl = view.getUrl();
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

				view.loadUrl(domain);

				result = true;
			}
		} catch (Exception ex) {}

		return result;
	}
}
