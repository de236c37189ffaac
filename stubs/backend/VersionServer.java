package backend;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the version backend: answers every GET with {"versionCode":"N","url":"…"}.
 * Run: java -cp target/classes backend.VersionServer PORT VERSION_CODE URL
 */
public class VersionServer {
  public static HttpServer start(int port, String versionCode, String url) throws IOException {
    byte[] body = ("{\"versionCode\":\"" + versionCode + "\",\"url\":\"" + url + "\"}").getBytes(StandardCharsets.UTF_8);
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.createContext("/", exchange -> {
      exchange.sendResponseHeaders(200, body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    });
    server.start();
    return server;
  }

  public static void main(String[] args) throws IOException {
    start(Integer.parseInt(args[0]), args[1], args[2]);
  }
}
