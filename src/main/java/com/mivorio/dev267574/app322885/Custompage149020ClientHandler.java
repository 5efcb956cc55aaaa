package com.mivorio.dev267574.app322885;

/**
 * Custompage149020's WebViewClient, showing the loading progress on the page's refresh item.
 */
public class Custompage149020ClientHandler extends PageWebViewClient {
	private final Custompage149020 page;

	public Custompage149020ClientHandler(Custompage149020 page) {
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
