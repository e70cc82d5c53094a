package media.agility.rudramlesson;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.Tracker;

public class SubMenuActivity extends Activity {
	ImageView imageView, info;
	String[] sub_menu_items;
	Drawable background;
	Drawable[] drawable;
	Tracker tracker;    

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sub_menu_layout);
		// Obtain the shared Tracker instance.
		tracker = GoogleAnalytics.getInstance(SubMenuActivity.this).getTracker(getString(R.string.ga_trackingId));

		TextView textView=(TextView)findViewById(R.id.textViewTitle);
		imageView=(ImageView)findViewById(R.id.back);
		imageView.setBackgroundResource(R.drawable.back);
		imageView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		View view=findViewById(R.id.linear_layout);
		try {
			// The name comes from the menu position, e.g. position 2 gives "sub_menu_bg2".
			// getIdentifier returns 0 for a missing name, getDrawable(0) throws, and the catch
			// then falls back to main_menu_bg.
			background=getResources().getDrawable(getResources().getIdentifier("sub_menu_bg"+SharedClass.getMenuPosition() , "drawable", getPackageName()));            
			
			if(background != null){// if menu background is not found then default background selected.
				view.setBackgroundDrawable(background);
			} else {
				view.setBackgroundResource(R.drawable.main_menu_bg);
		}
		} catch (Exception e) {//If any exception received then setting default background for menu background
			view.setBackgroundResource(R.drawable.main_menu_bg);
			Log.i("BackGround Error", getResources().getString(R.string.main_sub_bg_error) + background);
		}
		textView.setText(SharedClass.getMenuName());//setting selected menu name to screen title
		
		try {
			// The array name also follows the menu position, e.g. "main_menu_item2". It must be
			// loaded before the icon loop and the adapter, which both read its length and entries.
			sub_menu_items = getResources().getStringArray(getResources().getIdentifier("main_menu_item"+SharedClass.getMenuPosition(), "array", getPackageName()));//getting sub menu items; the array name depends on the selected menu position

		} catch (Exception e) {
			//Sending mail if sub menu items are not found properly.
			SharedClass.sendMail(getResources().getString(R.string.sub_menu_item_error));
			// An empty list keeps the icon loop and the adapter below working.
			sub_menu_items = new String[0];
			Log.i("Sub Menu Items",getResources().getString(R.string.sub_menu_item_error));
		}

		//Sub menu icons are loaded only when enabled in Controlpanel
		try {
			if(Controlpanel.getSubMenuIconStatus()){
				drawable = new Drawable[sub_menu_items.length];
				for (int x = 0; x < sub_menu_items.length; x++) {					
					// One icon per item, e.g. menu 2, item 0 gives "submenu2_icon0". A single
					// missing icon lands in the catch, which replaces every entry with
					// main_menu_icon0.
					drawable[x] = getResources().getDrawable(getResources().getIdentifier("submenu" + SharedClass.getMenuPosition()+ "_icon" + x, "drawable", getPackageName()));
				}
			}
		} catch (Exception e) {// Setting default icon if there is an exception
			for (int x = 0; x < sub_menu_items.length; x++) {
				drawable[x] = getResources().getDrawable(getResources().getIdentifier("main_menu_icon0", "drawable", getPackageName()));
			}
			Log.i("Sub Menu Items",getResources().getString(R.string.sub_menu_icon_error));
		}


		ListView list=(ListView) findViewById(R.id.sub_menu_list);
		list.setAdapter(new CustomAdapter());
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapterView, View view,
					int position, long id) {
				
				// Position and title are stored in SharedClass before AudioPlay is started; the
				// previous position tells whether the same item is chosen again.
				int previousPosition = SharedClass.getSubMenuPosition();
				SharedClass.setSubMenuPosition(position);
				//Setting title
				SharedClass.setSubMenuName((String)adapterView.getItemAtPosition(position));

				if(previousPosition==position){
					
					//Sub menu item click event
					 tracker.sendEvent("Sub Menu Screen", "Click",sub_menu_items[position], null);
					
				Intent intent = new Intent(SubMenuActivity.this, AudioPlay.class);
				
				startActivity(intent);
					
				}
				else{
					System.out.println("Inside the else part of narration setting");
					try {
						//Sub menu item click event
						 tracker.sendEvent("Sub Menu Screen", "Click",sub_menu_items[position], null);
						
						// In this branch any running AudioPlayService is stopped before AudioPlay
						// opens. Failures are ignored so the screen still starts.
						stopService(new Intent(getBaseContext(), media.agility.rudramlesson.AudioPlayService.class));
						
					} catch (Exception e) {
						
					}
					Intent intent = new Intent(SubMenuActivity.this, AudioPlay.class);					
					startActivity(intent);
					
				
			}
			}
		});
		
		// The info button gets its listener only when enabled.
		if(Controlpanel.getInfoStatus()){
			clickOnInfo();
		}

	}	
	@Override
	protected void onStart() {
		System.out.println("Inside on start method************************************************");
		super.onStart();

		 // tracker is assigned in onCreate, which runs before onStart.
		 tracker.sendView("Sub Menu Page");
  		EasyTracker.getInstance().activityStart(this);

  		//Start Flurry session
  		FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
	}
	
	@Override
	protected void onStop() {
		  super.onStop();
		  FlurryAgent.onEndSession(this);
		// Stop the analytics tracking
		  	EasyTracker.getInstance().activityStop(this);
	}
	
	@Override
    protected void onDestroy() {
        super.onDestroy();
    }
	
	
	@Override
	public void onBackPressed() {
		Intent intent=new Intent(SubMenuActivity.this,MainMenu.class);
		// super.onBackPressed is not called, so back always leads to MainMenu. With CLEAR_TOP, an
		// existing MainMenu in the task is reused and the activities above it, this one included,
		// are finished.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);

	}
	


	class CustomAdapter extends ArrayAdapter<String> {

		CustomAdapter() {

			super(SubMenuActivity.this, R.id.customized_list, sub_menu_items);

		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			LayoutInflater inflater = LayoutInflater
					.from(getApplicationContext());
			
				// Each row reads sub_menu_items and drawable by position, so both arrays must
				// cover every adapter item.
				View view1 = inflater.inflate(R.layout.customized_list, parent,
						false);
			
			
			TextView t1 = (TextView) view1.findViewById(R.id.main_menu_item1);
			t1.setTypeface(Font.getFont());
			t1.setText(""+sub_menu_items[position]);
			// This is the same flag as in onCreate. drawable is filled only when it is set, so
			// icons are read only under that condition.
			if(Controlpanel.getSubMenuIconStatus()){
			ImageView iv1 = (ImageView) view1
					.findViewById(R.id.main_menu_image1);
			iv1.setBackgroundDrawable(drawable[position]);
			}
		
			return (view1);
			
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}
	
	
	/*onclick information image*/
		private void clickOnInfo(){
			
			info=(ImageView)findViewById(R.id.info_image);
			info.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(SubMenuActivity.this,InfoActivity.class);
					startActivity(intent);	
				
				}
			});
		}

}
