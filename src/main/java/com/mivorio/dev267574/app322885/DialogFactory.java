package com.mivorio.dev267574.app322885;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/**
 * Builds the pages' dialog 0, the one that the startup rules show.
 */
public final class DialogFactory {
	private DialogFactory() {
	}

	public static Dialog createDialog(Activity page) {
		return new AlertDialog.Builder(page)
			.setTitle(R.string.app_name)
			.setMessage(R.string.startup_message)
			.setPositiveButton("Ok", null)
			.create();
	}
}
