package com.milevia.api.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.net.ServerSocket;

import org.junit.Test;

import com.milevia.api.MileviaApiException;
import com.milevia.api.request.QueryParkRequest;

public class DefaultMileviaClientTest {

	static String errnoOf(MileviaClient client) {
		QueryParkRequest request = new QueryParkRequest();
		request.putBizParam("parkinglotno", "P001");
		try {
			client.execute(request);
		} catch (MileviaApiException e) {
			return e.getErrno();
		}
		fail("no MileviaApiException");
		return null;
	}

	@Test
	public void missingMchIdOrApiKeyIsRaisedBeforeSending() {
		assertEquals("109", errnoOf(new DefaultMileviaClient("http://localhost:1/", null, "k")));
		assertEquals("101", errnoOf(new DefaultMileviaClient("http://localhost:1/", "M1", null)));
	}

	@Test
	public void unreachableServerRaises140() throws Exception {
		int port;
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		assertEquals("140", errnoOf(new DefaultMileviaClient("http://localhost:" + port + "/", "M1", "k")));
	}
}
