package com.mivorio.dev267574.app322885;

/**
 * Custompage153704's WebViewClient, showing the loading progress on the page's refresh item.
 */
public class ViewClient153704 extends PageWebViewClient {
	private final Custompage153704 page;

	public ViewClient153704(Custompage153704 page) {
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
