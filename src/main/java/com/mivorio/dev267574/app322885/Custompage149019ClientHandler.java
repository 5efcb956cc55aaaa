package com.mivorio.dev267574.app322885;

/**
 * Custompage149019's WebViewClient, showing the loading progress on the page's refresh item.
 */
public class Custompage149019ClientHandler extends PageWebViewClient {
	private final Custompage149019 page;

	public Custompage149019ClientHandler(Custompage149019 page) {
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
