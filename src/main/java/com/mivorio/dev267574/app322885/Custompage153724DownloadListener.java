/*
 * Passes Custompage153724 to PageDownloadListener and adds nothing; downloads open through its
 * view intent.
 */
package com.mivorio.dev267574.app322885;

/**
 * Custompage153724's DownloadListener.
 */
public class Custompage153724DownloadListener extends PageDownloadListener {
	public Custompage153724DownloadListener(Custompage153724 page) {
		super(page);
	}
}
