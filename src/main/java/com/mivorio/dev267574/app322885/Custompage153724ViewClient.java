package com.mivorio.dev267574.app322885;

/**
 * Custompage153724's WebViewClient, showing the loading progress on the page's refresh item.
 */
public class Custompage153724ViewClient extends PageWebViewClient {
	private final Custompage153724 page;

	public Custompage153724ViewClient(Custompage153724 page) {
		super(page);
		this.page = page;
	}

	@Override
	protected void setProgressVisible(boolean visible) {
		page.showProgress = visible;
		if (visible) {
			page.showActionProgress();
		} else {
			page.hideActionProgress();
		}
	}
}
