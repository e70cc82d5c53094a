/*
 * Adapts a list of PaidPackage objects to rows of the customized_list layout, showing each package
 * title and, when Controlpanel's menu icon status is on, a fixed icon background. Rows are reused
 * through a ViewHolder kept as the view's tag, so only new rows are inflated and looked up.
 */
package media.agility.unzip;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import media.agility.rudramlesson.Controlpanel;
import media.agility.rudramlesson.Font;
import media.agility.rudramlesson.R;

class PackageInfoAdapter extends BaseAdapter {
	private LayoutInflater minflter;
	List<PaidPackage> paidPackages;
	String bundleId;

	public PackageInfoAdapter(Context context, List<PaidPackage> paidPackages,
			String bundleId) {
		super();
		minflter = LayoutInflater.from(context);
		this.paidPackages = paidPackages;
		this.bundleId = bundleId;
	}

	// Returns the size of paidPackages list
	@Override
	public int getCount() {
		return paidPackages.size();
	}

	// Returns the individual item by position
	@Override
	public Object getItem(int position) {
		return paidPackages.get(position);
	}

	// Returns item id by position
	@Override
	public long getItemId(int position) {
		// Returns 0 for every position.
		return 0;
	}

	/* Contains the layout, title, icon of individual item */
	@Override
	public View getView(int postion, View convertview, ViewGroup parent) {
		ViewHolder holder = new ViewHolder();
		if (convertview == null) {
			convertview = minflter.inflate(R.layout.customized_list, null);
			holder.textView = (TextView) convertview
					.findViewById(R.id.main_menu_item1);
			holder.icon = (ImageView) convertview
					.findViewById(R.id.main_menu_image1);
			// A new row gets the font once; a null title leaves the layout's default text.
			if (paidPackages.get(postion).getPkgTitle() != null) {
				// Setting a font type
				holder.textView
						.setTypeface(Font.getFont());
				holder.textView.setText(paidPackages.get(postion).getPkgTitle());
			}

			if (Controlpanel.getMenuIconStatus()) {
				holder.icon.setBackgroundResource(R.drawable.main_menu_icon0);
			}
			convertview.setTag(holder);
		} else {
			holder = (ViewHolder) convertview.getTag();
			if (paidPackages.get(postion).getPkgTitle() != null) {
				holder.textView.setText(paidPackages.get(postion).getPkgTitle());
			} else {
				// A reused row still holds its old title, so a null title must clear it.
				holder.textView.setText("");
			}

			if (Controlpanel.getMenuIconStatus()) {
				holder.icon.setBackgroundResource(R.drawable.main_menu_icon0);
			}
		}
		return convertview;
	}

	public static class ViewHolder {
		public TextView textView;
		public ImageView icon;
	}
}
