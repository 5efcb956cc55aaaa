/*
 * Passes Custompage149020 to PageDownloadListener and adds nothing; downloads open through its
 * view intent.
 */
package com.mivorio.dev267574.app322885;

/**
 * Custompage149020's DownloadListener.
 */
public class Custompage149020DownloadHandler extends PageDownloadListener {
	public Custompage149020DownloadHandler(Custompage149020 page) {
		super(page);
	}
}
