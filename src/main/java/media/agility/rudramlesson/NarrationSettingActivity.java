/*
 * Shows the narration options from a string array resource as a list, ticks the row whose text
 * matches the stored narration setting, moves the tick when another row is tapped and saves the
 * chosen text through SharedClass when the screen is left. onCreate reads the stored setting
 * before attaching the adapter, because the adapter's getView compares each row with it. The
 * fields selectedString and currentPosition are shared by getView, the row click listener and
 * onBackPressed. selectedString stays null until a row matching the stored setting is drawn or a
 * row is tapped.
 */
package media.agility.rudramlesson;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

public class NarrationSettingActivity extends Activity {
	String[] language_items;
	/**
	 * Cached array length, used by getView to choose which index checks it runs.
	 */
	int	 audioItemLength;
	ListView listView;
	String selectedString;
	/**
	 * Index of the ticked row; it starts at 0 until getView or a tap changes it.
	 */
	int currentPosition;
	Drawable background;
	String currentSetting;
	ImageView info, imageView;
	
	static final int TIME_DIALOG_ID = 0;
	AlertDialog alertDialog;
	Intent intent;
	EditText editText;
	long seconds;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sub_menu_layout);
		
		language_items =getResources().getStringArray(R.array.Narration_Setting_Items);
	    audioItemLength =language_items.length;
	    
        // This must stay before setAdapter: getView calls equalsIgnoreCase on currentSetting, and
        // a null reference there would throw a NullPointerException.
        showTickMark();
		
		listView = (ListView) findViewById(R.id.sub_menu_list);
		
		  // set the background
		View linearLayout = findViewById(R.id.linear_layout);
		// getIdentifier returns 0 when no drawable is named setting_bg, and getDrawable(0) throws,
		// so the catch sets the fallback background and background stays null.
		try{
			background = getResources().getDrawable(
				getResources().getIdentifier("setting_bg","drawable",getPackageName()));
		} catch(Exception e) {
			linearLayout.setBackgroundResource(R.drawable.main_menu_bg);
		}
		
		// This check sets the fallback again when the lookup threw, so both paths end with some
		// background.
		if (background != null) {
		   linearLayout.setBackgroundDrawable(background);
		} else {
			linearLayout.setBackgroundResource(R.drawable.main_menu_bg);
		}
		
		listView.setAdapter(new CustomAdapter());

		TextView title = (TextView) findViewById(R.id.textViewTitle);
		title.setText("Narration Setting");
      
		//back button
		imageView=(ImageView) findViewById(R.id.back);
		imageView.setBackgroundResource(R.drawable.back);
		imageView.setOnClickListener(new ImageView.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
				
			}
		});
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {

				// change the icon of selected image
				parent.getChildAt(position)
						.findViewById(R.id.icon)
						.setBackgroundResource(R.drawable.icon_check);
				// The tapped row is the selection, also when it was ticked already.
				selectedString=language_items[position];

				// Tapping a row other than the current one also unticks the old row.
				if(currentPosition!=position)
				{
				
					parent.getChildAt(currentPosition)
							.findViewById(R.id.icon)
							.setBackgroundResource(R.drawable.icon_uncheck);
					
					System.out.println("On click item method is called***************"+selectedString);
					currentPosition=position;
					
				}		
			}
		});
	 // The info icon only gets a click handler when Controlpanel reports info as enabled.
	 if(Controlpanel.getInfoStatus()==true)
		 clickOnInfo();
	}
                                       
	private void showTickMark() {
		currentSetting = SharedClass.getNarrationSetting();
		
	}
	
	@Override
	public void onBackPressed() {
		// The setting is stored before finish, so whichever row was last selected is what the rest
		// of the app reads.
		SharedClass.setNarrationSetting(selectedString);
		finish();
		super.onBackPressed();
	}
	
	//click on info
    private void clickOnInfo(){
		info=(ImageView) findViewById(R.id.info_image);
		info.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(NarrationSettingActivity.this,InfoActivity.class);
				startActivity(intent);
				
			}
		});
	}
	
	class CustomAdapter extends ArrayAdapter<String> {

		public CustomAdapter() {

			super(NarrationSettingActivity.this, R.layout.list_option, language_items);

		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			// Each call inflates a new row, so it starts unticked, and only the matching checks
			// below set the check icon.
			LayoutInflater itemInflater = getLayoutInflater();

			View customView = itemInflater.inflate(R.layout.list_option,
					parent, false);

			TextView textItem = (TextView) customView.findViewById(R.id.label);
			ImageView imageItem = (ImageView) customView
					.findViewById(R.id.icon);
			textItem.setText(" " + language_items[position]);
				
				// A row is ticked only when its index is 0, 1 or 2 and its text equals
				// currentSetting ignoring case, so rows at index 3 or above are never ticked here.
				// For example, with items A, B, C and a stored value of b, position 1 matches, so
				// it is ticked, selectedString becomes B and currentPosition becomes 1.
				if(audioItemLength>=3)
				{
					if(position ==0 && currentSetting.equalsIgnoreCase(""+ language_items[0]))
					{
							imageItem.setBackgroundResource(R.drawable.icon_check);
							// selectedString takes the array's text rather than the stored text,
							// so the array's casing is what onBackPressed saves.
							selectedString=""+ language_items[0];
							currentPosition=0;
					}
					
					if(position ==1 && currentSetting.equalsIgnoreCase(""+ language_items[1])){
						imageItem.setBackgroundResource(R.drawable.icon_check);
						selectedString=""+ language_items[1];
						currentPosition=1;
					}
					
					if(position ==2 && currentSetting.equalsIgnoreCase(""+ language_items[2])){
						imageItem.setBackgroundResource(R.drawable.icon_check);
						selectedString=""+ language_items[2];
						currentPosition=2;
					}
				}
				else
					if(audioItemLength>=2)
				{
						if(position ==0 && currentSetting.equalsIgnoreCase(""+ language_items[0]))
						{
								imageItem.setBackgroundResource(R.drawable.icon_check);
								selectedString=""+ language_items[0];
								currentPosition=0;
						}
						
						if(position ==1 && currentSetting.equalsIgnoreCase(""+ language_items[1])){
							imageItem.setBackgroundResource(R.drawable.icon_check);
							selectedString=""+ language_items[1];
							currentPosition=1;
						}
				}
				// This check covers a one-item array; for longer arrays it repeats the index 0
				// result already set above.
				if(audioItemLength>=1 && position ==0 && currentSetting.equalsIgnoreCase(""+ language_items[0]))
				{
					imageItem.setBackgroundResource(R.drawable.icon_check);
					selectedString=""+ language_items[0];
					currentPosition=0;
				} 
            return customView;
		}// end of getView()
	}// end of CustomAdapter class
}
