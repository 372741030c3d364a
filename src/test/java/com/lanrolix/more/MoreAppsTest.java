/*
 * Serves feeds from a local HTTP server and drives MoreApps against them. A two-app feed must list
 * both apps, fetch each icon once and open a tapped app's trimmed link. An empty feed, or a port
 * with nothing listening, must show the no-data toast and leave the list without an adapter. Back
 * must start MoreActivity and finish.
 */
package com.lanrolix.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.telriria.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {
	/**
	 * The second link carries spaces on both sides to show that taps use the trimmed link; ICON is
	 * replaced by the server's icon address.
	 */
	private static final String TWO_APPS = "{\"projects\":["
			+ "{\"project\":{\"name\":\"Clock\",\"link\":\"market://details?id=a.clock\",\"icon\":\"ICON\",\"description\":\"A clock\"}},"
			+ "{\"project\":{\"name\":\"Notes\",\"link\":\"  market://details?id=a.notes \",\"icon\":\"ICON\",\"description\":\"Notes to keep\"}}]}";
	private HttpServer server;
	private String base;
	private final AtomicInteger iconRequests = new AtomicInteger();

	@Before
	public void serveFeeds() throws Exception {
		// Port 0 lets the system pick a free port, which is read back into base.
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		base = "http://localhost:" + server.getAddress().getPort();
		serve("/two", TWO_APPS.replace("ICON", base + "/icon.png"));
		serve("/none", "{\"projects\":[]}");
		server.createContext("/icon.png", exchange -> {
			iconRequests.incrementAndGet();
			// 404 with length -1 sends no body, so each icon load fails after being counted.
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
		});
		server.start();
	}

	private void serve(String path, String body) {
		server.createContext(path, exchange -> {
			byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, bytes.length);
			exchange.getResponseBody().write(bytes);
			exchange.close();
		});
	}

	@After
	public void stop() {
		server.stop(0);
	}

	private static MoreApps open(String url) throws InterruptedException {
		// Set before the activity is built; the field is static, so each test must set its own
		// address.
		Constants.moreAppsUrl = url;
		MoreApps activity = Robolectric.buildActivity(MoreApps.class).setup().get();
		ListView list = activity.findViewById(R.id.listView1);
		// Polls up to 500 times at 10 ms, idling the main looper so posted results are applied,
		// until an adapter or any toast appears.
		for (int i = 0; i < 500 && list.getAdapter() == null && ShadowToast.getTextOfLatestToast() == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return activity;
	}

	@Test
	public void listsEachAppOfTheFeedAndATapOpensItsTrimmedLink() throws Exception {
		MoreApps activity = open(base + "/two");
		ListView list = activity.findViewById(R.id.listView1);
		assertEquals(2, iconRequests.get());
		shadowOf(list).populateItems();
		// A second populate rebuilds the rows, and the unchanged count shows icons are not fetched
		// again then.
		shadowOf(list).populateItems();
		assertEquals(2, iconRequests.get());
		assertEquals(2, list.getChildCount());
		assertEquals("Notes", ((TextView) list.getChildAt(1).findViewById(R.id.more_txt_title)).getText().toString());
		assertEquals("Notes to keep", ((TextView) list.getChildAt(1).findViewById(R.id.more_txt_desc)).getText().toString());
		assertEquals("Clock", ((TextView) list.getChildAt(0).findViewById(R.id.more_txt_title)).getText().toString());

		shadowOf(list).performItemClick(1);
		Intent browse = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browse.getAction());
		assertEquals("market://details?id=a.notes", browse.getDataString());
	}

	@Test
	public void emptyFeedAndSilentAddressShowNoData() throws Exception {
		open(base + "/none");
		assertEquals("Sorry.. no data found!!", ShadowToast.getTextOfLatestToast());

		// Clears the first toast so the next open waits for a fresh one.
		ShadowToast.reset();
		int closed;
		// Binding and then closing a socket leaves a local port with nothing listening, so the
		// connection is refused.
		try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			closed = socket.getLocalPort();
		}
		MoreApps activity = open("http://localhost:" + closed + "/feed");
		assertEquals("Sorry.. no data found!!", ShadowToast.getTextOfLatestToast());
		assertNull(((ListView) activity.findViewById(R.id.listView1)).getAdapter());
	}

	@Test
	public void backOpensMoreScreenAndFinishes() throws Exception {
		MoreApps activity = open(base + "/none");
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(MoreActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}
}
