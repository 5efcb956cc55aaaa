/*
 * Passes Custompage153760 to PageDownloadListener and adds nothing; downloads open through its
 * view intent.
 */
package com.mivorio.dev267574.app322885;

/**
 * Custompage153760's DownloadListener.
 */
public class Custompage153760DownloadListener extends PageDownloadListener {
	public Custompage153760DownloadListener(Custompage153760 page) {
		super(page);
	}
}
