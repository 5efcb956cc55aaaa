/*
 * Passes Custompage153723 to PageDownloadListener and adds nothing; downloads open through its
 * view intent.
 */
package com.mivorio.dev267574.app322885;

/**
 * Custompage153723's DownloadListener.
 */
public class Custompage153723DownloadListener extends PageDownloadListener {
	public Custompage153723DownloadListener(Custompage153723 page) {
		super(page);
	}
}
