/*
 * Robolectric tests of the lines SessionTracker logs: a session begins when the first page starts
 * and ends when the last one stops or back leaves the root page, and each line gives its number,
 * pages viewed and length. Time runs on Robolectric's SystemClock, which sleep advances, so the
 * lengths are known.
 */
package com.mivorio.dev267574.app322885;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SessionTrackerTest {
	// The tracker's state is static, and the other tests leave pages started
	@Before
	public void forgetEarlierPages() throws Exception {
		for (Field field : SessionTracker.class.getDeclaredFields()) {
			if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
				field.setAccessible(true);
				// Static boolean fields go back to false, other primitives to a boxed 0, and
				// references to null.
				field.set(null, field.getType() == boolean.class ? Boolean.FALSE : field.getType().isPrimitive() ? (Object) 0 : null);
			}
		}
	}

	private static List<String> logs() {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SessionTracker")) {
			messages.add(item.msg);
		}
		return messages;
	}

	@Test
	public void aSessionRunsFromTheFirstPageStartedToTheLastPageStopped() {
		ActivityController<Custompage149001> first = Pages.start(Custompage149001.class);
		assertEquals(Arrays.asList("Session 1 began: 0 pages viewed, 0 ms"), logs());

		SystemClock.sleep(3000);
		first.pause();
		// The second page starts before the first stops, so the session stays open across the
		// switch.
		ActivityController<Custompage153704> second = Pages.start(Custompage153704.class);
		first.stop();
		SystemClock.sleep(2000);
		second.pause().stop();

		assertEquals(2, logs().size());
		// 3000 ms plus 2000 ms gives 5000 ms, and the pattern accepts 5000 to 5099.
		assertTrue(logs().get(1), logs().get(1).matches("Session 1 ended: 2 pages viewed, 50\\d\\d ms"));

		Pages.start(Custompage153723.class);
		assertEquals("Session 2 began: 0 pages viewed, 0 ms", logs().get(2));
	}

	@Test
	public void backOnTheRootPageEndsTheSessionOnce() {
		ActivityController<Custompage153771> root = Pages.start(Custompage153771.class);
		ActivityController<Custompage153857> other = Pages.start(Custompage153857.class);
		shadowOf((Activity) other.get()).setIsTaskRoot(false);

		other.get().onBackPressed();
		// Back on a page that is not the task root leaves the session open, so only the begin line
		// is logged.
		assertEquals(1, logs().size());

		SystemClock.sleep(1000);
		root.get().onBackPressed();
		SystemClock.sleep(5000);
		root.pause().stop().destroy();
		other.pause().stop().destroy();
		assertEquals(2, logs().size());
		// A length near 1000 ms shows the session ended at the back press, not after the later
		// 5000 ms, and the stops and destroys log nothing more.
		assertTrue(logs().get(1), logs().get(1).matches("Session 1 ended: 2 pages viewed, 10\\d\\d ms"));
	}
}
