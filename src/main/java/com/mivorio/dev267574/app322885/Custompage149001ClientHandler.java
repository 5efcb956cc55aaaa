package com.mivorio.dev267574.app322885;

/**
 * Custompage149001's WebViewClient, showing the loading progress on the page's refresh item.
 */
public class Custompage149001ClientHandler extends PageWebViewClient {
	private final Custompage149001 page;

	public Custompage149001ClientHandler(Custompage149001 page) {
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
