package media.agility.rudramlesson;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Player screen. It picks the lesson's recording, starts AudioPlayService and, while it shows,
 * drives the service through its AudioInterface and shows its counters.
 */
public class AudioPlay extends Activity {
	/** The lesson being played: the raw resource name, or the package name for a package. */
	public static String shareResource;
	AudioInterface audioInterface;
	Handler handler = new Handler();
	TextView beadsCount, malaCount, playedMediaLength, totalMediaLength, counter;
	SeekBar seekBar;
	Button play, pause;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.audioscreen);
		TextView title = (TextView) findViewById(R.id.textViewTitle);
		// Positions up to Main_menu_length are bundled lessons; the service reads their recording's
		// id under "old_media". A package's file is found by the service from its menu name.
		if (SharedClass.getMenuPosition() <= MainMenu.Main_menu_length) {
			shareResource = "main_menu_audio" + SharedClass.getMenuPosition() + "_"
					+ SharedClass.getNarrationSetting().toLowerCase();
			SharedPreferences.Editor editor = getSharedPreferences(SharedClass.Shared_Pref, MODE_PRIVATE).edit();
			editor.putInt("old_media", getResources().getIdentifier(shareResource, "raw", getPackageName()));
			editor.commit();
			title.setText(SharedClass.getSubMenuName());
		} else {
			shareResource = SharedClass.getMenuName();
			title.setText(SharedClass.getMenuName());
		}
		int text = getResources().getIdentifier("menu" + SharedClass.getMenuPosition() + "_submenu"
				+ SharedClass.getSubMenuPosition() + "_" + SharedClass.getLanguageSetting(), "string", getPackageName());
		if (text != 0)
			((TextView) findViewById(R.id.centerText)).setText(text);
		((TextView) findViewById(R.id.audio_setting_text)).setText(SharedClass.getAudioSetting());

		beadsCount = (TextView) findViewById(R.id.beads_count);
		malaCount = (TextView) findViewById(R.id.mala_count);
		playedMediaLength = (TextView) findViewById(R.id.playedMediaLength);
		totalMediaLength = (TextView) findViewById(R.id.totalMediaLength);
		counter = (TextView) findViewById(R.id.audio_setting_text_counter);
		seekBar = (SeekBar) findViewById(R.id.seek);
		play = (Button) findViewById(R.id.play_button);
		pause = (Button) findViewById(R.id.pause_button);

		// Controlpanel's player switches: a view whose switch is off is not shown.
		show(R.id.mala_text, Controlpanel.malaStatus());
		show(R.id.mala_count, Controlpanel.malaStatus());
		show(R.id.beads_text, Controlpanel.beadsStatus());
		show(R.id.beads_count, Controlpanel.beadsStatus());
		show(R.id.seek_bar_layout, Controlpanel.seekbarStatus());
		show(R.id.audio_setting_text_counter, Controlpanel.noOFTimesStatus());
		show(R.id.setting_button, Controlpanel.settingStatus());
		show(R.id.refresh_button, Controlpanel.refreshStatus());
		show(R.id.play_button, Controlpanel.playpauseStatus());
		show(R.id.pause_button, Controlpanel.playpauseStatus());
		show(R.id.centerText, Controlpanel.textStatus());

		seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				if (fromUser && audioInterface != null)
					audioInterface.seekMedia(progress);
			}
			public void onStartTrackingTouch(SeekBar seekBar) {
			}
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});
		play.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				audioInterface.removePauseCreatedByClick();
			}
		});
		pause.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				audioInterface.pauseMediaByClick();
			}
		});
		findViewById(R.id.refresh_button).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				SharedClass.setBeatsCounter(0);
				SharedClass.setMalaCounter(0);
			}
		});
		// Back from settings returns here when nothing changed; a change restarts the player in
		// place of this one.
		findViewById(R.id.setting_button).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(AudioPlay.this, SettingActivity.class));
			}
		});

		startService(new Intent(AudioPlay.this, AudioPlayService.class));
	}

	private void show(int id, boolean status) {
		if (!status)
			findViewById(id).setVisibility(View.GONE);
	}

	ServiceConnection connection = new ServiceConnection() {
		public void onServiceConnected(ComponentName name, IBinder service) {
			audioInterface = (AudioInterface) service;
			SharedClass.setDurationAudio(audioInterface.getMediaDuration());
			seekBar.setMax(SharedClass.getDurationAudio());
			totalMediaLength.setText(time(SharedClass.getDurationAudio()));
			// Coming back to the screen resumes what leaving it paused.
			audioInterface.removepause();
			handler.post(updateScreen);
		}

		public void onServiceDisconnected(ComponentName name) {
			audioInterface = null;
		}
	};

	@Override
	protected void onStart() {
		super.onStart();
		bindService(new Intent(AudioPlay.this, AudioPlayService.class), connection, BIND_AUTO_CREATE);
	}

	@Override
	protected void onStop() {
		handler.removeCallbacks(updateScreen);
		if (audioInterface != null)
			audioInterface.pauseMedia();
		unbindService(connection);
		super.onStop();
	}

	/** Back ends the lesson; leaving the screen otherwise only pauses it. */
	@Override
	public void onBackPressed() {
		stopService(new Intent(AudioPlay.this, AudioPlayService.class));
		super.onBackPressed();
	}

	/** Refreshes the counters, the seek bar and the play or pause button while the screen shows. */
	Runnable updateScreen = new Runnable() {
		public void run() {
			beadsCount.setText("" + SharedClass.getBeatsCounter());
			malaCount.setText("" + SharedClass.getMalaCounter());
			counter.setText("" + audioInterface.getNumberOfTimesPlayed());
			if (Controlpanel.playpauseStatus()) {
				boolean paused = audioInterface.isMediaPaused() == 1;
				play.setVisibility(paused ? View.VISIBLE : View.GONE);
				pause.setVisibility(paused ? View.GONE : View.VISIBLE);
			}
			try {
				// A player that the audio setting has stopped and released has no position.
				int position = audioInterface.getCurrentMediaPosition();
				seekBar.setProgress(position);
				playedMediaLength.setText(time(position));
			} catch (Exception e) {
			}
			handler.postDelayed(this, 200);
		}
	};

	private String time(int millis) {
		return String.format("%02d:%02d", millis / 60000, millis / 1000 % 60);
	}
}
