/*
 * Answers each POSTed JSON request for one merchant from lots kept in memory: mchId, sign, cmd and
 * parkinglotno are checked in that order, an update merges its fields into the lot, and a query
 * returns the lot as JSON text inside a signed data map.
 */
package com.milevia.api.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.milevia.api.consts.ApiCmdEnum;
import com.milevia.api.consts.ErrorMsgEnum;
import com.milevia.api.utils.Signature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the parking platform's server, which cannot be had here: one merchant, lots kept in
 * memory, listening on localhost. Not part of the library.
 */
public class StubParkingServer implements HttpHandler {

	private final String mchId;

	private final String apiKey;

	private final Map<String, Map<String, Object>> lots = new HashMap<>();

	public StubParkingServer(String mchId, String apiKey) {
		this.mchId = mchId;
		this.apiKey = apiKey;
	}

	/** Starts on localhost; port 0 takes a free one (see getAddress()). */
	public static HttpServer start(int port, String mchId, String apiKey) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", new StubParkingServer(mchId, apiKey));
		server.start();
		return server;
	}

	/** args: port mchId apiKey */
	public static void main(String[] args) throws IOException {
		HttpServer server = start(Integer.parseInt(args[0]), args[1], args[2]);
		System.out.println("stand-in parking server on http://localhost:" + server.getAddress().getPort() + "/");
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		JSONObject request;
		try (InputStream in = exchange.getRequestBody()) {
			request = JSON.parseObject(in, JSONObject.class);
		}
		byte[] reply = JSON.toJSONString(answer(request)).getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
		exchange.sendResponseHeaders(200, reply.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(reply);
		}
	}

	private Map<String, Object> answer(JSONObject request) {
		JSONObject data = request.getJSONObject("data");
		if (!mchId.equals(data.getString("mchId"))) return reply(ErrorMsgEnum.MCHID_NOTEXIST, null);
		if (!Signature.checkSignValid(data, apiKey)) return reply(ErrorMsgEnum.SIGN_ERROR, null);
		ApiCmdEnum cmd = ApiCmdEnum.find(request.getString("cmd"));
		if (cmd == null) return reply(ErrorMsgEnum.INVALID_CMD, null);
		String parkinglotno = data.getString("parkinglotno");
		if (parkinglotno == null) return reply(ErrorMsgEnum.MISSING_PARKINGLOTNO, null);
		data.remove("onceStr");
		data.remove("timestamp");
		data.remove("mchId");

		Map<String, Object> result = new HashMap<>();
		result.put("parkinglotno", parkinglotno);
		if (cmd == ApiCmdEnum.updateParkSpaceCount) {
			lots.computeIfAbsent(parkinglotno, k -> new LinkedHashMap<>()).putAll(data);
		} else {
			Map<String, Object> lot = lots.get(parkinglotno);
			if (lot == null) return reply(ErrorMsgEnum.PARKINGLOTNO_NOTEXIST, null);
			result.put("responseBody", JSON.toJSONString(lot));
		}
		result.put("sign", Signature.getSign(result, apiKey));
		return reply(ErrorMsgEnum.SUCCESS, result);
	}

	private static Map<String, Object> reply(ErrorMsgEnum error, Map<String, Object> data) {
		Map<String, Object> reply = new LinkedHashMap<>();
		reply.put("errno", error.getErrno());
		reply.put("errtext", error.getErrmsg());
		reply.put("data", data);
		return reply;
	}
}
