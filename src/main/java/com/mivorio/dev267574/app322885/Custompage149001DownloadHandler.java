/*
 * Passes Custompage149001 to PageDownloadListener and adds nothing; downloads open through its
 * view intent.
 */
package com.mivorio.dev267574.app322885;

/**
 * Custompage149001's DownloadListener.
 */
public class Custompage149001DownloadHandler extends PageDownloadListener {
	public Custompage149001DownloadHandler(Custompage149001 page) {
		super(page);
	}
}
