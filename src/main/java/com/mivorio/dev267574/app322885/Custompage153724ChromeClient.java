/*
 * Passes Custompage153724 to PageChromeClient and adds nothing; quota and geolocation work as
 * there.
 */
package com.mivorio.dev267574.app322885;

/**
 * Custompage153724's WebChromeClient.
 */
public class Custompage153724ChromeClient extends PageChromeClient {
	public Custompage153724ChromeClient(Custompage153724 page) {
		super(page);
	}
}
