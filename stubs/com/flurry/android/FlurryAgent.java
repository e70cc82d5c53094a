/*
 * Stand-in for the old Flurry SDK (onStartSession/onEndSession), which no registry serves in that
 * form. Analytics are not rebuilt: it only logs the sessions.
 */
package com.flurry.android;

import android.content.Context;
import android.util.Log;

public class FlurryAgent {
	public static void onStartSession(Context context, String apiKey) {
		Log.i("FlurryAgent", "session start " + context.getClass().getSimpleName());
	}

	public static void onEndSession(Context context) {
		Log.i("FlurryAgent", "session end " + context.getClass().getSimpleName());
	}
}
