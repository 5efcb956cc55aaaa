/*
 * Passes Custompage153782 to PageChromeClient, reusing its quota and geolocation handling
 * unchanged.
 */
package com.mivorio.dev267574.app322885;

/**
 * Custompage153782's WebChromeClient.
 */
public class PageChromeClient153782 extends PageChromeClient {
	public PageChromeClient153782(Custompage153782 page) {
		super(page);
	}
}
