/*
 * Sends one HTTP POST and reads the whole reply body as UTF-8 text, opening a fresh connection for
 * each call and closing it afterwards.
 */
package com.milevia.api.utils;

import com.milevia.api.consts.MileviaConsts;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class WebUtils {

	/**
	 * POSTs content and returns the reply body as UTF-8 text; timeouts are in milliseconds.
	 */
	public static String doPost(String url, String contentType, byte[] content, int connectTimeout, int readTimeout) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			// A timeout of 0 means waiting without limit.
			conn.setConnectTimeout(connectTimeout);
			conn.setReadTimeout(readTimeout);
			conn.setRequestProperty("Content-Type", contentType + ";charset=" + MileviaConsts.CHARSET_UTF8);
			// Closing the request stream before reading ends the body; getInputStream then throws
			// IOException for an error status such as 404 or 500.
			try (OutputStream out = conn.getOutputStream()) {
				out.write(content);
			}
			try (InputStream in = conn.getInputStream()) {
				ByteArrayOutputStream body = new ByteArrayOutputStream();
				byte[] buf = new byte[4096];
				for (int n; (n = in.read(buf)) != -1;) {
					body.write(buf, 0, n);
				}
				return body.toString(MileviaConsts.CHARSET_UTF8);
			}
		} finally {
			// Runs on success and on every exception alike, so the connection is released either
			// way.
			conn.disconnect();
		}
	}
}
