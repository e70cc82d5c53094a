/*
 * Plain holder for one package's type, bundle id, title, description and icon; setPkgTitle and
 * getPkgTitle use the pakageName field, and PackageInfoAdapter reads the title for each row.
 */
package media.agility.unzip;

import android.graphics.drawable.Drawable;

public class PaidPackage {

	String typePackage;
	String bundleID;
	String pakageName;
	String pkgDesc;
	Drawable icon;

	public void setType(String type) {
		this.typePackage = type;
	}

	public String getType() {
		return typePackage;
	}

	public void setBundleId(String id) {
		this.bundleID = id;
	}

	public String getBundleId() {
		return bundleID;
	}

	public void setPkgTitle(String title) {
		this.pakageName = title;
	}

	public String getPkgTitle() {
		return pakageName;
	}

	public void setPkgDesc(String desc) {
		this.pkgDesc = desc;
	}

	public String getPkgDesc() {
		return pkgDesc;
	}

	public void setIcon(Drawable icon) {
		this.icon = icon;
	}

	public Drawable getIcon() {
		return icon;
	}
}
