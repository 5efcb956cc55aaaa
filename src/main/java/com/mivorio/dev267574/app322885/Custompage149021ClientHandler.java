package com.mivorio.dev267574.app322885;

/**
 * Custompage149021's WebViewClient, showing the loading progress on the page's refresh item.
 */
public class Custompage149021ClientHandler extends PageWebViewClient {
	private final Custompage149021 page;

	public Custompage149021ClientHandler(Custompage149021 page) {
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
