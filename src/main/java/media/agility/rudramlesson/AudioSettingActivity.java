/*
 * Lets the user pick one of three playback modes, taken in order from the Audio_Setting_Items
 * array: index 0 needs no input, index 1 asks for a play count and index 2 asks for a duration. On
 * create it copies the current SharedClass duration, count and mode into "Local" keys of the
 * "Skeleton" preferences as a snapshot. A radio click opens a dialog whose OK handler writes
 * straight to SharedClass, and showTickMark then re-reads SharedClass to set the radio. On back,
 * the chosen mode and count are saved and compared with the snapshot; a change stops the play
 * service and reopens the player.
 */
package media.agility.rudramlesson;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.Tracker;

public class AudioSettingActivity extends Activity {
	SharedPreferences settings,counter;
	
	SharedPreferences.Editor editor;
	public static final String Shared_Pref="Skeleton";
	Button info;
	RadioGroup radioGroup;
	/**
	 * Mode saved on back; set by each radio click and reset by showTickMark to the stored mode, so
	 * a cancelled dialog does not keep the click.
	 */
	String selectedString;
	AlertDialog alertDialog;
	EditText editText;
	Button imageView;
	String [] audio_items;
	/**
	 * Play count saved to SharedClass on back whatever mode is chosen; only a valid number entered
	 * in the count dialog replaces it.
	 */
	int noOfTimes;
	int audioItemLength;
	String [] audioSetting;
	String selectedSetting;
	int currentPosition;
	String currentSetting;
	Intent intent;
	private int durationHour;
    private int durationMinute;
    String total;
    int played ;
    long duration ;
    /**
     * Duration in seconds; onTimeSet sets it to hours * 3600 + minutes * 60.
     */
    long seconds;
    String audioSettingLocal;
    String narrSetting;
    long hh,mm;
    Tracker tracker;
    Drawable background;
    int flag;
    int times;
    
    
    /** Request code for DurationPickerDialogs */
	
