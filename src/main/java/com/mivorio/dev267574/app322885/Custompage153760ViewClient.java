package com.mivorio.dev267574.app322885;

/**
 * Custompage153760's WebViewClient, showing the loading progress on the page's refresh item.
 */
public class Custompage153760ViewClient extends PageWebViewClient {
	private final Custompage153760 page;

	public Custompage153760ViewClient(Custompage153760 page) {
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
