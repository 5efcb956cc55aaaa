/*
 * Passes Custompage153706 to PageChromeClient, reusing its quota and geolocation handling
 * unchanged.
 */
package com.mivorio.dev267574.app322885;

/**
 * Custompage153706's WebChromeClient.
 */
public class ChromeClient153706 extends PageChromeClient {
	public ChromeClient153706(Custompage153706 page) {
		super(page);
	}
}
