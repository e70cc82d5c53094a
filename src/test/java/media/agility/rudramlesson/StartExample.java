package media.agility.rudramlesson;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ListView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's example: starts the app in its host, Robolectric, from the launcher screen and
 * prints the rows that the main menu shows. Run it with: mvn -q test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
	@Test
	public void start() {
		Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		ListView list = Robolectric.buildActivity(MainMenu.class, shadowOf(splash).getNextStartedActivity())
				.setup().get().findViewById(R.id.main_menu_list);
		System.out.println("Main menu:");
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			System.out.println("  " + list.getAdapter().getItem(i));
	}
}
