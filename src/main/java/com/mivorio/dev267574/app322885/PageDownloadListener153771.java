/*
 * Passes Custompage153771 to PageDownloadListener and adds nothing; downloads open through its
 * view intent.
 */
package com.mivorio.dev267574.app322885;

/**
 * Custompage153771's DownloadListener.
 */
public class PageDownloadListener153771 extends PageDownloadListener {
	public PageDownloadListener153771(Custompage153771 page) {
		super(page);
	}
}
