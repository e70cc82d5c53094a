/*
 * Tests the package install flow against an HttpServer on loopback, started before each test and
 * stopped after it. The server hands out a zip built in memory and takes a payment post.
 * DownloadTask, its inner PaidAkgAsync, MyXMLHandler and PackageInfoAdapter are then checked
 * through the files, notifications and purchase list they leave behind. Background AsyncTask work
 * runs inline on the test thread. Results posted back to the paused main looper appear only once
 * the test steps or idles that looper.
 */
package media.agility.unzip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.xml.parsers.SAXParserFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import media.agility.rudramlesson.App;
import media.agility.rudramlesson.Font;
import media.agility.rudramlesson.R;
import media.agility.rudramlesson.SharedClass;
import media.agility.rudramlesson.SplashActivity;

/** Package install, package data and notifications, against a server of the test's own on loopback. */
@RunWith(RobolectricTestRunner.class)
public class PackageTest {
	Application app = RuntimeEnvironment.getApplication();
	HttpServer server;
	/**
	 * Body of the last request to /paid, set on the server's thread and read by the paid-package
	 * test.
	 */
	String posted;

	@Before
	public void serve() throws Exception {
		// Runnable::run executes each task's background step on the calling thread, so execute()
		// returns only after the download or post has finished.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		ByteArrayOutputStream zip = new ByteArrayOutputStream();
		ZipOutputStream out = new ZipOutputStream(zip);
		// The second entry climbs one level above the unzip target, and the install test asserts
		// that nothing lands there.
		for (String name : new String[] { "a/a.mp3", "../outside.mp3" }) {
			out.putNextEntry(new ZipEntry(name));
			out.write("tone".getBytes());
		}
		out.close();
		// Port 0 lets the OS pick a free port, and url() reads the chosen one back from
		// getAddress().
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/a.zip", exchange -> {
			exchange.sendResponseHeaders(200, zip.size());
			exchange.getResponseBody().write(zip.toByteArray());
			exchange.close();
		});
		server.createContext("/paid", exchange -> {
			posted = new String(exchange.getRequestBody().readAllBytes());
			// Declared length 2 matches the two bytes of "ok".
			exchange.sendResponseHeaders(200, 2);
			exchange.getResponseBody().write("ok".getBytes());
			exchange.close();
		});
		server.start();
	}

	@After
	public void stop() {
		server.stop(0);
	}

	private String url(String path) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + path;
	}

	/**
	 * The id is the one passed to DownloadTask (7 or 8), so each test reads the notification its
	 * own task posted.
	 */
	private Notification notification(int id) {
		return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
	}

	@Test
	public void installDownloadsUnzipsAndRecordsThePackage() throws Exception {
		SplashActivity splash = App.start();
		new DownloadTask(app, url("/a.zip"), "pkg", SplashActivity.path + "/", 7, "a", splash).execute();
		assertEquals("a", shadowOf(notification(7)).getContentTitle().toString());
		// Runs exactly one queued main-thread message, so the intermediate progress text can be
		// checked before idle() drains the rest and the final text replaces it.
		shadowOf(Looper.getMainLooper()).runOneTask();
		assertTrue(shadowOf(notification(7)).getContentText().toString().endsWith("% installation complete..."));
		shadowOf(Looper.getMainLooper()).idle();

		File mp3 = new File(app.getFilesDir(), "a/a.mp3");
		assertEquals("tone", new String(new FileInputStream(mp3).readAllBytes()));
		// The parent of the files directory is where "../outside.mp3" would resolve if the entry
		// name were followed.
		assertFalse(new File(app.getFilesDir().getParentFile(), "outside.mp3").exists());
		assertFalse(new File(app.getFilesDir(), "a.zip").exists());
		assertEquals("Installed a Successfully ", shadowOf(notification(7)).getContentText().toString());
		assertTrue(SplashActivity.isPurchsedItem);
		assertEquals(Arrays.asList("a"), SharedClass.getPurchasedList());

		// A second start must leave exactly one "a" in the list, with no loss and no duplicate.
		App.start();
		assertEquals(Arrays.asList("a"), SharedClass.getPurchasedList());
	}

	@Test
	public void aFailedDownloadIsNeitherUnzippedNorRecorded() {
		SplashActivity splash = App.start();
		// No context matches this path, so the server answers 404 and the task gets no zip.
		new DownloadTask(app, url("/missing.zip"), "pkg", SplashActivity.path + "/", 7, "a", splash).execute();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(new File(app.getFilesDir(), "a").exists());
		assertFalse(SplashActivity.isPurchsedItem);
		assertTrue(SharedClass.getPurchasedList().isEmpty());
		assertFalse(shadowOf(notification(7)).getContentText().toString().startsWith("Installed"));
	}

	@Test
	public void paidPackagePostsItsValueAndNotifies() {
		SplashActivity splash = App.start();
		DownloadTask task = new DownloadTask(app, url("/a.zip"), "pkg", SplashActivity.path + "/", 8, "a", splash);
		// The inner task needs an outer DownloadTask, and notification id 8 is taken from that
		// outer task.
		DownloadTask.PaidAkgAsync paid = task.new PaidAkgAsync(app, url("/paid"), "uuid=1", "a");
		paid.execute();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("uuid=1", posted);
		assertNotNull(paid.inputStream);
		assertEquals("iPooja - a has been installed successfully.", shadowOf(notification(8)).getContentText().toString());
	}

	@Test
	public void xmlHandlerReadsAnItem() throws Exception {
		String xml = "<items><item><name>a &amp; b</name><duration>30</duration><description></description>"
				+ "<productID>p1</productID><version>2</version></item></items>";
		SAXParserFactory factory = SAXParserFactory.newInstance();
		factory.setNamespaceAware(true);
		// The handler is only passed to parse, and its items are read back through a static
		// accessor.
		factory.newSAXParser().parse(new ByteArrayInputStream(xml.getBytes()), new MyXMLHandler());
		List<SitesList> items = MyXMLHandler.getxmlList();
		// Takes the last item rather than the first, since the static list may hold items from
		// parses in earlier tests.
		SitesList item = items.get(items.size() - 1);
		assertEquals("a & b", item.getName());
		assertEquals("30", item.getDuration());
		// An empty element must come back as an empty string.
		assertEquals("", item.getDescription());
		assertEquals("p1", item.getProductID());
		assertEquals("2", item.getVersion());
	}

	@Test
	public void packageRowsShowTitlesInTheAppFont() {
		App.start();
		PaidPackage a = new PaidPackage();
		a.setPkgTitle("a");
		PaidPackage b = new PaidPackage();
		b.setPkgTitle("b");
		PackageInfoAdapter adapter = new PackageInfoAdapter(app, Arrays.asList(a, b), "bundle");
		View row = adapter.getView(0, null, new FrameLayout(app));
		TextView title = row.findViewById(R.id.main_menu_item1);
		assertEquals("a", title.getText().toString());
		assertSame(Font.tf, title.getTypeface());
		// Passing the first row back as convertView checks that the adapter reuses it, so the same
		// title view now shows "b".
		assertSame(row, adapter.getView(1, row, new FrameLayout(app)));
		assertEquals("b", title.getText().toString());
	}
}
