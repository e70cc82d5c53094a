/*
 * Downloads a zip from a URL into path/ITEM_NAME.zip on a background thread and reports percent
 * progress through a NotificationHelper. It then hands the file to UnZipAsync, which extracts it,
 * deletes the zip and records ITEM_NAME as purchased. StaticData.downloadingStatus is set true
 * before the download, cleared on a download exception, and cleared again after extraction, so
 * onPostExecute reads it as the success signal. The helper sits in a static field, so the newest
 * task's helper is the one all tasks and inner tasks post to.
 */
package media.agility.unzip;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import media.agility.rudramlesson.Connection;
import media.agility.rudramlesson.SharedClass;
import media.agility.rudramlesson.SplashActivity;

public class DownloadTask extends AsyncTask<Integer, Integer, Void> {

	String url;
	String buyPkg;
	String ITEM_NAME;
	String path;
	Context context;
	int notification_Id;
	InputStream inputStream = null;
	URLConnection connection = null;
	int lenghtOfFile;
	int progress;
	SitesList mSiteList = null;

	/**
	 * Static, so constructing another DownloadTask replaces the helper that an earlier task's
	 * progress updates, post-execute messages and PaidAkgAsync use.
	 */
	public static NotificationHelper mNotificationHelper;
	String folderName;
	String sFolderName;
	Activity activity;

	public DownloadTask() {
	}

	/**
	 * Creates the shared notification helper with the given id and item name before storing the
	 * fields; path is the folder that receives both the zip and its extracted files.
	 */
	public DownloadTask(Context context, String url, String buyPkg,
			String path, int notification_Id, String ITEM_NAME,
			Activity activity) {

		mNotificationHelper = new NotificationHelper(context, notification_Id,
				ITEM_NAME);
		this.url = url;
		System.out
				.println("url value is**************************************/"
						+ url);
		System.out.println("");
		this.buyPkg = buyPkg;
		this.path = path;
		this.context = context;
		this.ITEM_NAME = ITEM_NAME;
		this.notification_Id = notification_Id;
		this.activity = activity;
	}

	@Override
	protected void onPreExecute() {

		// Marks a download as active; doInBackground clears it on failure and UnZipAsync clears it
		// once extraction ends.
		StaticData.downloadingStatus = true;
		mNotificationHelper.createNotification(ITEM_NAME, 1);
	}

	@Override
	protected Void doInBackground(Integer... params) {

		try {
			URL downloadUrl = new URL(url);
			inputStream = new BufferedInputStream(downloadUrl.openStream());
			connection = downloadUrl.openConnection();
			connection.connect();
			byte data[] = new byte[1024];
			long total = 0;
			int count;
			// getContentLength gives -1 when the server sends no length, which the check below
			// uses to skip progress.
			lenghtOfFile = connection.getContentLength();
			OutputStream outputStream = new FileOutputStream(path + "/"
					+ ITEM_NAME + ".zip");
			while ((count = inputStream.read(data)) != -1) {
				total += count;
				// Without a content length the share done is unknown, and no progress is shown.
				if (lenghtOfFile > 0) {
					// total is a long, so total * 100 does not overflow; for example 512000 of
					// 1024000 bytes gives 50.
					progress = (int) (total * 100 / lenghtOfFile);
					publishProgress(progress);
				}
				outputStream.write(data, 0, count);
			}
			outputStream.flush();
			outputStream.close();
			inputStream.close();
		} catch (Exception e) {
			// Any failure, such as a bad URL or an unwritable path, clears the flag so
			// onPostExecute reports failure instead of extracting.
			StaticData.downloadingStatus = false;
		}
		return null;
	}

	@Override
	protected void onProgressUpdate(Integer... progress) {
		mNotificationHelper.progressUpdate(progress[0]);

	}

