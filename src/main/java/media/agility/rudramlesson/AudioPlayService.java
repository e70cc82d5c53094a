/*
 * Plays one looping track in a bound service, choosing the source by menu position: a saved raw
 * resource id for main-menu positions, or an mp3 file for later ones. onStart starts the track
 * along with two handler tasks. A one-second ticker counts elapsed seconds. A poller counts
 * finished loops into beat and mala counters and, at or past the main menu length, stops and
 * releases the player once the audio setting's limit is reached. The binder lets clients pause,
 * resume, seek and read the shared player and flags. A ringing call pauses playback.
 */
package media.agility.rudramlesson;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import java.io.File;
import java.io.FileInputStream;

public class AudioPlayService extends Service {
	File mydir;
	File filename;
	FileInputStream inputStream;
	Handler handler = new Handler();
	Runnable runnable;
	int looper;
	MediaPlayer mediaPlayer;
	Runnable updateMediaBar;
	long count;
	long counterForDuration;
	int mediaCompletionflag;
	String getSetting;
	int beats_counter;
	int mala_counter;
	int oldMedia = 0;
	SharedPreferences settings;
	SharedPreferences.Editor editor;
	SharedPreferences counter;
	public static final String Shared_Pref = "Skeleton";
	int pauseFlag;
	int pauseByCilckFlag;
	MyBinder binder=new MyBinder();
	
