/*
 * Passes Custompage153781 to PageDownloadListener and adds nothing; downloads open through its
 * view intent.
 */
package com.mivorio.dev267574.app322885;

/**
 * Custompage153781's DownloadListener.
 */
public class PageDownloadListener153781 extends PageDownloadListener {
	public PageDownloadListener153781(Custompage153781 page) {
		super(page);
	}
}
