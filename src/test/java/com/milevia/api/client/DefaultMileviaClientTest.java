/*
 * Tests DefaultMileviaClient end to end over local HTTP: one stub server, started once for the
 * class on a free loopback port for merchant M1001 with key secret, serves most tests, while
 * single tests bring up a server with a fixed reply or aim at a port with no listener. Failures
 * are checked through errnoOf, which expects each to surface as a MileviaApiException carrying a
 * given errno.
 */
package com.milevia.api.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.alibaba.fastjson.JSON;
import com.milevia.api.MileviaApiException;
import com.milevia.api.request.QueryParkRequest;
import com.milevia.api.request.UpdateParkSpaceCountRequest;
import com.milevia.api.stub.StubParkingServer;
import com.sun.net.httpserver.HttpServer;

public class DefaultMileviaClientTest {

	private static HttpServer stub;

	private static String stubUrl;

	@BeforeClass
	public static void startStub() throws Exception {
		// Port 0 lets the system pick a free port, which is read back from getAddress.
		stub = StubParkingServer.start(0, "M1001", "secret");
		stubUrl = "http://localhost:" + stub.getAddress().getPort() + "/";
	}

	@AfterClass
	public static void stopStub() {
		stub.stop(0);
	}

	/**
	 * Queries lot "unknown", which no test ever stores, so the state the stub keeps across tests
	 * does not change the result whatever the test order; the return after fail is never reached
	 * but is needed to compile.
	 */
	static String errnoOf(MileviaClient client) {
		QueryParkRequest request = new QueryParkRequest();
		request.putBizParam("parkinglotno", "unknown");
		try {
			client.execute(request);
		} catch (MileviaApiException e) {
			return e.getErrno();
		}
		fail("no MileviaApiException");
		return null;
	}

	@Test
	public void updateThenQueryReturnsUpdatedFields() throws Exception {
		DefaultMileviaClient client = new DefaultMileviaClient(stubUrl, "M1001", "secret");
		UpdateParkSpaceCountRequest update = new UpdateParkSpaceCountRequest();
		update.putBizParam("parkinglotno", "P001");
		update.putBizParam("freeCount", "37");
		assertEquals("200", client.execute(update).getErrno());

		QueryParkRequest query = new QueryParkRequest();
		query.putBizParam("parkinglotno", "P001");
		Map<String, Object> expected = new HashMap<>();
		expected.put("parkinglotno", "P001");
		expected.put("freeCount", "37");
		// The stored lot must parse back to exactly these two fields, with none of the request's
		// own bookkeeping fields.
		assertEquals(expected, JSON.parseObject(client.execute(query).getResponseBody()));
	}

	@Test
	public void replyWithoutDataRaisesServersErrno() {
		assertEquals("113", errnoOf(new DefaultMileviaClient(stubUrl, "M1001", "secret")));
	}

	@Test
	public void replyWithWrongSignRaises701() throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			// The reply claims success, but its sign "0" does not match the data signed with the
			// key, so the client is expected to reject it.
			byte[] reply = "{\"errno\":\"200\",\"errtext\":\"SUCCESS\",\"data\":{\"a\":\"1\",\"sign\":\"0\"}}".getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, reply.length);
			exchange.getResponseBody().write(reply);
			exchange.close();
		});
		server.start();
		try {
			assertEquals("701", errnoOf(new DefaultMileviaClient("http://localhost:" + server.getAddress().getPort() + "/", "M1001", "secret")));
		} finally {
			// Stops the extra server even when the assertion fails.
			server.stop(0);
		}
	}

	@Test
	public void missingMchIdOrApiKeyIsRaisedBeforeSending() {
		assertEquals("109", errnoOf(new DefaultMileviaClient(stubUrl, null, "secret")));
		assertEquals("101", errnoOf(new DefaultMileviaClient(stubUrl, "M1001", null)));
	}

	@Test
	public void unreachableServerRaises140() throws Exception {
		int port;
		// Binding port 0 and closing the socket at once gives a port that was just free and now
		// has no listener, so the connection is refused.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		assertEquals("140", errnoOf(new DefaultMileviaClient("http://localhost:" + port + "/", "M1001", "secret")));
	}
}
