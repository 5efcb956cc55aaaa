/*
 * Passes Custompage153705 to PageChromeClient, reusing its quota and geolocation handling
 * unchanged.
 */
package com.mivorio.dev267574.app322885;

/**
 * Custompage153705's WebChromeClient.
 */
public class ChromeClient153705 extends PageChromeClient {
	public ChromeClient153705(Custompage153705 page) {
		super(page);
	}
}
