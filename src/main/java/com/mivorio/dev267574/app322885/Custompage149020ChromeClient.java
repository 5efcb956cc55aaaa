/*
 * Passes Custompage149020 to PageChromeClient and adds nothing; quota and geolocation work as
 * there.
 */
package com.mivorio.dev267574.app322885;

/**
 * Custompage149020's WebChromeClient.
 */
public class Custompage149020ChromeClient extends PageChromeClient {
	public Custompage149020ChromeClient(Custompage149020 page) {
		super(page);
	}
}
