// A stand-in for the app's REST API server (and its image endpoint), used by the start command and
// the tests: an in-memory HTTP server on 127.0.0.1 that keeps what the app sends and answers from it.
package com.brimerio.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * The server: start() binds a free loopback port, url() is the REST endpoint (what
 * BrimerioEnvironment.endpoint is set to), imageUrl() the photo upload endpoint
 * (BrimerioEnvironment.imageEndpoint), store() the in-memory data, stop() ends it.
 */
public class StubServer {
  static final Gson GSON = new GsonBuilder().serializeNulls().create();

  /** A JSON error answer: HTTP status plus the app's result code and text. */
  public static class ApiError extends RuntimeException {
    final int status;
    final String code;

    public ApiError(int status, String code, String message) {
      super(message);
      this.status = status;
      this.code = code;
    }
  }

  /** One request as a handler sees it. */
  public static class Req {
    public String method;
    public String path;
    public String[] params;
    public Map<String, String> query = new HashMap<>();
    public JsonObject body = new JsonObject();
    public byte[] raw;
    public HttpExchange exchange;
    /** The signed-in user (checked token), or null, and the secret that signed the request. */
    public JsonObject user;
    public String secret;

    public String param(int i) {
      return params[i];
    }

    public String str(String key) {
      return Store.str(body, key);
    }

    /** The first non-empty of several body keys (request classes name some fields two ways). */
    public String any(String... keys) {
      for (String k : keys) {
        String v = str(k);
        if (v != null && !v.isEmpty()) return v;
      }
      return null;
    }

    public String header(String name) {
      return exchange.getRequestHeaders().getFirst(name);
    }

    /** The cart owner: the user's id, or the guest id ("G" + device id). */
    public String owner() {
      if (user != null) return Store.str(user, "id");
      String guest = str("guestId");
      if (guest != null) return guest;
      String device = str("deviceId");
      if (device == null) device = header("X-brimerio-deviceId");
      return "G" + device;
    }

    public JsonObject me() {
      if (user == null) throw new ApiError(406, "V_1", "Not signed in");
      return user;
    }

    public String meId() {
      return Store.str(me(), "id");
    }
  }

  public interface Handler {
    JsonElement handle(Req req);
  }

  static class Route {
    final String method;
    final Pattern pattern;
    final Handler handler;

    Route(String method, String path, Handler handler) {
      this.method = method;
      this.pattern = Pattern.compile(path.replaceAll("\\{[^/]+}", "([^/]+)"));
      this.handler = handler;
    }
  }

  static final java.util.Set<String> OPEN = java.util.Set.of("/sessions", "/register", "/guest/verification",
      "/me/resetpassword", "/configuration", "/sessions/settings", "/sessions/logout", "/upload");
  final List<Route> routes = new ArrayList<>();
  /** Every routed request in arrival order, for tests that check what the app asked for. */
  public final List<Req> requests = new java.util.concurrent.CopyOnWriteArrayList<>();
  final Store store;
  HttpServer server;

  public StubServer() {
    this(Store.fromSeed());
  }

  public StubServer(Store store) {
    this.store = store;
    new AccountApi(this, store).register();
    new CatalogApi(this, store).register();
    new OrderApi(this, store).register();
  }

  public void route(String method, String path, Handler handler) {
    routes.add(new Route(method, path, handler));
  }

  static StubServer shared;

  /** One started server per JVM, for the start command and tests that share it. */
  public static synchronized StubServer shared() {
    if (shared == null) shared = new StubServer().start();
    return shared;
  }

  public StubServer start() {
    return start(0);
  }

