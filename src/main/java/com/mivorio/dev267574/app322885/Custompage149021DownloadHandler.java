/*
 * Passes Custompage149021 to PageDownloadListener and adds nothing; downloads open through its
 * view intent.
 */
package com.mivorio.dev267574.app322885;

/**
 * Custompage149021's DownloadListener.
 */
public class Custompage149021DownloadHandler extends PageDownloadListener {
	public Custompage149021DownloadHandler(Custompage149021 page) {
		super(page);
	}
}
