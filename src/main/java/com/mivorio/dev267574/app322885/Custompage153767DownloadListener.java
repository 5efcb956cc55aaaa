/*
 * Passes Custompage153767 to PageDownloadListener and adds nothing; downloads open through its
 * view intent.
 */
package com.mivorio.dev267574.app322885;

/**
 * Custompage153767's DownloadListener.
 */
public class Custompage153767DownloadListener extends PageDownloadListener {
	public Custompage153767DownloadListener(Custompage153767 page) {
		super(page);
	}
}
