package com.mivorio.dev267574.app322885;

/**
 * Custompage153705's WebViewClient, showing the loading progress on the page's refresh item.
 */
public class ViewClient153705 extends PageWebViewClient {
	private final Custompage153705 page;

	public ViewClient153705(Custompage153705 page) {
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
