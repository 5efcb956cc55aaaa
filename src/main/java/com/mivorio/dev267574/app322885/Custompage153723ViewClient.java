package com.mivorio.dev267574.app322885;

/**
 * Custompage153723's WebViewClient, showing the loading progress on the page's refresh item.
 */
public class Custompage153723ViewClient extends PageWebViewClient {
	private final Custompage153723 page;

	public Custompage153723ViewClient(Custompage153723 page) {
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
