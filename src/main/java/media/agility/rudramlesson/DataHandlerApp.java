/*
 * Stores purchased package names, and the items belonging to each, in an SQLite file. addPackage
 * adds a purchase_pkg row with the next free id, insertDatabaseInformation adds a sub_pkg item
 * under the highest id, and getTagValue lists the item names for a package name. Because ids come
 * from max(pkg_id) + 1, items must be inserted right after their package.
 * insertDatabaseInformation closes the shared handle, so it must be the last call on an instance.
 */
package media.agility.rudramlesson;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * Opens an existing database file directly by path rather than through the helper's create
 * and upgrade flow. Because onCreate and onUpgrade are empty, the tables purchase_pkg and sub_pkg
 * must already exist in that file.
 */
public class DataHandlerApp extends SQLiteOpenHelper {

	// Database Version
	private static final int DATABASE_VERSION = 1;

	// Database Name
	private static final String DATABASE_NAME = "install_pkg.db";

	// Table name
	private static final String TABLE_PACKAGES = "purchase_pkg";

	// Table column names
	private static final String KEY_ID = "pkg_id";
	private static final String KEY_NAME = "pkg_name";

	SQLiteDatabase mSQLiteDatabase;

	/**
	 * Opens <app data dir>/install_pkg.db directly; SQLiteDatabase.openDatabase throws if that
	 * file cannot be opened.
	 */
	public DataHandlerApp(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		String sDbPath = context.getApplicationInfo().dataDir + "/" + DATABASE_NAME;
		
		mSQLiteDatabase = SQLiteDatabase.openDatabase(sDbPath, null,
				SQLiteDatabase.OPEN_READWRITE);

	}

	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}

	public void addPackage(String pkg_name) {
		ContentValues contentValues = new ContentValues();
		contentValues.put(KEY_ID, getNewPackageID());
		contentValues.put(KEY_NAME, pkg_name);
		mSQLiteDatabase.insert(TABLE_PACKAGES, null, contentValues);
		// Prints the next id, which is one above the row just inserted.
		System.out.println("One Row Inserted in DB %%%%%%%%%%%%%%%%"+getNewPackageID());
	}
	

	public boolean insertDatabaseInformation(String sPkgName,int iPkgDuration,String sPkgDesc) {
		

		ContentValues contentValues = new ContentValues();
		// One below the next id is the highest existing pkg_id, for example 3 after packages 1 to
		// 3, which ties this item to the last package added.
		contentValues.put("pkg_id", getNewPackageID() -1);
		contentValues.put("item_name", sPkgName);
		contentValues.put("item_duration", iPkgDuration);
		contentValues.put("item_desc", sPkgDesc);
		mSQLiteDatabase.insert("sub_pkg", null, contentValues);
		
	    mSQLiteDatabase.close();
	    
	    System.out.println("Row insterted in sub_pkg*****************/"+sPkgName);
		return true;
	}

	/**
	 * The query returns one row. For an empty table, max is NULL, newId stays null, parseInt
	 * throws and the id becomes 1; for ids 1 to 3 the result is 4.
	 */
	public int getNewPackageID() {
		String newId = null;
		String qry = "select max(pkg_id) + 1 as newId from " + TABLE_PACKAGES;
		Cursor cursor = mSQLiteDatabase.rawQuery(qry, null);
		for (cursor.moveToFirst(); !cursor.isAfterLast();) {
			newId = cursor.getString(cursor.getColumnIndex("newId"));
			cursor.moveToNext();
		}
		cursor.close();

		// Incase of Empty Database
		try {
			Integer.parseInt(newId);
		} catch (Exception e) {
			newId = "1";
		}

		return Integer.parseInt(newId);

	}
	
	/**
	 * The name is a bound parameter. If several packages share it, items of all of them are
	 * returned, and an unknown name gives an empty list.
	 */
	public ArrayList<String> getTagValue(String pkg_name){
		ArrayList<String> values = new ArrayList<String>();
		String query = "select item_name from sub_pkg where pkg_id in(select pkg_id from purchase_pkg where pkg_name = ?)"; 
		Cursor c = mSQLiteDatabase.rawQuery(query, new String[] { pkg_name });
		
		if( c != null && c.moveToFirst() ){
			do{
			values.add(c.getString(0));
			}while(c.moveToNext());
		}
		c.close();
		return values;
	}
}
