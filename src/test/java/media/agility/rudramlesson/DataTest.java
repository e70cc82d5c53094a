/*
 * Tests Connection against an HttpServer the test starts on loopback, and DataHandlerApp against
 * the app's database under Robolectric. Each server or socket takes a free port from the system,
 * so tests do not clash over fixed ports. Success, an HTTP error and a refused connection are each
 * checked for the result and for what is left in _netError.
 */
package media.agility.rudramlesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Connection against a server of the test's own on loopback, and the package database. */
@RunWith(RobolectricTestRunner.class)
public class DataTest {
	Application app = RuntimeEnvironment.getApplication();

	@Test
	public void getDataEndsEachLineAndGivesNothingOnA404() throws Exception {
		// Port 0 lets the system choose; base is built from the port actually bound.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/text", exchange -> {
			exchange.sendResponseHeaders(200, 7);
			exchange.getResponseBody().write("one\ntwo".getBytes());
			exchange.close();
		});
		server.start();
		String base = "http://127.0.0.1:" + server.getAddress().getPort();
		try {
			// The body has no final newline, yet getData appends one after each line it reads, so
			// two lines give a trailing newline.
			assertEquals("one\ntwo\n", new Connection().getData(base + "/text"));
			Connection connection = new Connection();
			// A path with no context answers 404; getData then returns an empty string and leaves
			// "timed out" in _netError.
			assertEquals("", connection.getData(base + "/missing"));
			assertEquals("timed out", connection._netError);
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void aRefusedPostGivesNoStreamAndKeepsTheError() throws Exception {
		// Binding and closing a socket on port 0 yields a port with nothing listening, so the POST
		// is refused and no stream is returned.
		ServerSocket socket = new ServerSocket(0);
		int port = socket.getLocalPort();
		socket.close();
		Connection connection = new Connection();
		assertNull(connection.openHttpConnection("http://127.0.0.1:" + port + "/paid", "uuid=1"));
		assertNotNull(connection._netError);
	}

	@Test
	public void packageDatabaseKeepsPackagesAndTheirItems() {
		App.start();
		DataHandlerApp db = new DataHandlerApp(app);
		// A fresh database starts package ids at 1; a second DataHandlerApp reads what the first
		// stored, showing the package and item persisted, an unknown package gives an empty list,
		// and the next id is 2.
		assertEquals(1, db.getNewPackageID());
		db.addPackage("a");
		db.insertDatabaseInformation("item", 30, "desc");
		DataHandlerApp again = new DataHandlerApp(app);
		assertEquals(Arrays.asList("item"), again.getTagValue("a"));
		assertEquals(Collections.emptyList(), again.getTagValue("unknown"));
		assertEquals(2, again.getNewPackageID());
	}
}
