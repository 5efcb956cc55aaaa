/*
 * Passes Custompage153704 to PageChromeClient, reusing its quota and geolocation handling
 * unchanged.
 */
package com.mivorio.dev267574.app322885;

/**
 * Custompage153704's WebChromeClient.
 */
public class ChromeClient153704 extends PageChromeClient {
	public ChromeClient153704(Custompage153704 page) {
		super(page);
	}
}
