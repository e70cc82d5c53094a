/*
 * Checks the main menu under Robolectric: its rows, where each kind of row leads, and the three
 * buttons of the rating prompt. Purchases are seeded in shared preferences before App.start, which
 * resets the static holders and runs SplashActivity to restore them. Screens opened by a tap are
 * read back through App.next rather than actually launched.
 */
package media.agility.rudramlesson;

import static media.agility.rudramlesson.App.next;
import static media.agility.rudramlesson.App.prefs;
import static media.agility.rudramlesson.App.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	@Test
	public void mainMenuListsLessonsThenPackagesAndOpensTheirScreens() {
		// One stored purchase makes SplashActivity flag purchases, so the list holds two bundled
		// lessons followed by "a" at position 2.
		prefs().edit().putString("purchasedItemName", "a").commit();
		App.start();
		MainMenu menu = Robolectric.setupActivity(MainMenu.class);
		ListView list = menu.findViewById(R.id.main_menu_list);
		assertEquals(3, list.getAdapter().getCount());
		assertEquals("Lesson 1", list.getAdapter().getItem(0));
		assertEquals("a", list.getAdapter().getItem(2));

		// Row 1 is a bundled lesson, so with sub menus on the tap opens SubMenuActivity, which
		// then titles itself with that lesson's name and lists its parts.
		tap(list, 1);
		assertEquals(SubMenuActivity.class.getName(), next(menu));
		SubMenuActivity sub = Robolectric.setupActivity(SubMenuActivity.class);
		assertEquals("Lesson 2", ((TextView) sub.findViewById(R.id.textViewTitle)).getText().toString());
		assertEquals("Lesson 2, part 1", ((ListView) sub.findViewById(R.id.sub_menu_list)).getAdapter().getItem(0));

		tap(list, 2);
		assertEquals(AudioPlay.class.getName(), next(menu));
		// Row 2 lies past Main_menu_length, so it goes straight to AudioPlay with the package name
		// stored as the menu name.
		assertTrue(SharedClass.getMenuPosition() > MainMenu.Main_menu_length);
		assertEquals("a", SharedClass.getMenuName());
	}

	@Test
	public void ratingPromptRatesRemindsLaterOrStopsAsking() {
		App.start();
		MainMenu menu = Robolectric.setupActivity(MainMenu.class);
		// App.start cleared remindLaterFlag, so the first menu shows the rating dialog; its rate
		// button opens the app's market page and closes the dialog.
		Dialog rate = ShadowDialog.getLatestDialog();
		assertTrue(rate.isShowing());
		rate.findViewById(R.id.rating_button).performClick();
		assertEquals("market://details?id=media.agility.rudramlesson",
				shadowOf(menu).getNextStartedActivity().getDataString());
		assertFalse(rate.isShowing());

		Robolectric.setupActivity(MainMenu.class);
		Dialog remind = ShadowDialog.getLatestDialog();
		// A second menu makes a new dialog, so rating does not stop the prompt; after remind
		// later, a third menu makes none and the latest dialog stays the same.
		assertNotSame(rate, remind);
		remind.findViewById(R.id.remind_me_later).performClick();
		assertFalse(remind.isShowing());
		Robolectric.setupActivity(MainMenu.class);
		assertSame(remind, ShadowDialog.getLatestDialog());

		// App.start clears remindLaterFlag again, so a new prompt appears; after no thanks even a
		// fresh start produces no new dialog.
		App.start();
		Robolectric.setupActivity(MainMenu.class);
		Dialog noThanks = ShadowDialog.getLatestDialog();
		assertNotSame(remind, noThanks);
		noThanks.findViewById(R.id.no_thanks).performClick();
		assertFalse(noThanks.isShowing());
		App.start();
		Robolectric.setupActivity(MainMenu.class);
		assertSame(noThanks, ShadowDialog.getLatestDialog());
	}
}
