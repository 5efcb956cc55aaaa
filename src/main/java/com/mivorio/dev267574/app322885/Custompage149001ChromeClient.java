/*
 * Passes Custompage149001 to PageChromeClient and adds nothing; quota and geolocation work as
 * there.
 */
package com.mivorio.dev267574.app322885;

/**
 * Custompage149001's WebChromeClient.
 */
public class Custompage149001ChromeClient extends PageChromeClient {
	public Custompage149001ChromeClient(Custompage149001 page) {
		super(page);
	}
}
