/*
 * Passes Custompage153760 to PageChromeClient and adds nothing; quota and geolocation work as
 * there.
 */
package com.mivorio.dev267574.app322885;

/**
 * Custompage153760's WebChromeClient.
 */
public class Custompage153760ChromeClient extends PageChromeClient {
	public Custompage153760ChromeClient(Custompage153760 page) {
		super(page);
	}
}
