/*
 * Holds the five string fields of one package item (name, duration, description, product id and
 * version), each with a plain setter and getter; nothing is parsed or checked, so a field never
 * set stays null.
 */
package media.agility.unzip;

/**
 * One item of a package's XML, as MyXMLHandler fills it.
 */
public class SitesList {

	String name;
	String duration;
	String description;
	String productID;
	String version;

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

	public String getDuration() {
		return duration;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}

	public void setProductID(String productID) {
		this.productID = productID;
	}

	public String getProductID() {
		return productID;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getVersion() {
		return version;
	}
}
