/*
 * Passes Custompage153781 to PageChromeClient, reusing its quota and geolocation handling
 * unchanged.
 */
package com.mivorio.dev267574.app322885;

/**
 * Custompage153781's WebChromeClient.
 */
public class PageChromeClient153781 extends PageChromeClient {
	public PageChromeClient153781(Custompage153781 page) {
		super(page);
	}
}