	@Override
	public void onCreate() {
		try {
			// Reads the saved resource id, which is 0 when nothing is stored, and resets the
			// played count for this service instance.
			counter = getSharedPreferences(Shared_Pref, MODE_PRIVATE);
			oldMedia = counter.getInt("old_media", 0);
			SharedClass.setNumberOfTimesPlayed(0);
			
		} catch (Exception e) {
        System.out.println("Exception in shared prefrences");
		}
      
		// Positions up to Main_menu_length play a bundled resource; higher positions play
		// path/name/name.mp3.
		if(SharedClass.getMenuPosition()<=MainMenu.Main_menu_length)
		{
		try {
			// create prepares the player itself and returns null on failure; later calls on a null
			// player fall into the catch blocks.
			mediaPlayer = MediaPlayer.create(getBaseContext(),
					
					oldMedia);
			count = 0;
		} catch (Exception e) {
			System.out.println("Exception In Media Crearion");
		}
		}
		else
		{
		try {
		File file=new File(SplashActivity.path+"/"+SharedClass.getMenuName()+"/"+SharedClass.getMenuName()+".mp3");

		inputStream = new FileInputStream(file);
mediaPlayer = new MediaPlayer();
mediaPlayer.setDataSource(inputStream.getFD());
// The player keeps its own copy of the descriptor, so the stream can be closed now.
inputStream.close();
System.out.println("Media plyer object is*******************/"+mediaPlayer);
 // The file path needs prepare before onStart can call start.
 mediaPlayer.prepare();
count = 0;
} catch (Exception e) {
    System.out.println("Exception In Media Crearion555555555555");
	 }
		}
		// Each phone-state broadcast attaches a call listener; onDestroy unregisters this
		// receiver.
		registerReceiver(resetReceiver, new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
		super.onCreate();
	}

	@Override
	public IBinder onBind(Intent intent) {
		
		return binder;
	}
	@Override
	public void onStart(Intent intent, int startId) {
		// A repeated start replaces the poller and the ticker of the previous one.
		handler.removeCallbacks(runnable);
		handler.removeCallbacks(updateMediaBar);
		try {
		  // With looping on there is no completion event, so the poller counts passes by watching
		  // the position.
		  mediaPlayer.setLooping(true);
		  mediaTimeUpdate();
		} catch (Exception e) {
    System.out.println("Exception in looping*****************");
		}
		// The flag becomes 1 only if start succeeds; isMediaPlaying reports this flag.
		mediaCompletionflag = 0;
		try {
			mediaPlayer.start();
			mediaCompletionflag = 1;
		} catch (Exception e) {
        System.out.println("Exception in media starting");
		}
		// The setting is read once here, so a change takes effect only at the next onStart.
		getSetting = SharedClass.getAudioSetting();
		// Counts completed loops (beats and malas) and stops playback according to the audio setting
		runnable = new Runnable() {
			public void run() {
	
				try {
					// A pass counts once, when the position comes within 100 ms of
					// getDurationAudio. Example: a 60000 ms track counts at 59900. looper stays 1
					// until the position drops below that mark after the loop restarts, which
					// stops each 1 ms poll near the end from counting again.
					if (looper == 0
							&& mediaPlayer.getCurrentPosition() >= SharedClass.getDurationAudio()-100
							&& mediaPlayer.isPlaying()) {
						looper = 1;
		    SharedClass.setNumberOfTimesPlayed( SharedClass.getNumberOfTimesPlayed()+1);
		   beats_counter= SharedClass.getBeatsCounter()+1;
		   SharedClass.setBeatsCounter(beats_counter);
		   // From 108 beats, the next pass makes 109; that adds one mala and stores 0 beats.
		   if(beats_counter>108)
		   {
			mala_counter=SharedClass.getMalaCounter()+1;
			SharedClass.setMalaCounter(mala_counter);
			beats_counter=0;
			SharedClass.setBeatsCounter(beats_counter);
		   }
					}
					if (mediaPlayer.getCurrentPosition() < SharedClass.getDurationAudio()-100
							&& mediaPlayer.isPlaying()) {
						looper = 0;
					}
				}

				catch (Exception e) {
					
		            // The player is released (or was never made): stop polling it.
		            handler.removeCallbacks(runnable);
		            return;
				}

				// Stop limits apply only at or past Main_menu_length; lower positions loop until a
				// client or onDestroy stops them.
				if (SharedClass.getMenuPosition()>=MainMenu.Main_menu_length) {
					if(!getSetting.equalsIgnoreCase("Continuous"))
					{
						
					   if (getSetting.equalsIgnoreCase("Number Of Times")) {
		    
						// "Number Of Times" stops once the passes reach the chosen count; the final
						// else branch waits for a second.
						if (SharedClass.getNumberOfTimesPlayed() >= SharedClass.getNumberOfTimesShouldPlay()) {

							try {
							System.out.println("Inside the service stop of audio play************");
								mediaPlayer.stop();
								mediaCompletionflag = 0;
								// Clearing old_media makes the next onCreate read 0 as the
								// resource id.
								removeMedia();
								
								// After release, the next poll's player call throws, and the catch
								// block removes the poller.
								mediaPlayer.release();

							} catch (Exception e) {

							}

						}
					} else if (getSetting.equalsIgnoreCase("Duration")) {
		
							// count holds seconds added by the ticker, not the player position.
							if(count>=SharedClass.getDuration())
							{
								try {
								
									mediaPlayer.stop();
									mediaCompletionflag = 0;
									removeMedia();
									mediaPlayer.release();
								
								} catch (Exception e) {
		
								}
		
							}
		
					}else {
						
						if (SharedClass.getNumberOfTimesPlayed() > 1) {
														try {
								mediaPlayer.stop();
								mediaCompletionflag = 0;
								removeMedia();
								mediaPlayer.release();
							} catch (Exception e) {
								
							}
			
						}
								
					}}
				}
			
				// Reposts itself after 1 ms, so polling goes on until the poller is removed.
				handler.postDelayed(this,1);
				
			}

		};
		handler.postDelayed(runnable,1);
		super.onStart(intent, startId);

	}

	@Override
	public void onDestroy() {
		// The flag is cleared before stopping, so isMediaPlaying reads 0 even if stop throws.
		mediaCompletionflag = 0;
		
		try {
			
			mediaPlayer.stop();
			mediaPlayer.release();
			
		}

		catch (Exception e) {

		}

		try {
			
			handler.removeCallbacks(runnable);
			handler.removeCallbacks(updateMediaBar);
		}

		catch (Exception e) {

		}

		unregisterReceiver(resetReceiver);
		super.onDestroy();
	}

	/**
	 * Each tick adds one to count and reposts after 1000 ms; onStart and onDestroy remove it.
	 */
	public void mediaTimeUpdate() {
		updateMediaBar = new Runnable() {
			public void run() {
				count++;
				handler.postDelayed(this, 1000);

			}
		};

		handler.postDelayed(updateMediaBar, 1000);
	}

	/**
	 * commit writes at once, so onCreate's getInt falls back to its default 0.
	 */
	public void removeMedia() {
		settings = getSharedPreferences(Shared_Pref, MODE_PRIVATE);
		editor = settings.edit();
		editor.remove("old_media");
		editor.commit();
	}

	/**
	 * Returned from onBind so clients drive the same player the poller watches. pauseFlag marks
	 * any pause; pauseByCilckFlag marks a user pause.
	 */
	public class MyBinder extends Binder implements AudioInterface
	{

		@Override
		public void pauseMedia() {
			try {
				if (mediaPlayer.isPlaying()) {
					mediaPlayer.pause();

					pauseFlag = 1;

				}

			} catch (Exception e) {

			}
		}

		/**
		 * Resumes only a pause that did not come from a click; a click pause waits for
		 * removePauseCreatedByClick.
		 */
		@Override
		public void removepause() {
			try {
				if (pauseFlag == 1 && pauseByCilckFlag == 0) {
					mediaPlayer.start();
					pauseFlag = 0;
				}
			} catch (Exception e) {

			}
		}

		@Override
		public void stopMedia() {
			try {
				if (mediaPlayer.isPlaying()) {

					mediaPlayer.stop();
					mediaCompletionflag = 0;

				}
			} catch (Exception e) {

			}
		}

		/**
		 * Resumes a click pause and clears both flags; unlike its siblings, it lets exceptions
		 * reach the caller.
		 */
		@Override
		public void removePauseCreatedByClick() {
			if (pauseFlag == 1 && pauseByCilckFlag == 1) {
				mediaPlayer.start();
				pauseFlag = 0;
				pauseByCilckFlag = 0;
			}

		}
		/**
		 * Same logic as removepause, but it is outside AudioInterface, so only a caller holding
		 * MyBinder can reach it.
		 */
		public void removePause() {
			try {
				if (pauseFlag == 1 && pauseByCilckFlag == 0) {
					mediaPlayer.start();
					pauseFlag = 0;
				}
			} catch (Exception e) {

			}
		}
		@Override
		public void pauseMediaByClick() {
			try {
				if (mediaPlayer.isPlaying()) {
					mediaPlayer.pause();
					pauseFlag = 1;
					pauseByCilckFlag = 1;

				}

			} catch (Exception e) {

			}
		
		}
		@Override
		public void seekMedia(int seekPosition) {
			try {
				mediaPlayer.seekTo(seekPosition);
			} catch (Exception e) {

			}
		
		}
		/**
		 * These getters have no try, so a null or released player throws to the caller.
		 */
		@Override
		public int getCurrentMediaPosition() {
			
			return mediaPlayer.getCurrentPosition();
		}
		@Override
		public int getNumberOfTimesPlayed() {
			return SharedClass.getNumberOfTimesPlayed();
		
		}
		@Override
		public int getMediaDuration() {
			return mediaPlayer.getDuration();
		}
		/**
		 * Returns 1 after a successful start and 0 after any stop; a pause leaves it at 1.
		 */
		@Override
		public int isMediaPlaying() {
			
			return mediaCompletionflag;
		}
		/**
		 * Only pauseMediaByClick sets this; pauseMedia and a ringing call leave it unchanged.
		 */
		@Override
		public int isMediaPaused() {
			return pauseByCilckFlag;
		}
		@Override
		public void setMediaMute(int volumeLeft, int volumeRight) {
			
			try {
				// The ints widen to the player's 0.0 to 1.0 float scale, so 0 mutes and 1 plays at
				// full volume.
				mediaPlayer.setVolume(volumeLeft, volumeRight);
			} catch (Exception e) {

			}
			
		}
		
	}
	/**
	 * Every phone-state broadcast registers another listener instance with the telephony service.
	 */
	public BroadcastReceiver resetReceiver = new BroadcastReceiver() {
		public void onReceive(Context context, Intent intent) {
			MyPhoneStateListener phoneListener = new MyPhoneStateListener();
			TelephonyManager telephonyManager = (TelephonyManager) getBaseContext()
					.getSystemService(getBaseContext().TELEPHONY_SERVICE);
			telephonyManager.listen(phoneListener,
					PhoneStateListener.LISTEN_CALL_STATE);

		}
	};
	/**
	 * Sets pauseFlag but not the click flag when the phone rings, so removepause can resume
	 * afterwards; no other call state is handled.
	 */
	public class MyPhoneStateListener extends PhoneStateListener {
		public void onCallStateChanged(int state, String incomingNumber) {

			switch (state) {
			case TelephonyManager.CALL_STATE_RINGING:
				pauseMedia();
				break;

			}
			super.onCallStateChanged(state, incomingNumber);
		}
	
		public void pauseMedia() {
			try {
				if (mediaPlayer.isPlaying()) {
					mediaPlayer.pause();

					pauseFlag = 1;

				}

			} catch (Exception e) {

			}
		}

	}
}
