/*
 * Stand-in for the Google Analytics v2 SDK's Tracker: logs each event and view, sends nothing.
 */
package com.google.analytics.tracking.android;

import android.util.Log;

public class Tracker {
	private final String trackingId;

	Tracker(String trackingId) {
		this.trackingId = trackingId;
	}

	public void sendEvent(String category, String action, String label, Long value) {
		Log.i("Tracker", trackingId + " event " + category + "/" + action + "/" + label + "/" + value);
	}

	public void sendView(String screen) {
		Log.i("Tracker", trackingId + " view " + screen);
	}
}
