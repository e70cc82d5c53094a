/*
 * Builds the main menu from the mainmenu_array string resource and, when SplashActivity has
 * flagged purchases, appends the purchased package names after the lessons. CustomAdapter draws
 * each row. A tap stores the row's position and text in SharedClass, then opens SubMenuActivity
 * for a bundled lesson when Controlpanel allows sub menus, or AudioPlay otherwise.
 * Main_menu_length is static and is set here, so AudioPlay reads the value this screen last
 * computed when it tells bundled positions from package positions.
 */
package media.agility.rudramlesson;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Main menu: the bundled lessons of mainmenu_array, then the installed packages when any have
 * been purchased. Positions up to Main_menu_length are bundled lessons.
 */
public class MainMenu extends Activity {
	public static int Main_menu_length;
	ArrayList<String> main_menu_items;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_screen);

		String[] lessons = getResources().getStringArray(R.array.mainmenu_array);
		// Main_menu_length is the last bundled index, not a count. With two lessons it is 1, so
		// positions 0 and 1 compare as bundled under <= and position 2, the first package, does
		// not; an empty array gives -1.
		Main_menu_length = lessons.length - 1;
		main_menu_items = new ArrayList<String>(Arrays.asList(lessons));
		// Packages are added after the lessons, so their positions start at lessons.length.
		if (SplashActivity.isPurchsedItem) {
			main_menu_items.addAll(SharedClass.getPurchasedList());
		}

		ListView list = (ListView) findViewById(R.id.main_menu_list);
		list.setAdapter(new CustomAdapter());
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapterView, View view,
					int position, long id) {
				SharedClass.setMenuPosition(position);
				// The row text is stored as the menu name; for a package, AudioPlay uses that name
				// as shareResource and as the title.
				SharedClass.setMenuName((String) adapterView.getItemAtPosition(position));

				// An installed package has no sub-menu array, so it goes straight to the player.
				if (position <= Main_menu_length && Controlpanel.getSubMenustatus()) {
					startActivity(new Intent(MainMenu.this, SubMenuActivity.class));
				} else {
					startActivity(new Intent(MainMenu.this, AudioPlay.class));
				}
			}
		});

		// Once remindLaterFlag is set, no rating prompt is asked for here; otherwise AppRater
		// decides whether a dialog shows.
		if (!SharedClass.remindLaterFlag) {
			new AppRater().app_launched(this);
		}
	}

	class CustomAdapter extends ArrayAdapter<String> {

		CustomAdapter() {
			super(MainMenu.this, R.layout.customized_list, main_menu_items);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Each row is inflated from customized_list with the font from Font and, when the menu
			// icon switch is on, main_menu_icon0 for every item alike.
			View view1 = LayoutInflater.from(getApplicationContext()).inflate(
					R.layout.customized_list, parent, false);
			TextView t1 = (TextView) view1.findViewById(R.id.main_menu_item1);
			t1.setTypeface(Font.getFont());
			t1.setText(main_menu_items.get(position));
			if (Controlpanel.getMenuIconStatus()) {
				ImageView iv1 = (ImageView) view1.findViewById(R.id.main_menu_image1);
				iv1.setBackgroundResource(R.drawable.main_menu_icon0);
			}
			return view1;
		}
	}
}
