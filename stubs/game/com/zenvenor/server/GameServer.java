/*
 * Stand-in for the game's server (not rebuilt here): answers SDK's three GETs on 127.0.0.1, on a free port, in JSON.
 *   /check_sign  {"status":1} when gameAuthSign, playerId, appId and ts are all given and not empty, else {"status":0}
 *   /get_sign    {"sign":...}, the Base64 SHA256withRSA signature of content, with a key made when it starts
 *   /            {"status":1}
 */
package com.zenvenor.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

public class GameServer {
	public final KeyPair key;
	private final HttpServer server;

	public GameServer() throws Exception {
		key = KeyPairGenerator.getInstance("RSA").generateKeyPair();
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", this::answer);
		server.start();
	}

	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private void answer(HttpExchange exchange) throws IOException {
		Map<String, String> query = new HashMap<>();
		String raw = exchange.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			String[] kv = pair.split("=", 2);
			query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
					kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
		}
		String json;
		switch (exchange.getRequestURI().getPath()) {
		case "/check_sign":
			boolean given = true;
			for (String name : new String[] { "gameAuthSign", "playerId", "appId", "ts" }) {
				given &= query.get(name) != null && !query.get(name).isEmpty();
			}
			json = "{\"status\":" + (given ? 1 : 0) + "}";
			break;
		case "/get_sign":
			json = "{\"sign\":\"" + sign(query.getOrDefault("content", "")) + "\"}";
			break;
		default:
			json = "{\"status\":1}";
		}
		byte[] body = json.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private String sign(String content) {
		try {
			Signature signature = Signature.getInstance("SHA256withRSA");
			signature.initSign(key.getPrivate());
			signature.update(content.getBytes(StandardCharsets.UTF_8));
			return Base64.getEncoder().encodeToString(signature.sign());
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
