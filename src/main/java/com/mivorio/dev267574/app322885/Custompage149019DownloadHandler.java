/*
 * Passes Custompage149019 to PageDownloadListener and adds nothing; downloads open through its
 * view intent.
 */
package com.mivorio.dev267574.app322885;

/**
 * Custompage149019's DownloadListener.
 */
public class Custompage149019DownloadHandler extends PageDownloadListener {
	public Custompage149019DownloadHandler(Custompage149019 page) {
		super(page);
	}
}
