package com.mivorio.dev267574.app322885;

/**
 * Custompage153781's WebViewClient, showing the loading progress on the page's refresh item.
 */
public class PageWebViewClient153781 extends PageWebViewClient {
	private final Custompage153781 page;

	public PageWebViewClient153781(Custompage153781 page) {
		super(page);
		this.page = page;
	}

	@Override
	protected void setProgressVisible(boolean visible) {
		page.showProgressOnCreate = visible;
		if (visible) {
			page.showRefreshProgress();
		} else {
			page.hideRefreshProgress();
		}
	}
}
