package com.mivorio.dev267574.app322885;

import android.app.Activity;
import android.os.SystemClock;
import android.util.Log;

/**
 * Keeps the app's usage session in memory across the pages. A session begins when a page starts
 * while none is started, and ends once: when the last started page stops, or when back leaves the
 * task's root page. Its length is the time that its pages were in front.
 */
public final class SessionTracker {
	private static final String TAG = "SessionTracker";

	private static int createdPages;
	private static int startedPages;
	private static Activity frontPage;
	private static long frontSince;

	private static boolean sessionActive;
	private static int sessionNumber;
	private static int pagesViewed;
	private static long viewedTime;

	private SessionTracker() {
	}

	public static void trackCreate() {
		createdPages++;
	}

	public static void trackStart() {
		if (startedPages == 0) {
			sessionActive = true;
			sessionNumber++;
			pagesViewed = 0;
			viewedTime = 0;
			log("began", 0);
		}
		startedPages++;
	}

	public static void trackResume(Activity page) {
		frontPage = page;
		frontSince = SystemClock.elapsedRealtime();
		pagesViewed++;
	}

	// The page in front is about to pause: its time in front counts to the session
	public static void beforePause() {
		viewedTime += frontTime();
	}

	public static void trackPause() {
		frontPage = null;
	}

	public static void trackStop() {
		startedPages--;
		if (startedPages == 0) {
			endSession();
		}
	}

	public static void trackDestroy() {
		createdPages--;
	}

	// Back on the task's root page leaves the app
	public static void trackBackPressed(Activity page) {
		if (page.isTaskRoot()) {
			endSession();
		}
	}

	private static void endSession() {
		if (sessionActive) {
			sessionActive = false;
			log("ended", viewedTime + frontTime());
		}
	}

	// How long the page in front has been there
	private static long frontTime() {
		return frontPage != null ? SystemClock.elapsedRealtime() - frontSince : 0;
	}

	private static void log(String event, long length) {
		Log.i(TAG, "Session " + sessionNumber + " " + event + ": " + pagesViewed + " pages viewed, " + length + " ms");
	}
}
