package com.melverio.api.promptclient.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Stands in for the maker's prompt server, both hosts of PublisherType (BASE_URL and
 * BASE_URL_FOR_IMG): serves games/prompt.php, games/more.php and icons from files in a folder that
 * the run or test fills. The app reaches it as its HTTP proxy (http.proxyHost=127.0.0.1,
 * http.proxyPort=the port start returns), so requests carry absolute URIs: the path after /games/
 * names the file; host and query string are ignored. A missing file answers 404.
 */
public class PromptServer {

	private static HttpServer _server;

	public static int start(final File folder) throws IOException {
		_server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		_server.createContext("/games/", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				File file = new File(folder, exchange.getRequestURI().getPath().substring("/games/".length()));
				if (file.isFile()) {
					byte[] body = Files.readAllBytes(file.toPath());
					exchange.sendResponseHeaders(200, body.length);
					exchange.getResponseBody().write(body);
				} else {
					exchange.sendResponseHeaders(404, -1);
				}
				exchange.close();
			}
		});
		_server.start();
		return _server.getAddress().getPort();
	}

	public static void stop() {
		_server.stop(0);
		_server = null;
	}
}
