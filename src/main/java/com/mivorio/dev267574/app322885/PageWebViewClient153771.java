package com.mivorio.dev267574.app322885;

/**
 * Custompage153771's WebViewClient, showing the loading progress on the page's refresh item.
 */
public class PageWebViewClient153771 extends PageWebViewClient {
	private final Custompage153771 page;

	public PageWebViewClient153771(Custompage153771 page) {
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
