/*
 * Shows the settings menu and decides, when the user leaves, whether playback must restart.
 * onCreate copies the current audio, narration, duration, repeat-count and language values from
 * SharedClass into separate snapshot keys of the same preferences file. It then opens the
 * sub-screen chosen from the list. onBackPressed is reached from both the system back key and the
 * on-screen back image. It compares the snapshot with SharedClass again, and any difference stops
 * AudioPlayService and relaunches AudioPlay.
 */
package media.agility.rudramlesson;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

public class SettingActivity extends Activity 
{
	/**
	 * Reassigned by every snapshot read and write below; no value is carried between calls through
	 * these fields.
	 */
	SharedPreferences settings;
	SharedPreferences.Editor editor;
	String narrSetting,audioSetting;
	/**
	 * Same file name as SharedClass.Shared_Pref, so the snapshot keys sit beside the live settings
	 * and must keep names distinct from SharedClass's keys.
	 */
	public static final String Shared_Pref = "Skeleton";
	SharedPreferences counter;
	long duration;
	int played;
	Intent intent;
	Drawable background;
	ImageView imageView,info;
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_layout);
        TextView textView=(TextView)findViewById(R.id.textViewTitle);
        textView.setText("Settings");
        imageView=(ImageView)findViewById(R.id.back);
        imageView.setBackgroundResource(R.drawable.back);
        imageView.setOnClickListener(new View.OnClickListener()
        {
        	@Override
        	public void onClick(View v)
			{
        			onBackPressed();
			}
        });
        // The snapshot is taken here, before any sub-screen opens, so that anything changed while
        // this screen is open shows up as a difference in onBackPressed.
        setLanguageSetting(SharedClass.getNarrationSetting(), SharedClass.getAudioSetting());
        setDuration(SharedClass.getDuration());
        setNumberOfTimesShouldPlay(SharedClass.getNumberOfTimesShouldPlay());
        setLanguageSettingText(SharedClass.getLanguageSetting());
        try
		{
			// getIdentifier returns 0 when no drawable of that name exists, and getDrawable(0)
			// then throws, so the catch applies the default background and background stays null.
			background=getResources().getDrawable(getResources().getIdentifier("setting_bg","drawable",getPackageName()));
		}
		catch (Exception e) 
	    {
	    	findViewById(R.id.setting_layout).setBackgroundResource(R.drawable.main_menu_bg);
	    }
		// Also reached after the catch, where the else branch sets the same default a second time.
		if(background!=null)
		{
			findViewById(R.id.setting_layout).setBackgroundDrawable(background);
		}
		else
		{
			findViewById(R.id.setting_layout).setBackgroundResource(R.drawable.main_menu_bg);
	    }
        ListView lv = (ListView) findViewById(R.id.setting_listView);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,getResources().getStringArray(R.array.Setting_items));
        lv.setTextFilterEnabled(true);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) 
			{
				try 
				{
					// Row meanings shift with the Controlpanel flags: row 0 opens the first
					// enabled of audio, display language and narration. With audio off and display
					// and narration on, row 0 opens display language and row 1 opens narration.
					if(position == 0 && Controlpanel.audioSettingStatus())// for audio setting
					{
						System.out.println("On audio setting click************");
						onAudioSettingClick();
					}
					else if(position == 0 && Controlpanel.diaplayLanguageStatus())// for display language setting
					{
						onDisplayLanguageClick();
					}
					else if(position == 0 && Controlpanel.narrationLanguageStatus())// for narration  language setting
					{
						onNarrationLanguageClick();
					}
					// Row 1 is display language only when audio holds row 0. Otherwise row 1 falls
					// to narration, so with audio and narration on but display off, row 1 opens
					// narration.
					if(position == 1 && Controlpanel.diaplayLanguageStatus() && Controlpanel.audioSettingStatus())
					{
						onDisplayLanguageClick();
					}
					else if(position == 1 && Controlpanel.narrationLanguageStatus())
					{
						onNarrationLanguageClick();
					}
					// A third row is always narration; with all three flags on, the rows run
					// audio, display language, narration.
					if(position == 2 && Controlpanel.narrationLanguageStatus())
					{
						onNarrationLanguageClick();
					}
				}
				catch (Exception e)
				{
					System.out.println("Exception in setting activity click**************");
				}
			}
		});
        // Without this flag the info image gets no click listener at all.
        if(Controlpanel.getInfoStatus())
      	{
      		clickOnInfo();
      	}
    }
    
    private void onAudioSettingClick() 
    {
		Intent intent = new Intent(SettingActivity.this,AudioSettingActivity.class);
        startActivity(intent);
	}
    
    private void onDisplayLanguageClick()
	{
		Intent intent = new Intent(SettingActivity.this,DisplayLanguageActivity.class);
        startActivity(intent);
	}
    
    private void onNarrationLanguageClick()
   	{
		Intent intent = new  Intent(SettingActivity.this,NarrationSettingActivity.class);
        startActivity(intent);
   	}
        
	/**
	 * commit writes synchronously and its boolean result is ignored; the same remove-then-put
	 * pattern is used by every snapshot setter below.
	 */
	private void setLanguageSetting(String narrationSetting,String AudioSetting) 
	{
			
	    	settings = getSharedPreferences(Shared_Pref, MODE_PRIVATE);
	    	editor = settings.edit();
	    	editor.remove("narrationSettingLocal");
		    editor.putString("narrationSettingLocal", narrationSetting);
			editor.remove("audioSettingLocal");
			editor.putString("audioSettingLocal",AudioSetting);
		    editor.commit();
		    
	}
	
	private String getAudioSetting() 
	{
		
       	counter=getSharedPreferences(Shared_Pref,MODE_PRIVATE);
   		// Each snapshot default matches the SharedClass default for the same setting
   		// ("Continuous", "hindi", 0, 0, "English"), so a key missing on both sides still compares
   		// equal.
   		audioSetting=counter.getString("audioSettingLocal","Continuous");
		return audioSetting;
	}
	
	private String getNarrationSetting()
	{
	   	counter=getSharedPreferences(Shared_Pref,MODE_PRIVATE);
  		narrSetting=counter.getString("narrationSettingLocal","hindi");
		return narrSetting ;
	}
	
	public void setDuration(long duration) 
	{
        settings = getSharedPreferences(Shared_Pref, MODE_PRIVATE);
    	editor = settings.edit();
    	editor.remove("durationLocal");
	    editor.putLong("durationLocal", duration);
	    editor.commit();		
	}
	
	private long getDuration() 
	{
	 	counter=getSharedPreferences(Shared_Pref,MODE_PRIVATE);
  		duration=counter.getLong("durationLocal",0L);
		return duration;
	}
	
	private int getNoofTimes()
	{

	    counter=getSharedPreferences(Shared_Pref,MODE_PRIVATE);
  		played=counter.getInt("numberOfTimeShouldPlayLocal",0);
		return played;
	}

    public void setNumberOfTimesShouldPlay(int times) 
    {
        settings = getSharedPreferences(Shared_Pref,MODE_PRIVATE);
    	editor = settings.edit();
    	editor.remove("numberOfTimeShouldPlayLocal");
	    editor.putInt("numberOfTimeShouldPlayLocal",times);
	    editor.commit();
	}

    /**
     * Stored under languageSettingText rather than SharedClass's languageSetting key, so the
     * snapshot and the live value never overwrite each other.
     */
    public void setLanguageSettingText(String languageSetting) 
    {
        settings = getSharedPreferences(Shared_Pref,MODE_PRIVATE);
    	editor = settings.edit();
    	editor.remove("languageSettingText");
	    editor.putString("languageSettingText",languageSetting);
	    editor.commit();
	}

    public String getLanguageSetting() 
    {
        settings = getSharedPreferences(Shared_Pref,MODE_PRIVATE);
	    String setting = settings.getString("languageSettingText","English");
	    return setting;
	}
    
    @Override
    public void onBackPressed()
    {
    	
    	// Strings compare ignoring case, so "Hindi" against "hindi" counts as unchanged. All five
    	// values must match for a plain back; one mismatch restarts playback.
    	if(getAudioSetting().equalsIgnoreCase(SharedClass.getAudioSetting()) && getNarrationSetting().equalsIgnoreCase(SharedClass.getNarrationSetting()) && getDuration()==SharedClass.getDuration() && getNoofTimes()==SharedClass.getNumberOfTimesShouldPlay() && getLanguageSetting().equalsIgnoreCase(SharedClass.getLanguageSetting()))
    	{
                        super.onBackPressed();
    	}
    	else
    	{
    	try
	    {
            // A failure to stop the service is swallowed so the player is still restarted.
            stopService(new Intent(SettingActivity.this.getBaseContext(), AudioPlayService.class));
        } 
	    catch (Exception e)
	    {}
        // CLEAR_TOP closes the player beneath this screen, so the restarted one is the only one.
        intent = new Intent(this, AudioPlay.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
         startActivity(intent);
         // Closes this screen even when no AudioPlay lies beneath it for CLEAR_TOP to remove.
         finish();
    	}
    }
    
    private void clickOnInfo() 
    {
    	info = (ImageView)findViewById(R.id.info_image);
        info.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(SettingActivity.this,InfoActivity.class);
				startActivity(intent);
			}
		});
	}
}
