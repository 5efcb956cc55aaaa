package com.mivorio.dev267574.app322885;

/**
 * Custompage153767's WebViewClient, showing the loading progress on the page's refresh item.
 */
public class Custompage153767ViewClient extends PageWebViewClient {
	private final Custompage153767 page;

	public Custompage153767ViewClient(Custompage153767 page) {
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
