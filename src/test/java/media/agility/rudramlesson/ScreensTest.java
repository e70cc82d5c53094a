/*
 * Exercises the splash, sub menu, information and four settings screens under Robolectric, each
 * test beginning with App.start on fresh static state. Two helpers tell apart the two ways a
 * settings screen can close: a changed setting stops AudioPlayService and opens AudioPlay with
 * FLAG_ACTIVITY_CLEAR_TOP, while no change only finishes the screen with nothing started or
 * stopped. Taps and clicks go through App.tap and App.click, which run the main looper so posted
 * work is done before the asserts. Started screens are read back as intents instead of being
 * launched.
 */
package media.agility.rudramlesson;

import static media.agility.rudramlesson.App.click;
import static media.agility.rudramlesson.App.idle;
import static media.agility.rudramlesson.App.next;
import static media.agility.rudramlesson.App.prefs;
import static media.agility.rudramlesson.App.tap;
import static media.agility.rudramlesson.App.ticked;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The start, sub menu, information and settings screens. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/** The screen stopped the lesson's service and opened the player again. */
	private void assertPlayerRestarted(Activity screen) {
		// getNextStoppedService takes the recorded stop off its queue, so one call checks exactly
		// one stop of the lesson's service.
		assertEquals(AudioPlayService.class.getName(),
				shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
		Intent player = shadowOf(screen).getNextStartedActivity();
		assertEquals(AudioPlay.class.getName(), player.getComponent().getClassName());
		// the player beneath the settings is replaced, not left behind
		assertTrue((player.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
	}

	/** The screen closed and went back, leaving the lesson's service and player as they were. */
	private void assertJustClosed(Activity screen) {
		// All three checks are needed, since a screen that restarts the player also finishes; only
		// the absence of a started screen and a stopped service tells the two apart.
		assertTrue(screen.isFinishing());
		assertNull(next(screen));
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService());
	}

	@Test
	public void startRestoresPurchasesAndOpensMainMenuAfterTwoSeconds() {
		// Two comma-separated names come back as the purchased list in the same order, and the
		// purchase flag is set.
		prefs().edit().putString("purchasedItemName", "a,b").commit();
		SplashActivity splash = App.start();
		assertTrue(SplashActivity.isPurchsedItem);
		assertEquals(Arrays.asList("a", "b"), SharedClass.getPurchasedList());

		// The main menu is not yet opened at 1900 ms but is at 2000 ms, and the splash finishes
		// itself then.
		idle(1900);
		assertNull(next(splash));
		idle(100);
		assertEquals(MainMenu.class.getName(), next(splash));
		assertTrue(splash.isFinishing());
	}

	@Test
	public void startWithNothingStoredHasNoPurchases() {
		// The flag is set true first so the test shows that a start with nothing stored clears it.
		SplashActivity.isPurchsedItem = true;
		App.start();
		assertFalse(SplashActivity.isPurchsedItem);
	}

	@Test
	public void subMenuListsTheChosenLessonAndOpensThePlayer() {
		App.start();
		// Position 1 is the second lesson; the title comes from the stored menu name and the list
		// holds its two parts.
		SharedClass.setMenuPosition(1);
		SharedClass.setMenuName("Lesson 2");
		SubMenuActivity sub = Robolectric.setupActivity(SubMenuActivity.class);
		ListView list = sub.findViewById(R.id.sub_menu_list);
		assertEquals("Lesson 2", ((TextView) sub.findViewById(R.id.textViewTitle)).getText().toString());
		assertEquals("Lesson 2, part 2", list.getAdapter().getItem(1));
		assertEquals(2, list.getAdapter().getCount());

		// A tap stores the row's position and text as the sub menu position and name before
		// opening the player.
		tap(list, 1);
		assertEquals(1, SharedClass.getSubMenuPosition());
		assertEquals("Lesson 2, part 2", SharedClass.getSubMenuName());
		assertEquals(AudioPlay.class.getName(), next(sub));

		click(sub, R.id.info_image);
		assertEquals(InfoActivity.class.getName(), next(sub));

		// Back goes to the main menu with FLAG_ACTIVITY_CLEAR_TOP, so screens above that menu are
		// cleared.
		click(sub, R.id.back);
		Intent back = shadowOf(sub).getNextStartedActivity();
		assertEquals(MainMenu.class.getName(), back.getComponent().getClassName());
		assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
	}

	@Test
	public void subMenuWithoutItemsShowsAnEmptyList() {
		App.start();
		// Position 5 has no parts, and the screen shows an empty list rather than failing.
		SharedClass.setMenuPosition(5);
		SubMenuActivity sub = Robolectric.setupActivity(SubMenuActivity.class);
		assertEquals(0, ((ListView) sub.findViewById(R.id.sub_menu_list)).getAdapter().getCount());
	}

	@Test
	public void informationOpensLinksAndFeedbackMail() {
		App.start();
		InfoActivity info = Robolectric.setupActivity(InfoActivity.class);
		assertEquals("Information", ((TextView) info.findViewById(R.id.textViewTitle)).getText().toString());
		assertEquals(info.getString(R.string.copyright_text1),
				((TextView) info.findViewById(R.id.info_copyright)).getText().toString());
		assertEquals(info.getString(R.string.copyright_text2),
				((TextView) info.findViewById(R.id.info_copyright1)).getText().toString());

		// Both links open as ACTION_VIEW with their string resources as data; feedback wraps an
		// ACTION_SEND mail in a chooser, with one fixed recipient, the app name as subject and the
		// default text as body.
		click(info, R.id.web_site);
		Intent site = shadowOf(info).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, site.getAction());
		assertEquals(info.getString(R.string.web_site_link), site.getDataString());
		click(info, R.id.other_app);
		assertEquals(info.getString(R.string.other_app_link), shadowOf(info).getNextStartedActivity().getDataString());

		click(info, R.id.feedback);
		Intent chooser = shadowOf(info).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertArrayEquals(new String[] { "feedback@examplesoft.example" }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals(info.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(info.getString(R.string.feedback_default_text), mail.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void settingsRowsOpenTheirScreensAndBackRestartsThePlayerOnce() {
		App.start();
		SettingActivity settings = Robolectric.setupActivity(SettingActivity.class);
		ListView list = settings.findViewById(R.id.setting_listView);
		// With the audio setting enabled, rows 0, 1 and 2 open the audio, language and narration
		// screens.
		tap(list, 0);
		assertEquals(AudioSettingActivity.class.getName(), next(settings));
		tap(list, 1);
		assertEquals(DisplayLanguageActivity.class.getName(), next(settings));
		tap(list, 2);
		assertEquals(NarrationSettingActivity.class.getName(), next(settings));

		// Changing the audio setting before back makes the screen restart the player; the
		// following assertNull shows that exactly one screen was started.
		SharedClass.setAudioSetting("Duration");
		settings.onBackPressed();
		assertPlayerRestarted(settings);
		assertNull(next(settings));
		assertTrue(settings.isFinishing());
	}

	@Test
	public void settingsBackWithoutChangeJustCloses() {
		App.start();
		SettingActivity settings = Robolectric.setupActivity(SettingActivity.class);
		// Back with no change closes without touching the service or the player.
		settings.onBackPressed();
		assertJustClosed(settings);
	}

	@Test
	public void withTheAudioSettingOffTheOtherRowsMoveUp() {
		App.start();
		Context app = Controlpanel.context;
		Resources resources = app.getResources();
		// Controlpanel.context is replaced by a wrapper whose resources answer "No" for
		// audio_setting_enable, turning the audio row off; the language and narration rows then
		// move up to positions 0 and 1.
		Controlpanel.context = new ContextWrapper(app) {
			@Override
			public Resources getResources() {
				return new Resources(app.getAssets(), resources.getDisplayMetrics(), resources.getConfiguration()) {
					@Override
					public String getString(int id) {
						return id == R.string.audio_setting_enable ? "No" : super.getString(id);
					}
				};
			}
		};
		SettingActivity settings = Robolectric.setupActivity(SettingActivity.class);
		ListView list = settings.findViewById(R.id.setting_listView);
		tap(list, 0);
		assertEquals(DisplayLanguageActivity.class.getName(), next(settings));
		tap(list, 1);
		assertEquals(NarrationSettingActivity.class.getName(), next(settings));
	}

	@Test
	public void audioSettingStoresCountAndDuration() {
		App.start();
		SharedClass.setAudioSetting("Continuous");
		AudioSettingActivity audio = Robolectric.setupActivity(AudioSettingActivity.class);
		RadioGroup group = audio.findViewById(R.id.radioGroup1);
		// The stored Continuous setting checks radio0 when the screen opens.
		assertEquals(R.id.radio0, group.getCheckedRadioButtonId());

		click(audio, R.id.radio1);
		AlertDialog empty = ShadowAlertDialog.getLatestAlertDialog();
		// Confirming the count dialog with nothing entered shows a toast and opens a new dialog,
		// so a number must be entered or the dialog cancelled.
		empty.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle(0);
		assertEquals("Please enter number", ShadowToast.getTextOfLatestToast());
		AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(again != empty && again.isShowing());
		// Entering 3 stores Number Of Times with a count of 3 and shows it on the screen.
		audio.editText.setText("3");
		again.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle(0);
		assertEquals("Number Of Times", SharedClass.getAudioSetting());
		assertEquals(3, SharedClass.getNumberOfTimesShouldPlay());
		assertEquals("3", ((TextView) audio.findViewById(R.id.nooftimes)).getText().toString());

		click(audio, R.id.radio2);
		TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
		// A time of 1 h 30 min is stored as 5400 seconds (1 * 3600 + 30 * 60), shown as 01:30, and
		// radio2 is checked.
		picker.updateTime(1, 30);
		picker.getButton(Dialog.BUTTON_POSITIVE).performClick();
		idle(0);
		assertEquals("Duration", SharedClass.getAudioSetting());
		assertEquals(5400, SharedClass.getDuration());
		assertEquals("01:30", ((TextView) audio.findViewById(R.id.duration)).getText().toString());
		assertEquals(R.id.radio2, group.getCheckedRadioButtonId());

		// The setting changed, so back restarts the player.
		audio.onBackPressed();
		assertPlayerRestarted(audio);
	}

	@Test
	public void audioSettingBackWithoutChangeJustClosesEvenAfterACancelledCount() {
		App.start();
		AudioSettingActivity audio = Robolectric.setupActivity(AudioSettingActivity.class);
		click(audio, R.id.radio1);
		// Cancelling the count dialog puts the check back on radio0 and leaves Continuous stored,
		// so back only closes.
		ShadowAlertDialog.getLatestAlertDialog().cancel();
		idle(0);
		assertEquals(R.id.radio0, ((RadioGroup) audio.findViewById(R.id.radioGroup1)).getCheckedRadioButtonId());
		audio.onBackPressed();
		assertEquals("Continuous", SharedClass.getAudioSetting());
		assertJustClosed(audio);
	}

	@Test
	public void displayLanguageMovesTheTickAndSavesIt() {
		App.start();
		SharedClass.setLanguageSetting("English");
		DisplayLanguageActivity language = Robolectric.setupActivity(DisplayLanguageActivity.class);
		ListView list = language.findViewById(R.id.sub_menu_list);
		// The stored English ticks row 0; tapping row 2 moves the tick there, and back saves
		// Marathi.
		assertTrue(ticked(list, 0));
		assertFalse(ticked(list, 2));

		tap(list, 2);
		assertTrue(ticked(list, 2));
		assertFalse(ticked(list, 0));
		language.onBackPressed();
		assertEquals("Marathi", SharedClass.getLanguageSetting());

		// a stored value that no row shows: the tapped first row is saved
		SharedClass.setLanguageSetting("French");
		// French matches no row; tapping row 0 and going back writes English to the
		// languageSetting preference.
		language = Robolectric.setupActivity(DisplayLanguageActivity.class);
		tap((ListView) language.findViewById(R.id.sub_menu_list), 0);
		language.onBackPressed();
		assertEquals("English", prefs().getString("languageSetting", null));
	}

	@Test
	public void narrationTicksTheStoredValueAndSavesIt() {
		App.start();
		NarrationSettingActivity narration = Robolectric.setupActivity(NarrationSettingActivity.class);
		ListView list = narration.findViewById(R.id.sub_menu_list);
		// With nothing set, narration ticks Hindi at row 0; tapping the already ticked row keeps
		// the tick, and back saves Hindi.
		assertTrue(ticked(list, 0));

		tap(list, 0);
		assertTrue(ticked(list, 0));
		narration.onBackPressed();
		assertEquals("Hindi", SharedClass.getNarrationSetting());

		// a stored value that no row shows: the tapped first row is saved
		SharedClass.setNarrationSetting("Tamil");
		// Row 0 is Hindi, so that is what back saves in place of Tamil.
		narration = Robolectric.setupActivity(NarrationSettingActivity.class);
		tap((ListView) narration.findViewById(R.id.sub_menu_list), 0);
		narration.onBackPressed();
		assertEquals("Hindi", SharedClass.getNarrationSetting());
	}
}
