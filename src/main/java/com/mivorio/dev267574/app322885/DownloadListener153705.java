/*
 * Passes Custompage153705 to PageDownloadListener and adds nothing; downloads open through its
 * view intent.
 */
package com.mivorio.dev267574.app322885;

/**
 * Custompage153705's DownloadListener.
 */
public class DownloadListener153705 extends PageDownloadListener {
	public DownloadListener153705(Custompage153705 page) {
		super(page);
	}
}
