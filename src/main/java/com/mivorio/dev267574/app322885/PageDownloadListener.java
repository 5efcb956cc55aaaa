/*
 * Opens each download started in a page's WebView as an ACTION_VIEW intent on its URL, ignoring
 * size, type and headers.
 */
package com.mivorio.dev267574.app322885;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * A page's DownloadListener: hands the file's URL to a viewer app.
 */
public class PageDownloadListener implements DownloadListener {
	private final Activity page;

	public PageDownloadListener(Activity page) {
		this.page = page;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		// Any exception, such as no app resolving the intent, is swallowed, so the download is
		// dropped without a crash.
		try {
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			page.startActivity(i);
		} catch (Exception ex) {
		}
	}
}
