/*
 * Passes Custompage153704 to PageDownloadListener and adds nothing; downloads open through its
 * view intent.
 */
package com.mivorio.dev267574.app322885;

/**
 * Custompage153704's DownloadListener.
 */
public class DownloadListener153704 extends PageDownloadListener {
	public DownloadListener153704(Custompage153704 page) {
		super(page);
	}
}
