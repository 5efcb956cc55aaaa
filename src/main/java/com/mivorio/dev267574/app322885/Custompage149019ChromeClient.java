/*
 * Passes Custompage149019 to PageChromeClient and adds nothing; quota and geolocation work as
 * there.
 */
package com.mivorio.dev267574.app322885;

/**
 * Custompage149019's WebChromeClient.
 */
public class Custompage149019ChromeClient extends PageChromeClient {
	public Custompage149019ChromeClient(Custompage149019 page) {
		super(page);
	}
}
