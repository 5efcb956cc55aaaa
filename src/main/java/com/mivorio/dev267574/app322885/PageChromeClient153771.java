/*
 * Passes Custompage153771 to PageChromeClient, reusing its quota and geolocation handling
 * unchanged.
 */
package com.mivorio.dev267574.app322885;

/**
 * Custompage153771's WebChromeClient.
 */
public class PageChromeClient153771 extends PageChromeClient {
	public PageChromeClient153771(Custompage153771 page) {
		super(page);
	}
}
