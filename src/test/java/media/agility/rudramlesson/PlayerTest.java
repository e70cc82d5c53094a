/*
 * Drives AudioPlay and AudioPlayService together under Robolectric, with every recording reported
 * as 1000 ms long so one pass ends after a second of idle main looper time. choose walks the menus
 * as a user would, and open builds the player, creates and starts the service from the intent the
 * player recorded, and registers that service's binder before starting the screen, so onStart's
 * bindService reaches that very instance. Tests then advance the looper with idle and read the
 * shared counters, the service's MediaPlayer and its handler, and the screen's text views.
 */
package media.agility.rudramlesson;

import static media.agility.rudramlesson.App.click;
import static media.agility.rudramlesson.App.idle;
import static media.agility.rudramlesson.App.prefs;
import static media.agility.rudramlesson.App.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The player screen and AudioPlayService. The recordings last one second. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
	Application app = RuntimeEnvironment.getApplication();
	ActivityController<AudioPlay> screen;
	AudioPlay player;
	ServiceController<AudioPlayService> running;
	AudioPlayService service;

	@Before
	public void recordingsLastOneSecond() {
		// Every data source reports a 1000 ms duration, the one second that tests idle past to
		// complete a pass.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		App.start();
	}

	/** Taps the main menu's row, and the sub menu's first row when it opens one. */
	private void choose(int mainMenuRow) {
		MainMenu menu = Robolectric.setupActivity(MainMenu.class);
		tap((ListView) menu.findViewById(R.id.main_menu_list), mainMenuRow);
		Intent intent = shadowOf(menu).getNextStartedActivity();
		// A bundled lesson with sub menus on opens SubMenuActivity; its first row then leads on to
		// the player intent.
		if (intent.getComponent().getClassName().equals(SubMenuActivity.class.getName())) {
			Activity sub = Robolectric.buildActivity(SubMenuActivity.class, intent).setup().get();
			tap((ListView) sub.findViewById(R.id.sub_menu_list), 0);
			intent = shadowOf(sub).getNextStartedActivity();
		}
		open(intent);
	}

	/** Opens the player; the host starts and binds the service that the player asks for. */
	private void open(Intent intent) {
		screen = Robolectric.buildActivity(AudioPlay.class, intent).create();
		Intent started = shadowOf(app).getNextStartedService();
		// startCommand runs onStartCommand once with start id 1, as would follow the player's
		// startService.
		running = Robolectric.buildService(AudioPlayService.class, started).create().startCommand(0, 1);
		service = running.get();
		shadowOf(app).setComponentNameAndServiceForBindService(
				new ComponentName(app, AudioPlayService.class), service.onBind(started));
		// Starting the screen binds the service; idle(0) then delivers onServiceConnected, which
		// begins the 200 ms screen refresh.
		player = screen.start().resume().visible().get();
		idle(0);
	}

	private String text(int id) {
		return ((TextView) player.findViewById(id)).getText().toString();
	}

	@Test
	public void bundledLessonPlaysAndCountsABeadAPass() {
		choose(0);
		// Lesson 0 with Hindi narration names main_menu_audio0_hindi, whose raw id AudioPlay
		// stored under old_media.
		assertEquals(R.raw.main_menu_audio0_hindi, prefs().getInt("old_media", 0));
		assertEquals("main_menu_audio0_hindi", AudioPlay.shareResource);
		assertEquals("Lesson 1, part 1", text(R.id.textViewTitle));
		assertEquals(player.getString(R.string.menu0_submenu0_Hindi), text(R.id.centerText));
		assertTrue(service.mediaPlayer.isPlaying());
		assertEquals(1000, SharedClass.getDurationAudio());
		assertEquals("0", text(R.id.beads_count));

		// 1200 ms covers the one-second pass plus one 200 ms refresh, so both the bead count and
		// the plays count read 1.
		idle(1200);
		assertEquals("1", text(R.id.beads_count));
		assertEquals("1", text(R.id.audio_setting_text_counter));

		// Back stops the service and finishes the screen.
		player.onBackPressed();
		assertEquals(AudioPlayService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
		assertTrue(player.isFinishing());
	}

	@Test
	public void aPassAfter108BeadsMakesAMala() {
		AudioPlay.shareResource = "main_menu_audio0_hindi";
		// With 108 beads, the next finished pass resets beads to 0 and raises malas from 2 to 3.
		SharedClass.setBeatsCounter(108);
		SharedClass.setMalaCounter(2);
		choose(0);
		idle(1200);
		assertEquals(0, SharedClass.getBeatsCounter());
		assertEquals(3, SharedClass.getMalaCounter());
		assertEquals("3", text(R.id.mala_count));
	}

	@Test
	public void numberOfTimesStopsAfterItsCountFromTheLastLessonOn() {
		SharedClass.setAudioSetting("Number Of Times");
		// After 3 s with a count of 2 the first lesson is still playing; the test then destroys
		// that service and opens lesson 1.
		SharedClass.setNumberOfTimesShouldPlay(2);
		choose(0);
		idle(3000);
		assertTrue(service.mediaPlayer.isPlaying());
		running.destroy();

		choose(1);
		// as on a device, a released player throws when it is called
		shadowOf(service.mediaPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
		idle(1200);
		assertTrue(service.mediaPlayer.isPlaying());
		assertEquals(1, service.binder.isMediaPlaying());
		// The second one-second pass of lesson 1 ends it: the player is released, old_media is
		// removed and the service no longer posts its runnable.
		idle(1000);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(service.mediaPlayer).getState());
		assertFalse(prefs().contains("old_media"));
		assertEquals(0, service.binder.isMediaPlaying());
		assertFalse(service.handler.hasCallbacks(service.runnable));
	}

	@Test
	public void durationStopsWhenItsSecondsHavePassedAndASecondStartCountsThemOnce() {
		SharedClass.setAudioSetting("Duration");
		// Duration is in seconds: 3 s still plays at 2.5 s and has ended by 3.1 s, although
		// startCommand ran twice, so a repeated start does not add another 3 s.
		SharedClass.setDuration(3);
		choose(1);
		running.startCommand(0, 2);
		idle(2500);
		assertTrue(service.mediaPlayer.isPlaying());
		idle(600);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(service.mediaPlayer).getState());
		running.destroy();
		assertFalse(service.handler.hasCallbacks(service.updateMediaBar));
	}

	@Test
	public void pauseHoldsThePositionPlayResumesAndRefreshClearsTheCounters() {
		choose(0);
		// Paused at about 300 ms, the position holds through another 300 ms, and within one 200 ms
		// refresh the screen swaps pause for play.
		idle(300);
		click(player, R.id.pause_button);
		idle(200);
		int position = service.mediaPlayer.getCurrentPosition();
		assertEquals(View.VISIBLE, player.findViewById(R.id.play_button).getVisibility());
		assertEquals(View.GONE, player.findViewById(R.id.pause_button).getVisibility());
		idle(300);
		assertEquals(position, service.mediaPlayer.getCurrentPosition());

		click(player, R.id.play_button);
		idle(300);
		assertTrue(service.mediaPlayer.getCurrentPosition() > position);

		SharedClass.setBeatsCounter(5);
		SharedClass.setMalaCounter(1);
		// Refresh zeroes the shared bead and mala counters, and the next refresh shows 0.
		click(player, R.id.refresh_button);
		idle(200);
		assertEquals(0, SharedClass.getBeatsCounter());
		assertEquals(0, SharedClass.getMalaCounter());
		assertEquals("0", text(R.id.beads_count));
	}

	@Test
	public void leavingTheScreenPausesAndComingBackResumes() {
		choose(0);
		// settings open over the player, which stays for the way back
		click(player, R.id.setting_button);
		assertEquals(SettingActivity.class.getName(), App.next(player));
		assertFalse(player.isFinishing());
		// onStop pauses through the binder and unbinds; starting again rebinds, and
		// onServiceConnected resumes playback.
		screen.pause().stop();
		assertFalse(service.mediaPlayer.isPlaying());
		screen.restart().start().resume();
		idle(0);
		assertTrue(service.mediaPlayer.isPlaying());
	}

	@Test
	public void aRingingPhonePausesTheLesson() {
		choose(0);
		// The phone-state broadcast is delivered first; once the call state is then set to
		// ringing, the service's player is no longer playing.
		app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
		idle(0);
		TelephonyManager phone = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING, "123");
		assertFalse(service.mediaPlayer.isPlaying());
	}

	@Test
	public void anInstalledPackagePlaysItsFile() throws Exception {
		// An empty a.mp3 in the app's files directory, under the package's folder, is enough here,
		// since the shadow reports one second for any source.
		File dir = new File(app.getFilesDir(), "a");
		dir.mkdirs();
		new FileOutputStream(new File(dir, "a.mp3")).close();
		prefs().edit().putString("purchasedItemName", "a").commit();
		App.start();
		// Row 2 is package "a", which skips the sub menu, so both shareResource and the title are
		// its name.
		choose(2);
		assertEquals("a", AudioPlay.shareResource);
		assertEquals("a", text(R.id.textViewTitle));
		assertTrue(service.mediaPlayer.isPlaying());
	}
}