	static final int TIME_DIALOG_ID = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting_screen);
		// showTickMark may read indexes 0, 1 and 2 of this array, so it needs at least three
		// items.
		audio_items=getResources().getStringArray(R.array.Audio_Setting_Items);
		audioItemLength=audio_items.length;
		audioSetting=new String [audioItemLength];
		noOfTimes=SharedClass.getNumberOfTimesShouldPlay();
		System.out.println("Number of times is*****************************/"+noOfTimes);
		selectedSetting=SharedClass.getAudioSetting();
		total=getDuration();
		System.out.println("total value is************************************/"+selectedSetting);
		
		tracker=GoogleAnalytics.getInstance(this).getTracker(getString(R.string.ga_trackingId));
	    // The snapshot is taken before anything on this screen can change SharedClass;
	    // onBackPressed compares these three stored values with SharedClass to decide whether
	    // playback must restart.
	    setDuration(SharedClass.getDuration());
	    setNumberOfTimesShouldPlay(noOfTimes);
	    setAudioSetting(selectedSetting);
	    seconds=SharedClass.getDurationAudio();
		radioGroup=(RadioGroup)findViewById(R.id.radioGroup1);
		
		// Must run after radioGroup is looked up, since it checks a radio button on it.
		showTickMark();
		((TextView)findViewById(R.id.textViewTitle)).setText("Settings");
		
		imageView=(Button)findViewById(R.id.back);
		imageView.setBackgroundResource(R.drawable.back);
		
		imageView.setOnClickListener(new View.OnClickListener() {
		
			@Override
			public void onClick(View arg0) {
				tracker.sendEvent("Audio Setting Screen", "Click", "Back Button", null);
				onBackPressed();
			}
		});
		// The info button gets a listener only when the info flag reads "Yes"; Controlpanel must
		// have its context set before this line runs.
		if(Controlpanel.getInfoStatus()){
		clickOnInfo();
		}
	}
	@Override
	protected void onStart() {
		super.onStart();		
		// Analytics sessions begin here and end in onStop, so they cover the time the screen is
		// visible.
		tracker.sendView("Settings Page");
		EasyTracker.getInstance().activityStart(this);
		FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
	}
	@Override
	protected void onStop() {
		super.onStop();
		EasyTracker.getInstance().activityStop(this); 
		FlurryAgent.onEndSession(this);
	}
	
	/**
	 * Checks the radio whose label matches the stored mode, ignoring case, and sets selectedString
	 * and currentPosition to match. If nothing matches, this method checks no radio and both
	 * fields keep their values. Dialog handlers call it afterwards: after OK the radio stays on
	 * the new mode, and after a cancel it returns to the stored one.
	 */
	private void showTickMark() {
		currentSetting=SharedClass.getAudioSetting();
		System.out.println("Current setting if***********************************/"+currentSetting);
		System.out.println("");

		if(currentSetting.equalsIgnoreCase(""+audio_items[0]))
		{
			 radioGroup.check(R.id.radio0);
			 selectedString=""+audio_items[0];
			 currentPosition=0;
		 }
		 else if(currentSetting.equalsIgnoreCase(""+audio_items[1]))
		 {
			 radioGroup.check(R.id.radio1);
			 selectedString=""+audio_items[1];
			 
			 // The label update is in a try so that a null view does not stop currentPosition from
			 // being set.
			 try{ ((TextView)findViewById(R.id.nooftimes)).setText(""+SharedClass.getNumberOfTimesShouldPlay());
			 }catch(Exception e){
				 System.out.println("Inside the catch block*********noof times***************"); 
			 }
			 
			 currentPosition=1;
		 }
		 else if(currentSetting.equalsIgnoreCase(""+audio_items[2]))
		 {
			 radioGroup.check(R.id.radio2);
			 selectedString=""+audio_items[2];
			 
			 // Shows the stored duration as HH:MM, but only when onCreate's getDuration call gave
			 // a value.
			 try{  if (total !=null){
				 ((TextView)findViewById(R.id.duration)).setText(getDuration());
			 }
			 }catch(Exception e){
				 System.out.println("Inside the catch block*********total duration times***************"); 
			 }
			 currentPosition=2;
		 }
		
	}
	/**
	 * Records the clicked mode in selectedString, and for indexes 1 and 2 opens the matching input
	 * dialog. A click that leaves the button unchecked changes nothing.
	 */
	public void onRadioButtonClicked(View view)
	{
	    // Is the button now checked?
	    boolean checked = ((RadioButton) view).isChecked();
	    System.out.println("Inside the checking of radio button*******************");
	    // Check which radio button was clicked
	    switch(view.getId()) 
	    {
	        case R.id.radio0:
	            if (checked)
	            {
	                selectedString=audio_items[0];
	                System.out.println("Selected string**************************/"+selectedString);
	            	}
	            	
	            break;
	        case R.id.radio1:
	            if (checked)
	            {
	            	selectedString=audio_items[1];
	            	showNOTDialog(1);
	            }
	           
	            break;
	        case R.id.radio2:
	            if (checked)
	            {
	            	selectedString=audio_items[2];
	            	// After the first call, showDialog reuses the dialog that onCreateDialog built
	            	// for this id.
	            	showDialog(TIME_DIALOG_ID);
	            System.out.println("Selected string**************************/"+selectedString);
	            	}
	            break;
	    }
	}
	
	/**
	 * SharedClass receives the chosen mode and count first, so the test below compares the
	 * onCreate snapshot with the values now in force. If mode (ignoring case), duration and count
	 * are all equal, the screen simply closes; otherwise the play service is stopped and AudioPlay
	 * is started afresh.
	 */
	@Override
	public void onBackPressed() {
		SharedClass.setAudioSetting(selectedString);
		SharedClass.setNumberOfTimesShouldPlay(noOfTimes);
		tracker.sendEvent("Audio Setting Screen", "Click", SharedClass.getAudioSetting(), null);
		
		if(getAudioSetting().equalsIgnoreCase(SharedClass.getAudioSetting()) && getDurationLocal()==SharedClass.getDuration() && getNoofTimes()==SharedClass.getNumberOfTimesShouldPlay()){
			System.out.println("inside the back of last*******************"+getAudioSetting());
			super.onBackPressed();
			
		}else{
		    try{
		    	
		    	// A failure to stop the service is ignored, so the player still reopens.
		    	stopService(new Intent(getBaseContext(),AudioPlayService.class));
		    }catch(Exception e){
		    	
		    }
			 intent=new Intent(AudioSettingActivity.this,AudioPlay.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// This screen is finished so that backing out of AudioPlay does not return to it; CLEAR_TOP
			// also closes the settings and the old player beneath it.
			this.finish();
			startActivity(intent);
		}
		
	}


/**
 * Asks for a play count in a number-only field. Empty or unparsable input shows a toast and opens
 * a fresh dialog. A valid number becomes noOfTimes and is written to SharedClass with the current
 * mode and a duration of 0; for example, entering 7 gives count 7 and duration 0. Cancel and the
 * cancel listener call showTickMark, which returns the radio to the stored mode.
 */
private void showNOTDialog(final int position){

	AlertDialog.Builder builder = new AlertDialog.Builder(
			this);

	  editText = new EditText(this);
	  editText.setInputType(InputType.TYPE_CLASS_NUMBER);
	  builder.setTitle("Number Of Times");
	    builder.setMessage("Enter the number of times you want to play the audio");
	    builder.setView(editText);
	    builder.setPositiveButton("OK", new
	    DialogInterface.OnClickListener()
	    {
	        public void onClick(DialogInterface dialog, int whichButton)
	        {if(editText.getText().toString().equalsIgnoreCase("")){
	        	System.out.println("value of edit text is*****************"+editText.getText().toString());
	        	Toast.makeText(getApplicationContext(),"Please enter number", Toast.LENGTH_SHORT).show();
	        	showNOTDialog(0);
	        }else{
	        	System.out.println("value of edit text is*****************"+editText.getText().toString());
	        	try{
	        	// Input such as 99999999999 overflows int, so it is handled like non-numeric text
	        	// by the catch below.
	        	noOfTimes=Integer.parseInt(editText.getText().toString().trim());
	        	}catch(NumberFormatException e){
	        	Toast.makeText(getApplicationContext(),"Please enter number", Toast.LENGTH_SHORT).show();
	        	showNOTDialog(0);
	        	return;
	        	}
	        	
	        	SharedClass.setAudioSetting(selectedString);
		  		SharedClass.setNumberOfTimesShouldPlay(noOfTimes);
		  		// Choosing a count sets the stored duration to 0, while the duration picker leaves
		  		// the stored count as it is.
		  		SharedClass.setDuration(0);
		  		
		  		((TextView)findViewById(R.id.nooftimes)).setText(editText.getText().toString().trim());
		  		showTickMark();
		  		Toast.makeText(getApplicationContext(),"Your audio will play "+noOfTimes+" times",Toast.LENGTH_SHORT).show();
	        }
	        }
	 }
	 );
	    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
	                         public void onClick(DialogInterface dialog, int whichButton) {
	                         dialog.cancel();
	                         showTickMark();
	                         SharedClass.setNumberOfTimesShouldPlay(SharedClass.getNumberOfTimesShouldPlay());
	                         SharedClass.setDuration(SharedClass.getDuration());
	                         
	                         }
	     });
	    // Back or a tap outside cancels as the Cancel button does, restoring the stored selection.
	    builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
	                         public void onCancel(DialogInterface dialog) {
	                         showTickMark();
	                         }
	     });
	  builder.show();

}

	/**
	 * Builds the 24-hour duration picker, starting at 00:00; the id is not checked, so any
	 * managed-dialog request gets this picker. Its dismiss listener runs after both a set and a
	 * cancel, and calls showTickMark so the radio matches SharedClass.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		final TimePickerDialog timePickerDialog=new TimePickerDialog(this, durationSetListener,
                0, 0, true);
		timePickerDialog.setTitle("Set Duration");
		timePickerDialog.setMessage("HH:MM");
		timePickerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			
			@Override
			public void onDismiss(DialogInterface dialog) {
				showTickMark();
				SharedClass.setNumberOfTimesShouldPlay(SharedClass.getNumberOfTimesShouldPlay());
				SharedClass.setDuration(SharedClass.getDuration());
				timePickerDialog.dismiss();
			}
		});
		return timePickerDialog;
	}

    /**
     * Treats the picked time as a length: 1 hour 30 minutes gives seconds = 3600 + 1800 = 5400,
     * which is stored in SharedClass together with the current mode.
     */
    private TimePickerDialog.OnTimeSetListener durationSetListener =new TimePickerDialog.OnTimeSetListener() {
		
		@Override
		public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
			 durationHour = hourOfDay;
             durationMinute = minute;
             seconds=hourOfDay*3600+(minute*60);
             SharedClass.setAudioSetting(selectedString);
	  		SharedClass.setDuration(seconds);
	  		showTickMark();
	  		((TextView)findViewById(R.id.duration)).setText(getDuration());
			
			Toast.makeText(getApplicationContext(),"Your audio will play for "+durationHour+":"+durationMinute+" minutes",Toast.LENGTH_SHORT).show();
	        
		}
	};
	 	
	/**
	 * Formats the long stored under "duration" in the Skeleton preferences, read as seconds, as
	 * HH:MM, padding each part to two digits when it is below 10. For example, 3725 gives hh = 1
	 * and mm = 125 / 60 = 2, so "01:02"; 37800 gives "10:30". Leftover seconds are dropped, and
	 * hours above 99 print all their digits. The method also leaves hh and mm set in the fields.
	 */
	public String getDuration() {
		
		counter=getSharedPreferences(Shared_Pref, MODE_PRIVATE);
		long i = counter.getLong("duration",0);
		 hh = i/3600;
		String hours = null;
		String minutes = null;
		 mm = i%3600/60;
		
		if(hh<10&&mm<10){
			 hours= "0"+hh;
			 minutes="0"+mm;
			 return hours+":"+minutes;
		}else if(hh<10){
			 hours= "0"+hh;
			 minutes=mm+"";
			 return hours+":"+minutes;
			}else if(mm<10){
			 hours= hh+"";
			 minutes="0"+mm;
			 return hours+":"+minutes;
			
		}else{
			hours=hh+"";
			minutes=mm+"";
			return hours+":"+minutes;
		}
	}
	
	
	/**
	 * Wires the info button to log the click and open InfoActivity.
	 */
	private void clickOnInfo() {
		info =(Button)findViewById(R.id.info_image);
		
		info.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
			
				tracker.sendEvent("Audio Setting Screen", "Click", "Info Button", null);
				
				Intent intent=new Intent(AudioSettingActivity.this, InfoActivity.class);
				startActivity(intent);
				
			}
		});
		
	}
	
	/**
	 * This setter and the ones below write "Local" snapshot keys in the Skeleton preferences;
	 * commit saves synchronously before returning.
	 */
	private void setAudioSetting(String audioSettingLocal){


  	settings = getSharedPreferences(Shared_Pref, MODE_PRIVATE);
  	editor=settings.edit();
  	editor.remove("audioSettingLocal");
	editor.putString("audioSettingLocal",audioSettingLocal);
  	editor.commit();
  	}

	/**
	 * Returns "Continuous" when no snapshot mode has been saved.
	 */
	private String getAudioSetting() {
	
	counter=getSharedPreferences(Shared_Pref, MODE_PRIVATE);
	audioSettingLocal = counter.getString("audioSettingLocal", "Continuous");
	
	return audioSettingLocal; 
	}
	private String getNarrationSetting() {
		
		counter=getSharedPreferences(Shared_Pref, MODE_PRIVATE);
		narrSetting = counter.getString("narrationSettingLocal", "hindi");
		
		return narrSetting; 
		}
		
	
	public void setDuration(long durationLocal){
		  	settings = getSharedPreferences(Shared_Pref, MODE_PRIVATE);
		  	editor=settings.edit();
		  	editor.remove("durationLocal");
			editor.putLong("durationLocal",durationLocal);
		  	editor.commit();
		  	
		  	}

			/**
			 * Snapshot duration in seconds; 0 when absent.
			 */
			private long getDurationLocal() {
			counter=getSharedPreferences(Shared_Pref, MODE_PRIVATE);
			   duration= counter.getLong("durationLocal", 0);
			return duration;
			
			}
			/**
			 * Snapshot play count; 0 when absent.
			 */
			private int getNoofTimes() {
				counter=getSharedPreferences(Shared_Pref, MODE_PRIVATE);
				played= counter.getInt("numberOfTimeShouldPlayLocal", 0);
				
				return played;
			}
			public void setNumberOfTimesShouldPlay(int times){
			  	settings = getSharedPreferences(Shared_Pref, MODE_PRIVATE);
			  	editor=settings.edit();
			  	editor.remove("numberOfTimeShouldPlayLocal");
				editor.putInt("numberOfTimeShouldPlayLocal",times);
			  	editor.commit();
	}
			/**
			 * Writes the key that getLanguageSetting reads back, which defaults to "English".
			 */
			public void setLanguageSettingText(String languageSetting){

			  	 settings = getSharedPreferences(Shared_Pref, MODE_PRIVATE);
			  	editor=settings.edit();
			  	editor.remove("languageSettingText");
				editor.putString("languageSettingText",languageSetting);
			  	editor.commit();

			  	}
			
			public String getLanguageSetting(){
				
				settings = getSharedPreferences(Shared_Pref, MODE_PRIVATE);
				String setting= settings.getString("languageSettingText","English" );
				
				return setting;
			}
}
