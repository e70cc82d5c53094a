/*
 * Posts and updates status-bar notifications for one id given at construction; every method posts
 * under that id, so each new notification replaces the last. Each createNotification overload
 * builds a fresh auto-cancel Notification with an empty-intent PendingIntent and stores the
 * manager, notification and intent in fields. progressUpdate and completed reuse those fields, so
 * a createNotification call must come first, and mContentTitle is set only by the String, int
 * overload.
 */
package media.agility.unzip;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import media.agility.rudramlesson.R;

public class NotificationHelper {

	private Context mContext;

	private NotificationManager mNotificationManager;

	private Notification mNotification;

	private PendingIntent mContentIntent;

	private CharSequence mContentTitle;

	private int NOTIFICATION_ID = 0;

	String pkg;

	public NotificationHelper(Context context, int notification_id, String pack) {

		mContext = context;
		NOTIFICATION_ID = notification_id;
		pkg = pack;
	}

//This method shows the downloading notification for the item
	@SuppressWarnings("deprecation")
	public void createNotification(String ITEM_NAME, int i) {
		mNotificationManager = (NotificationManager) mContext
				.getSystemService(Context.NOTIFICATION_SERVICE);
		int icon = android.R.drawable.stat_sys_download;
		CharSequence tickerText = "Downloading";
		long when = System.currentTimeMillis();
		mNotification = new Notification(icon, tickerText, when);
		CharSequence contentTitle = ITEM_NAME;
		// Kept so progressUpdate can rewrite the text under the same title.
		mContentTitle = contentTitle;
		CharSequence contentText = "0% complete.";
		Intent notificationIntent = new Intent();
		mContentIntent = PendingIntent.getActivity(mContext, 0,
				notificationIntent, 0);
		// The body reads "0% complete. installed successfully" until progressUpdate replaces it.
		mNotification.setLatestEventInfo(mContext, contentTitle, contentText
				+ " installed successfully", mContentIntent);
		// Auto-cancel removes the notification when the user touches it.
		mNotification.flags |= Notification.FLAG_AUTO_CANCEL;
		mNotificationManager.notify(NOTIFICATION_ID, mNotification);
	}
//This method is used to notify the user the item which they have install 
	@SuppressWarnings("deprecation")
	public void createNotification(String Msg) {
		mNotificationManager = (NotificationManager) mContext
				.getSystemService(Context.NOTIFICATION_SERVICE);
		int icon = R.drawable.icon;
		CharSequence tickerText = "Downloading...";
		long when = System.currentTimeMillis();
		mNotification = new Notification(icon, tickerText, when);
		Intent notificationIntent = new Intent();
		mContentIntent = PendingIntent.getActivity(mContext, 0,
				notificationIntent, 0);
		mNotification.setLatestEventInfo(mContext,
				mContext.getResources().getString(R.string.app_name), Msg,
				mContentIntent);
		mNotification.flags |= Notification.FLAG_AUTO_CANCEL;
		mNotificationManager.notify(NOTIFICATION_ID, mNotification);
	}
//This method shows a notification with the given title and message
	@SuppressWarnings("deprecation")
	public void createNotification(String ITEM_NAME, String Msg) {
		mNotificationManager = (NotificationManager) mContext
				.getSystemService(Context.NOTIFICATION_SERVICE);
		int icon = R.drawable.icon;
		CharSequence tickerText = mContext.getString(R.string.app_name);
		long when = System.currentTimeMillis();
		mNotification = new Notification(icon, tickerText, when);
		Intent notificationIntent = new Intent();
		// FLAG_CANCEL_CURRENT cancels any pending intent already made with request code 0 and this
		// intent before making a new one.
		mContentIntent = PendingIntent.getActivity(mContext, 0,
				notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT);

		mNotification.setLatestEventInfo(mContext, ITEM_NAME, Msg,
				mContentIntent);
		mNotification.flags |= Notification.FLAG_AUTO_CANCEL;
		mNotificationManager.notify(NOTIFICATION_ID, mNotification);
	}
//This method updates the notification text with the progress
	public void progressUpdate(Integer percentageComplete) {
		CharSequence contentText = percentageComplete
				+ "% installation complete...";
		// Rewrites only the text on the stored notification and reposts it; for example 40 shows
		// "40% installation complete...".
		mNotification.setLatestEventInfo(mContext, mContentTitle, contentText,
				mContentIntent);
		mNotificationManager.notify(NOTIFICATION_ID, mNotification);

	}

	/**
	 * Needs mNotificationManager from an earlier createNotification call.
	 */
	public void completed() {
		// remove the notification from the status bar
		mNotificationManager.cancel(NOTIFICATION_ID);
	}

}
