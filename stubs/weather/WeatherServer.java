// Stand-in for the weather service, which can't be had here: a small HTTP server on this machine
// that answers the temperature it was started with, in Celsius as plain text, for any place.
package weather;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** Serves GET path?lat=..&amp;lon=.. on 127.0.0.1 and prints each place it is asked for. */
public class WeatherServer {
	private final HttpServer server;

	public WeatherServer(int port, String path, double celsius) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext(path, exchange -> {
			System.out.println("weather asked for " + exchange.getRequestURI().getQuery());
			byte[] body = String.valueOf(celsius).getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
	}

	public void stop() {
		server.stop(0);
	}
}
