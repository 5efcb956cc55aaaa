package com.mivorio.dev267574.app322885;

/**
 * Custompage153722's WebViewClient, showing the loading progress on the page's refresh item.
 */
public class ViewClient153722 extends PageWebViewClient {
	private final Custompage153722 page;

	public ViewClient153722(Custompage153722 page) {
		super(page);
		this.page = page;
	}

	@Override
	protected void setProgressVisible(boolean visible) {
		page.progressVisible = visible;
		if (visible) {
			page.showProgress();
		} else {
			page.hideProgress();
		}
	}
}
