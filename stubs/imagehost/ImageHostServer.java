// Stand-in for the image host the app uploads note pages to (a server that can't be had here):
// answers POST /1/upload (form fields key and image, base64 JPEG) on loopback, stores the image
// and serves it back under /images/.
package imagehost;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class ImageHostServer {
  private final HttpServer server;
  private final File directory;

  /** Listens on 127.0.0.1 at port (0 picks a free one) and stores images in directory. */
  public ImageHostServer(int port, File directory) throws IOException {
    this.directory = directory;
    directory.mkdirs();
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/1/upload", this::upload);
    server.createContext("/images/", this::image);
  }

  public void start() {
    server.start();
  }

  public void stop() {
    server.stop(0);
  }

  public int getPort() {
    return server.getAddress().getPort();
  }

  /** The base url the app's API url points at, ending in a slash. */
  public String getUrl() {
    return "http://127.0.0.1:" + getPort() + "/";
  }

  private void upload(HttpExchange exchange) throws IOException {
    if (!"POST".equals(exchange.getRequestMethod())) {
      answer(exchange, 405, error(405, "Only POST is allowed"));
      return;
    }
    Map<String, String> form = new HashMap<>();
    String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    for (String pair : body.split("&")) {
      int eq = pair.indexOf('=');
      if (eq > 0) {
        form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
      }
    }
    String key = form.get("key");
    String image = form.get("image");
    if (key == null || key.isEmpty()) {
      answer(exchange, 400, error(400, "No API key was given"));
      return;
    }
    if (image == null || image.isEmpty()) {
      answer(exchange, 400, error(400, "No image was given"));
      return;
    }
    byte[] bytes;
    try {
      bytes = Base64.getMimeDecoder().decode(image);
    } catch (IllegalArgumentException e) {
      answer(exchange, 400, error(400, "The image is not base64"));
      return;
    }
    String id = UUID.randomUUID().toString().replace("-", "").substring(0, 12);
    Files.write(new File(directory, id + ".jpg").toPath(), bytes);
    String url = getUrl() + "images/" + id + ".jpg";
    answer(exchange, 200, "{\"data\":{\"id\":\"" + id + "\",\"url\":\"" + url + "\",\"size\":" + bytes.length + "},\"success\":true,\"status\":200}");
  }

  private void image(HttpExchange exchange) throws IOException {
    String name = exchange.getRequestURI().getPath().substring("/images/".length());
    File file = new File(directory, name);
    if (name.contains("/") || !file.isFile()) {
      answer(exchange, 404, error(404, "No such image"));
      return;
    }
    byte[] bytes = Files.readAllBytes(file.toPath());
    exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
    exchange.sendResponseHeaders(200, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  private static String error(int status, String message) {
    return "{\"data\":null,\"success\":false,\"status\":" + status + ",\"error\":{\"message\":\"" + message + "\"}}";
  }

  private static void answer(HttpExchange exchange, int status, String json) throws IOException {
    byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json");
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  /** Arguments: port (default 8089, the app's API url), image directory (default ./uploads). */
  public static void main(String[] args) throws IOException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
    File directory = new File(args.length > 1 ? args[1] : "uploads");
    ImageHostServer server = new ImageHostServer(port, directory);
    server.start();
    System.out.println("Image host listening on " + server.getUrl() + ", storing in " + directory.getAbsolutePath());
  }
}
