/*
 * Checks that the first page started shows the startup dialog, titled with the app name and
 * showing the startup message, that its positive button closes it, and that later starts of the
 * same or another page show no dialog.
 */
package com.mivorio.dev267574.app322885;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartupHelperTest {
	@Test
	public void theFirstStartShowsTheStartupDialogAndLaterStartsShowNone() {
		Application app = RuntimeEnvironment.getApplication();
		Pages.start(Custompage153704.class);

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(app.getString(R.string.app_name), shadowOf(dialog).getTitle());
		assertEquals(app.getString(R.string.startup_message), shadowOf(dialog).getMessage());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs the work queued on the main looper so that the dismissal takes effect.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());

		Pages.start(Custompage153704.class);
		Pages.start(Custompage149001.class);
		// The one dialog shown is the first start's.
		assertEquals(1, ShadowDialog.getShownDialogs().size());
	}
}
