/*
 * Shows the language options from a string array resource as a single-choice list and saves the
 * chosen one through SharedClass when the user leaves. onCreate reads the stored setting before
 * attaching CustomAdapter, because getView compares each row with it to draw the first tick and to
 * seed selectedString and currentPosition. Row taps then move the tick and the selection. Both the
 * back image and the system back key end in onBackPressed, which writes selectedString back.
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

public class DisplayLanguageActivity extends Activity{
	ImageView imageView,info;
	EditText editText;
	Intent intent;
	ListView listView;
	String []language_items;
	String currentSetting;
	Drawable background;
	AlertDialog alertDialog;
	static final int TIME_DIALOG_ID = 0;
	String selectedString;
	int langItemLength;
	/**
	 * Index of the ticked row, first set by getView when a row matches the stored setting and
	 * afterwards by each tap on a different row.
	 */
	int currentPosition;
	long seconds;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.sub_menu_layout);
		System.out.println("1111111111111111111111111111111");
		language_items=getResources().getStringArray(R.array.Language_Setting_Items);
		langItemLength=language_items.length;
		System.out.println("2222222222222222222222222");
		// Must run before the adapter is attached below, since getView calls equalsIgnoreCase on
		// currentSetting for the first rows it builds.
		showTickMark();
		System.out.println("33333333333333333333");
		listView=(ListView)findViewById(R.id.sub_menu_list);
		View v=findViewById(R.id.linear_layout);
		try
		{
			// getIdentifier returns 0 when no drawable named setting_bg exists, and getDrawable
			// then throws, so the catch applies the default background and background stays null.
			background=(getResources().getDrawable(getResources().getIdentifier("setting_bg", "drawable", getPackageName())));
		}catch(Exception ex)
		{
			v.setBackgroundResource(R.drawable.main_menu_bg);

		}
		System.out.println("44444444444444444444444");
		// The default is set here whenever background is still null, which also covers the catch
		// path above.
		if(background!=null)
			v.setBackgroundDrawable(background);

		else
			v.setBackgroundResource(R.drawable.main_menu_bg);
		listView.setAdapter(new CustomAdapter());
		TextView title=(TextView)findViewById(R.id.textViewTitle);
		title.setText("Language Setting");

		imageView=(ImageView)findViewById(R.id.back);
		imageView.setBackgroundResource(R.drawable.back);
		imageView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				onBackPressed();
			}
		});

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// The tapped row is always ticked and becomes the selection. The previous row is
				// unticked only when a different position is tapped.
				parent.getChildAt(position).findViewById(R.id.icon).setBackgroundResource(R.drawable.icon_check);
				selectedString=language_items[position];
				if(!(currentPosition==position))
				{
					// currentPosition still holds the old index at this point, so the old row must
					// be unticked before the index is overwritten.
					parent.getChildAt(currentPosition).findViewById(R.id.icon).setBackgroundResource(R.drawable.icon_uncheck);
					currentPosition=position;

				}
			}
		});
		// The info button gets a listener only when Controlpanel enables it; otherwise tapping it
		// does nothing.
		if(Controlpanel.getInfoStatus())
			clickOnInfo();	
	}

	class CustomAdapter extends ArrayAdapter<String> {

		public CustomAdapter() {

			super(DisplayLanguageActivity.this,R.layout.list_option,language_items);
		}

		/**
		 * Each call inflates a fresh row and ignores convertView, so a row's tick comes only from
		 * the comparison below; drawing a matching row also sets selectedString and
		 * currentPosition as a side effect.
		 */
		public View getView(int position, View convertView, ViewGroup parent){

			LayoutInflater inflater=getLayoutInflater();
			View row=inflater.inflate(R.layout.list_option,parent, false);
			TextView label=(TextView)row.findViewById(R.id.label);
			ImageView icon=(ImageView)row.findViewById(R.id.icon);
			label.setText(" "+language_items[position]);

			// Only positions 0 to 2 are compared with the stored setting. Example: with items
			// English, Hindi, Sanskrit, Tamil, a stored hindi ticks position 1 because
			// equalsIgnoreCase ignores case, while a stored Tamil leaves every row unticked.
			if(langItemLength>=3)
			{
				if(position==0)
					if(currentSetting.equalsIgnoreCase(""+language_items[0]))
					{
						icon.setBackgroundResource(R.drawable.icon_check);
						selectedString=""+language_items[0];
						currentPosition=0;
					}
				if(position==1)

					if(currentSetting.equalsIgnoreCase(""+language_items[1]))
					{
						icon.setBackgroundResource(R.drawable.icon_check);
						selectedString=""+language_items[1];
						currentPosition=1;
					}

				if(position==2)
					if(currentSetting.equalsIgnoreCase(""+language_items[2]))
					{
						icon.setBackgroundResource(R.drawable.icon_check);
						selectedString=""+language_items[2];
						currentPosition=2;
					}
			}
			else if(langItemLength>=2)
			{
				if(position==0)

					if(currentSetting.equalsIgnoreCase(""+language_items[0]))
					{
						icon.setBackgroundResource(R.drawable.icon_check);
						selectedString=""+language_items[0];
						currentPosition=0;
					}
				if(position==1)
					if(currentSetting.equalsIgnoreCase(""+language_items[1]))
					{
						icon.setBackgroundResource(R.drawable.icon_check);
						selectedString=""+language_items[1];
						currentPosition=1;
					}
			}
			// Runs after either branch above and checks position 0 again; with a single item it is
			// the only comparison that applies.
			if(langItemLength>=1)
				if(position==0)
					if(currentSetting.equalsIgnoreCase(""+language_items[0]))
					{
						icon.setBackgroundResource(R.drawable.icon_check);
						selectedString=""+language_items[0];
						currentPosition=0;
					}
			return row;
		}
	}
	/**
	 * Copies the saved language into currentSetting, which getView compares against the rows it
	 * builds.
	 */
	private void showTickMark()
	{
		currentSetting=SharedClass.getLanguageSetting();
	}
	private void clickOnInfo() {
	 info=(ImageView) findViewById(R.id.info_image);
	 info.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {
			Intent in = new Intent(DisplayLanguageActivity.this,InfoActivity.class);
			startActivity(in);
		}
	});
	}
	/**
	 * Reached from both the back image and the system back key, so the selection is saved on
	 * either path before the activity closes.
	 */
	public void onBackPressed()
	{
		SharedClass.setLanguageSetting(selectedString);
		finish();
		super.onBackPressed();
	}
}
