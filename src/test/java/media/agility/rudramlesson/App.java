package media.agility.rudramlesson;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test helper: starts the app as its launcher does, on fresh static state. */
public class App {
	/** Runs SplashActivity, which hands its context to the static holders and restores purchases. */
	public static SplashActivity start() {
		SharedClass.context = null;
		Controlpanel.context = null;
		Font.context = null;
		SharedClass.remindLaterFlag = false;
		return Robolectric.buildActivity(SplashActivity.class).setup().get();
	}

	public static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences(SharedClass.Shared_Pref, Context.MODE_PRIVATE);
	}

	public static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Taps a list row as a person would, then lets the main looper run. */
	public static void tap(ListView list, int position) {
		shadowOf(list).performItemClick(position);
		idle(0);
	}

	public static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		idle(0);
	}

	/** The class name of the next screen that activity started, or null. */
	public static String next(Activity activity) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		return intent == null ? null : intent.getComponent().getClassName();
	}

	/** Whether a list_option row shows icon_check. */
	public static boolean ticked(ListView list, int position) {
		View icon = list.getChildAt(position).findViewById(R.id.icon);
		return icon.getBackground().getConstantState()
				== list.getContext().getDrawable(R.drawable.icon_check).getConstantState();
	}
}
