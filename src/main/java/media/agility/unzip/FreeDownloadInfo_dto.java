/*
 * Holds download and product details in static fields, so one set of values is shared across the
 * whole process; the lists start empty and nothing here resets them.
 */
package media.agility.unzip;

import android.graphics.Bitmap;

import java.util.ArrayList;

public class FreeDownloadInfo_dto {

	public static ArrayList<String> url = new ArrayList<String>(); 
	public static ArrayList<String> size= new ArrayList<String>(); 
	public static ArrayList<String> name= new ArrayList<String>(); 
	public static ArrayList<String> packages= new ArrayList<String>(); 
	public static String bundleID;
	public static String description;
	public static String description1;
	public static String errorCode;
	public static String productname;
	public static Bitmap image;
	public static ArrayList<String> transactionID = new ArrayList<String>(); 
}
