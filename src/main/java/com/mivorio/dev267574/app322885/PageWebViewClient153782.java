package com.mivorio.dev267574.app322885;

/**
 * Custompage153782's WebViewClient, showing the loading progress on the page's refresh item.
 */
public class PageWebViewClient153782 extends PageWebViewClient {
	private final Custompage153782 page;

	public PageWebViewClient153782(Custompage153782 page) {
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
