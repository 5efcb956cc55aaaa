/*
 * Passes Custompage153722 to PageChromeClient, reusing its quota and geolocation handling
 * unchanged.
 */
package com.mivorio.dev267574.app322885;

/**
 * Custompage153722's WebChromeClient.
 */
public class ChromeClient153722 extends PageChromeClient {
	public ChromeClient153722(Custompage153722 page) {
		super(page);
	}
}
