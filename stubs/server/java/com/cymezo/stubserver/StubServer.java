/*
 * Part of the server stand-in: stands in for the app's backend server (HTTP API and recite
 * websocket) on one local port: OkHttp's MockWebServer with a working Dispatcher, in-memory state
 * (Store) and a data file of texts (Texts).
 *
 * Addresses, base = the "recite.server" property, e.g. http://127.0.0.1:PORT/ (no path):
 *   HTTP API                   base + the ApiService paths (Api.java); trailing "/" optional
 *   Chinese recite websocket   ws://127.0.0.1:PORT/ws/recite     (Config.baseWsUrl)
 *   English recite websocket   ws://127.0.0.1:PORT/ws/recite_en  (Config.getWebSocketUrl())
 *   SMS captcha page           base + "verify"                   (Config.verfingUrl)
 *   test hook                  GET base + "__debug/sms?mobile=N" -> {"status":200,"code":"123456"}
 *   test hook                  GET base + "__debug/cert?mobile=N": the reviewers approve N's certification
 *                              request (under review until then); for tests only, the app never calls it
 *   test hook                  StubServer.unreachable(true): requests go unanswered until it is set false
 * The websocket protocol is described in ReciteSocket.java.
 */
package com.cymezo.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okio.Buffer;

public final class StubServer {
  private static final String PROPERTY = "recite.server";
  private static final Logger MOCK_LOG = Logger.getLogger(MockWebServer.class.getName());
  private static MockWebServer server;
  private static volatile boolean unreachable;

  private StubServer() {}

  /** Starts the server once per JVM on a free port of 127.0.0.1; sets and returns "recite.server". */
  public static synchronized String start() {
    String running = System.getProperty(PROPERTY);
    if (running == null) System.setProperty(PROPERTY, running = launch(0));
    return running;
  }

  /** Test hook: while on, every request is dropped unanswered (the connection closes), as if no server ran. */
  public static void unreachable(boolean on) { unreachable = on; }

  /** Standalone: port from args[0] (default 8080); prints the base URL and runs until killed. */
  public static void main(String[] args) throws InterruptedException {
    String url = launch(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    System.setProperty(PROPERTY, url);
    System.out.println(url);
    new CountDownLatch(1).await();
  }

  private static String launch(int port) {
    MOCK_LOG.setLevel(Level.WARNING); // MockWebServer logs every request at INFO
    Store store = new Store();
    Texts texts = new Texts();
    Api api = new Api(store, texts);
    ReciteSocket sockets = new ReciteSocket(store, texts);
    server = new MockWebServer();
    server.setDispatcher(new Dispatcher() {
      @Override public MockResponse dispatch(RecordedRequest recorded) throws InterruptedException {
        server.takeRequest(0, TimeUnit.SECONDS); // keeps MockWebServer's request log from growing
        if (unreachable) return new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST);
        try {
          Req r = new Req(recorded, store);
          if (r.path.matches("/ws/recite(_en)?")) return sockets.upgrade(r, r.path.endsWith("_en"));
          synchronized (store) {
            return api.handle(r);
          }
        } catch (RuntimeException | IOException e) {
          e.printStackTrace();
          return Api.json(500, Api.fail(500, "服务器内部错误"));
        }
      }
    });
    try {
      server.start(InetAddress.getByName("127.0.0.1"), port);
    } catch (IOException e) {
      throw new IllegalStateException("stub server: cannot listen on port " + port, e);
    }
    return "http://127.0.0.1:" + server.getPort() + "/";
  }

  /** A request: path without query or trailing "/", body parameters (JSON, form or multipart), files, caller. */
  static final class Req {
    final String method, path, base;
    final RecordedRequest raw;
    final byte[] body;
    final JsonObject params = new JsonObject();
    final Map<String, byte[]> files = new HashMap<>();
    final Store.User user;
    private final List<String> args = new ArrayList<>();

    Req(RecordedRequest r, Store store) throws IOException {
      raw = r;
      method = r.getMethod();
      path = String.valueOf(r.getPath()).replaceAll("\\?.*", "").replaceAll("(.)/+$", "$1");
      base = "http://" + (r.getHeader("Host") != null ? r.getHeader("Host") : "127.0.0.1") + "/";
      user = store.userByAuthorization(r.getHeader("Authorization"));
      body = r.getBody().readByteArray();
      String type = String.valueOf(r.getHeader("Content-Type")).toLowerCase(Locale.ROOT), text = new String(body, StandardCharsets.UTF_8);
      if (type.startsWith("application/x-www-form-urlencoded")) {
        for (String pair : text.split("&")) {
          String[] kv = pair.split("=", 2);
          if (!pair.isEmpty()) params.addProperty(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
        }
      } else if (type.startsWith("multipart/")) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(r.getHeader("Content-Type"));
        try (MultipartReader reader = new MultipartReader(new Buffer().write(body), b.find() ? b.group(1) : "")) {
          for (MultipartReader.Part part; (part = reader.nextPart()) != null; ) {
            String head = String.valueOf(part.headers().get("Content-Disposition")), name = attr(head, "name");
            byte[] content = part.body().readByteArray();
            if (attr(head, "filename") != null) files.put(name, content);
            else if (name != null) params.addProperty(name, new String(content, StandardCharsets.UTF_8));
          }
        }
      } else if (!text.isBlank()) {
        try {
          JsonElement e = JsonParser.parseString(text);
          if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(en -> params.add(en.getKey(), en.getValue()));
        } catch (RuntimeException ignored) {
          // an unparsable body counts as {}
        }
      }
    }

    private static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    private static String attr(String head, String name) {
      Matcher m = Pattern.compile("(?:^|[; ])" + name + "=\"([^\"]*)\"").matcher(head);
      return m.find() ? m.group(1) : null;
    }

    /** Matches the method and a path pattern; its "*" segments are captured for arg(i). */
    boolean at(String m, String pattern) {
      String[] want = pattern.split("/"), have = path.split("/");
      if (!method.equals(m) || want.length != have.length) return false;
      List<String> caught = new ArrayList<>();
      for (int i = 0; i < want.length; i++) {
        if (want[i].equals("*")) caught.add(decode(have[i]));
        else if (!want[i].equals(have[i])) return false;
      }
      args.clear();
      args.addAll(caught);
      return true;
    }

    String arg(int i) { return args.get(i); }

    int argInt(int i) { return Api.parseInt(args.get(i), -1); }

    String query(String name) { return raw.getRequestUrl() == null ? null : raw.getRequestUrl().queryParameter(name); }

    String str(String key) {
      JsonElement e = params.get(key);
      return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A number sent as a JSON number, a string or a boolean (1/0). */
    double dbl(String key, double def) {
      String s = String.valueOf(str(key)).trim();
      if (s.matches("(?i)true|false")) return s.equalsIgnoreCase("true") ? 1 : 0;
      try {
        return Double.parseDouble(s);
      } catch (NumberFormatException e) {
        return def;
      }
    }

    int num(String key, int def) { return (int) dbl(key, def); }

    boolean flag(String key, boolean def) { return dbl(key, def ? 1 : 0) != 0; }

    JsonArray array(String key) {
      JsonElement e = params.get(key);
      return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }
  }
}