	@Override
	protected void onPostExecute(Void result) {
		// Removes the progress notification before the outcome is posted under the same id.
		mNotificationHelper.completed();
		// doInBackground clears downloadingStatus when the download failed: nothing to install.
		if (!StaticData.downloadingStatus) {
			mNotificationHelper.createNotification("Installing " + ITEM_NAME
					+ " failed");
			return;
		}
		// The success message is posted before extraction starts; the zip is then extracted off
		// the main thread by UnZipAsync.
		mNotificationHelper.createNotification("Installed " + ITEM_NAME
				+ " Successfully ");
		String zipFile = path + "/" + ITEM_NAME + ".zip";
		UnZipAsync mUnZipAsync = new UnZipAsync(context.getApplicationContext(),
				path, zipFile, ITEM_NAME);
		mUnZipAsync.execute();
	}

	/**
	 * Extracts each entry of zipFileName into loc. Directory entries become folders under path,
	 * while file entries first get the folder path + ITEM_NAME and are then written to loc plus
	 * the entry name after its first backslash. Any exception is logged and ends extraction of the
	 * remaining entries.
	 */
	public void unzip(String loc, String zipFileName) {

		try {
			FileInputStream fin = new FileInputStream(zipFileName);

			ZipInputStream zin = new ZipInputStream(fin);

			ZipEntry ze = null;

			while ((ze = zin.getNextEntry()) != null) {
				System.out.println("Ze.get name value is***************/"
						+ ze.getName());
				// ".zip" split on dots gives an empty first piece, so sFolderName always equals
				// ITEM_NAME.
				sFolderName = ITEM_NAME
						+ (".zip".split("\\."))[0];
				// Entries with a .. segment are passed over without writing anything; closeEntry
				// moves the stream past their data.
				if (hasParentSegment(ze.getName())) {
					Log.w("Decompress", "Skipping entry " + ze.getName());
					zin.closeEntry();
					continue;
				}
				Log.v("Decompress", "Unzipping " + ze.getName());
				if (ze.isDirectory()) {
					_dirChecker(((ze.getName())));
					System.out.println("inside direc check if: "
							+ ze.getName());
				} else {
					_dirChecker(sFolderName);
					System.out
							.println("sfile array name is**************************/"
									+ sFolderName);
					// indexOf returns -1 when the name has no backslash, so the whole name is
					// kept; for pack\a.mp3 the file goes to loc + a.mp3.
					FileOutputStream fout = new FileOutputStream(loc
							+ ze.getName().substring(
									ze.getName().indexOf("\\") + 1,
									ze.getName().length()));
					System.out.println("loc "
							+ loc
							+ ze.getName().substring(
									ze.getName().indexOf("\\") + 1));
					BufferedOutputStream Buffout = new BufferedOutputStream(
							fout, 2048);
					byte[] buffer = new byte[2048];
					int size;

					// Copies the entry in 2048-byte chunks; read returns -1 at the end of the
					// current entry, not of the whole archive.
					while ((size = zin.read(buffer, 0, buffer.length)) != -1) {
						Buffout.write(buffer, 0, size);
					}
					Buffout.flush();
					Buffout.close();
					zin.closeEntry();
					fout.close();

				}

			}
			zin.close();

		} catch (Exception e) {
			Log.e("Decompress exception", "unzip", e);
		}
	}

	/**
	 * Splits on both / and \ so either separator is checked; a/../b returns true, while a..b
	 * returns false because .. must be a whole segment.
	 */
	private static boolean hasParentSegment(String name) {
		for (String part : name.split("[/\\\\]")) {
			if ("..".equals(part)) {
				return true;
			}
		}
		return false;
	}

