/*
 * Passes Custompage149021 to PageChromeClient and adds nothing; quota and geolocation work as
 * there.
 */
package com.mivorio.dev267574.app322885;

/**
 * Custompage149021's WebChromeClient.
 */
public class Custompage149021ChromeClient extends PageChromeClient {
	public Custompage149021ChromeClient(Custompage149021 page) {
		super(page);
	}
}
