package com.mivorio.dev267574.app322885;

/**
 * Custompage153706's WebViewClient, showing the loading progress on the page's refresh item.
 */
public class ViewClient153706 extends PageWebViewClient {
	private final Custompage153706 page;

	public ViewClient153706(Custompage153706 page) {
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
