/*
 * Passes Custompage153722 to PageDownloadListener and adds nothing; downloads open through its
 * view intent.
 */
package com.mivorio.dev267574.app322885;

/**
 * Custompage153722's DownloadListener.
 */
public class DownloadListener153722 extends PageDownloadListener {
	public DownloadListener153722(Custompage153722 page) {
		super(page);
	}
}