  public synchronized StubServer start(int port) {
    try {
      server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    } catch (IOException e) {
      throw new IllegalStateException("Cannot bind the stand-in server", e);
    }
    server.createContext("/", this::serve);
    server.setExecutor(Executors.newCachedThreadPool(r -> {
      Thread t = new Thread(r, "stub-server");
      t.setDaemon(true);
      return t;
    }));
    // started from a daemon thread, so its dispatcher thread is a daemon too and never keeps the
    // app's or the tests' JVM alive
    Thread starter = new Thread(server::start);
    starter.setDaemon(true);
    starter.start();
    try {
      starter.join();
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
    store.base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    return this;
  }

  public synchronized void stop() {
    if (server != null) server.stop(0);
    server = null;
  }

  /** The REST endpoint, e.g. "http://127.0.0.1:PORT": no trailing slash, like the app's own endpoints. */
  public String url() {
    return store.base.substring(0, store.base.length() - 1);
  }

  /** Where photos are posted (multipart "upload" part); answers {id, success}. */
  public String imageUrl() {
    return store.base + "upload";
  }

  public Store store() {
    return store;
  }

  void serve(HttpExchange ex) throws IOException {
    int status = 200;
    byte[] out;
    String type = "application/json; charset=utf-8";
    try {
      byte[] raw = ex.getRequestBody().readAllBytes();
      String path = ex.getRequestURI().getPath();
      String method = ex.getRequestMethod();
      if (method.equals("GET") && path.startsWith("/images/")) {
        out = image(path.substring("/images/".length()));
        type = "image/png";
      } else {
        Req req = new Req();
        req.method = method;
        req.path = path;
        req.exchange = ex;
        req.raw = raw;
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) {
          for (String kv : q.split("&")) {
            String[] p = kv.split("=", 2);
            req.query.put(decode(p[0]), p.length > 1 ? decode(p[1]) : "");
          }
        }
        String ctype = ex.getRequestHeaders().getFirst("Content-Type");
        if (raw.length > 0 && (ctype == null || ctype.contains("json"))) {
          JsonElement parsed = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
          if (parsed.isJsonObject()) req.body = parsed.getAsJsonObject();
        }
        JsonElement answer = dispatch(req);
        out = answer.isJsonNull() ? new byte[0] : GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
      }
    } catch (ApiError e) {
      status = e.status;
      JsonObject err = new JsonObject();
      err.addProperty("success", false);
      err.addProperty("code", e.code);
      err.addProperty("error", e.getMessage());
      out = GSON.toJson(err).getBytes(StandardCharsets.UTF_8);
    } catch (RuntimeException e) {
      status = 500;
      JsonObject err = new JsonObject();
      err.addProperty("success", false);
      err.addProperty("code", "E_0");
      err.addProperty("error", String.valueOf(e));
      out = GSON.toJson(err).getBytes(StandardCharsets.UTF_8);
    }
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
    try (OutputStream os = ex.getResponseBody()) {
      os.write(out);
    }
  }

  JsonElement dispatch(Req req) {
    boolean pathKnown = false;
    for (Route route : routes) {
      Matcher m = route.pattern.matcher(req.path);
      if (!m.matches()) continue;
      pathKnown = true;
      if (!route.method.equals(req.method)) continue;
      req.params = new String[m.groupCount()];
      for (int i = 0; i < m.groupCount(); i++) req.params[i] = decode(m.group(i + 1));
      requests.add(req);
      synchronized (store) {
        try {
          req.user = store.authenticate(req);
        } catch (ApiError e) {
          // signing in, up or out of a stale session still works: the request counts as a guest's
          if (!OPEN.contains(req.path)) throw e;
        }
        JsonElement answer = route.handler.handle(req);
        if (answer != null && answer.isJsonObject() && !answer.getAsJsonObject().has("success")) {
          answer.getAsJsonObject().addProperty("success", true);
        }
        return answer == null ? Store.ok() : answer; // JsonNull: an empty body (Observable<Void> calls)
      }
    }
    throw new ApiError(pathKnown ? 405 : 404, "E_0", "No route for " + req.method + " " + req.path);
  }

  /** "u/ID" is an uploaded photo; anything else is a plain placeholder tinted by its name. */
  byte[] image(String name) {
    if (name.startsWith("u/")) {
      byte[] stored;
      synchronized (store) {
        stored = store.images.get(name.substring(2));
      }
      if (stored != null) return stored;
    }
    BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
    int rgb = 0x808080 | (name.hashCode() & 0x7f7f7f);
    for (int x = 0; x < 16; x++) for (int y = 0; y < 16; y++) img.setRGB(x, y, rgb);
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try {
      ImageIO.write(img, "png", bytes);
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
    return bytes.toByteArray();
  }

  static String decode(String s) {
    return URLDecoder.decode(s, StandardCharsets.UTF_8);
  }

  /** Runs the stand-in alone: {@code java ... com.brimerio.stubserver.StubServer [port]}. */
  public static void main(String[] args) {
    StubServer s = new StubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
    System.out.println("API stand-in at " + s.url() + " (images: " + s.imageUrl() + ")");
    try {
      Thread.currentThread().join();
    } catch (InterruptedException e) {
      s.stop();
    }
  }
}
