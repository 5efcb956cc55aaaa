/*
 * Checks under Robolectric how a page sets up its action bar, and how the home item and other menu
 * items are dispatched.
 */
package com.mivorio.dev267574.app322885;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.actionbarsherlock.app.ActionBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActionBarHelperTest {
	@Test
	public void aPageBarHasNoUpArrowAndItsNavigationModeIsAppliedOnCreateAndOnStart() {
		Custompage153857 page = Pages.start(Custompage153857.class).get();
		ActionBar bar = page.getSupportActionBar();
		// DISPLAY_HOME_AS_UP masked out of the display options must be zero, so the bar shows no
		// up arrow.
		assertEquals(0, bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
		assertEquals(ActionBar.NAVIGATION_MODE_STANDARD, page.navigationMode);
		assertEquals(ActionBar.NAVIGATION_MODE_STANDARD, bar.getNavigationMode());

		ActivityController<Custompage153857> controller = Robolectric.buildActivity(Custompage153857.class);
		// The field is set before create, so the mode the page applies during create is TABS
		// rather than the default.
		controller.get().navigationMode = ActionBar.NAVIGATION_MODE_TABS;
		controller.create();
		bar = controller.get().getSupportActionBar();
		assertEquals(ActionBar.NAVIGATION_MODE_TABS, bar.getNavigationMode());

		// Resetting the bar and then starting proves the page applies its navigationMode again on
		// start, not only on create.
		bar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
		controller.start();
		assertEquals(ActionBar.NAVIGATION_MODE_TABS, bar.getNavigationMode());
	}

	@Test
	public void theHomeItemReturnsToTheStartPageAndOtherItemsGoToTheSuperclass() {
		Custompage153771 page = Pages.start(Custompage153771.class).get();

		assertTrue(shadowOf(page).clickMenuItem(android.R.id.home));
		// The home item's intent is the package's launch intent, which resolves to
		// Custompage149001 here, with CLEAR_TOP so pages above it are dropped.
		Intent home = shadowOf(page).getNextStartedActivity();
		assertEquals(Custompage149001.class.getName(), home.getComponent().getClassName());
		assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

		// Once the menu exists, an item the page doesn't handle returns false and starts nothing.
		Pages.createMenu(page);
		assertFalse(shadowOf(page).clickMenuItem(android.R.id.copy));
		assertNull(shadowOf(page).getNextStartedActivity());
	}
}
