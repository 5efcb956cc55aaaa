/*
 * Passes Custompage153706 to PageDownloadListener and adds nothing; downloads open through its
 * view intent.
 */
package com.mivorio.dev267574.app322885;

/**
 * Custompage153706's DownloadListener.
 */
public class DownloadListener153706 extends PageDownloadListener {
	public DownloadListener153706(Custompage153706 page) {
		super(page);
	}
}
