/*
 * Passes Custompage153776 to PageDownloadListener and adds nothing; downloads open through its
 * view intent.
 */
package com.mivorio.dev267574.app322885;

/**
 * Custompage153776's DownloadListener.
 */
public class PageDownloadListener153776 extends PageDownloadListener {
	public PageDownloadListener153776(Custompage153776 page) {
		super(page);
	}
}
