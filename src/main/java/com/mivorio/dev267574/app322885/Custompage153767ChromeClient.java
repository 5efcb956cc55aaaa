/*
 * Passes Custompage153767 to PageChromeClient and adds nothing; quota and geolocation work as
 * there.
 */
package com.mivorio.dev267574.app322885;

/**
 * Custompage153767's WebChromeClient.
 */
public class Custompage153767ChromeClient extends PageChromeClient {
	public Custompage153767ChromeClient(Custompage153767 page) {
		super(page);
	}
}