	/* This method is used to parse the xml file with MyXMLHandler */
	private void SaxParser(String url) {
		// Parses the file at the given local path, not a URL, into MyXMLHandler's static fields.
		// If the file cannot be opened the stream stays null, parse then throws, and the outer
		// catch prints the exception.
		try {

			SAXParserFactory saxParserFactory = SAXParserFactory.newInstance();
			SAXParser saxParser = saxParserFactory.newSAXParser();
			// Do not resolve external entities; ignored where the parser lacks the feature
			try {
				saxParser.getXMLReader().setFeature(
						"http://xml.org/sax/features/external-general-entities",
						false);
				saxParser.getXMLReader().setFeature(
						"http://xml.org/sax/features/external-parameter-entities",
						false);
			} catch (Exception e) {
				e.printStackTrace();
			}
			File file = new File(url);
			InputStream inputStream = null;
			try {
				inputStream = new BufferedInputStream(
						new FileInputStream(file));
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			MyXMLHandler mXMLHandler = new MyXMLHandler();
			saxParser.parse(inputStream, mXMLHandler);
		} catch (Exception e) {
			System.out.println("XML Pasing Excpetion = " + e);
		}
	}

	/***** Creates the folder under path if it does not exist ****/
	private void _dirChecker(String dir) {

		// path and dir are joined without a separator, so path must end with one for the folder to
		// land inside it; mkdirs also creates any missing parents.
		File f = new File(path + dir);

		if (!f.isDirectory()) {
			Log.i("mytag", "Creating new folder");
			f.mkdirs();
		}
	}

	/**************************************************************************************************************************
	 **** This Method checks whether the xml file of the installed package exists
	 ***********************************************************************************************************************/

	public void getAllInstalledPackage(String name) {
		System.out
				.println("folder names are**********************/"
						+ name);
		// Checks a fixed XML path under path; the name argument is only printed, and a missing
		// file only prints a message.
		String xmlPath = path + "agnavishnu" + "/" + "agnavishnu" + "/"
				+ "iChantXML.xml";
		System.out.println("xml path is*********************************/"
				+ xmlPath + "Path value is**********/" + name);

		File iPoojaXML = new File(xmlPath);
		if (!iPoojaXML.exists()) {
			System.out.println("iPooja.xml doesnt exists");
		}

	}

	/**
	 * Opens an HTTP connection through Connection with strurl and value in the background and
	 * keeps the stream in inputStream, then posts a success message through the shared static
	 * helper; the result passed to onPostExecute is always null.
	 */
	public class PaidAkgAsync extends AsyncTask<String, Void, String> {
		Connection connection = new Connection();
		Context mContext;
		protected Context applicationContext;
		InputStream inputStream;
		private String strurl;
		private String value;
		private String ITEM_NAME;

		public PaidAkgAsync(Context context, String url, String value,
				String ITEM_NAME) {
			this.mContext = context;
			this.strurl = url;
			this.value = value;
			this.ITEM_NAME = ITEM_NAME;
		}

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected String doInBackground(String... arg0) {
			inputStream = connection.openHttpConnection(strurl, value);
			return null;
		}

		@Override
		protected void onPostExecute(final String result) {
			mNotificationHelper.createNotification("iPooja - " + ITEM_NAME
					+ " has been installed successfully.");
		}

	}

	/**
	 * Runs unzip on a background thread, then on the main thread deletes the zip and records
	 * ITEM_NAME in SharedClass's purchased list.
	 */
	public class UnZipAsync extends AsyncTask<String, Void, String> {
		Context mContext;
		protected Context applicationContext;
		private String unzipLocation;
		private String zipFile;
		InputStream in;
		Connection connection = new Connection();
		private String ITEM_NAME;

		public UnZipAsync(Context context, String unzipLoc, String zipFile,
				String ITEM_NAME) {

			this.mContext = context;
			this.unzipLocation = unzipLoc;
			this.zipFile = zipFile;
			this.ITEM_NAME = ITEM_NAME;

		}

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected String doInBackground(String... arg0) {
			unzip(unzipLocation, zipFile);

			System.out.println("unzipLocation -  " + unzipLocation + " : "
					+ zipFile);
			return null;
		}

		@SuppressWarnings("deprecation")
		@Override
		protected void onPostExecute(final String result) {

			// Ends the active state that the outer task set in onPreExecute.
			StaticData.downloadingStatus = false;
			File mFile = new File(zipFile);
			System.out
					.println("zip file names are**************************/"
							+ zipFile);
			if (mFile.exists()) {
				System.out.println("zip file is deleted*******************");
				mFile.delete();
			}
			// Appends the item, stores the whole purchased list as the purchased item name, and
			// then raises SplashActivity's flag.
			SharedClass.setPurchasedList(ITEM_NAME);
			SharedClass.setPurchasedItemName(SharedClass.getPurchasedList());
			SplashActivity.isPurchsedItem = true;
			ActivityManager am = (ActivityManager) context
					.getSystemService(Context.ACTIVITY_SERVICE);

		}

	}
}
