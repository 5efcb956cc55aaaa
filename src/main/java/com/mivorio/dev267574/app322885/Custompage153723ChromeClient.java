/*
 * Passes Custompage153723 to PageChromeClient and adds nothing; quota and geolocation work as
 * there.
 */
package com.mivorio.dev267574.app322885;

/**
 * Custompage153723's WebChromeClient.
 */
public class Custompage153723ChromeClient extends PageChromeClient {
	public Custompage153723ChromeClient(Custompage153723 page) {
		super(page);
	}
}
