/*
 * Passes Custompage153776 to PageChromeClient, reusing its quota and geolocation handling
 * unchanged.
 */
package com.mivorio.dev267574.app322885;

/**
 * Custompage153776's WebChromeClient.
 */
public class PageChromeClient153776 extends PageChromeClient {
	public PageChromeClient153776(Custompage153776 page) {
		super(page);
	}
}
