/*
 * Passes Custompage153782 to PageDownloadListener and adds nothing; downloads open through its
 * view intent.
 */
package com.mivorio.dev267574.app322885;

/**
 * Custompage153782's DownloadListener.
 */
public class PageDownloadListener153782 extends PageDownloadListener {
	public PageDownloadListener153782(Custompage153782 page) {
		super(page);
	}
}
