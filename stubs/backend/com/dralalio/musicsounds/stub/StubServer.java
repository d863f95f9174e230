// Stand-in backend (not part of the app): an HTTP server on 127.0.0.1 that replaces the app's
// backend for runs and tests. One port serves every host the app names (routed by path):
//   POST /graphql               GraphQL (parsed with graphql-java, resolved from the seed data)
//   /v1/..., /v2/...            the REST endpoints of network/Constants.kt (see Rest)
//   GET /audios/<id>.wav        a few seconds of a generated sine tone (WAV), any /audios/<id>... path;
//                               VIP and coin audios only for a token that may play them
//   GET /audios/<id>/<bitrate>/index.m3u8, seg<n>.mp3   the HLS stream that v1/web/audios/<id>/files
//                               hands the player (silent MPEG audio segments)
//   GET /radios/<id>.wav        a radio station's stream (a generated tone, like the audios)
//   GET /images/<name>.png      a small generated PNG
//   GET /                       the IP lookup (api.ipify.org): the caller's address as plain text
// Run alone: java -cp <test classpath> com.dralalio.musicsounds.stub.StubServer [port]  (default 18080)
package com.dralalio.musicsounds.stub;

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
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class StubServer {
  static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
  private static final Pattern AUDIO = Pattern.compile("^/audios/(\\d+)(?:[./].*)?$");
  private static final Pattern HLS = Pattern.compile("^/audios/(\\d+)/([a-z0-9]+)/(index\\.m3u8|seg(\\d+)\\.mp3)$");
  private static final int HLS_SEGMENTS = 2;
  private static final Pattern RADIO = Pattern.compile("^/radios/(\\d+)(?:[./].*)?$");

  /** One request that reached the server, for tests to look at. */
  public static final class Request {
    public final String method;
    public final String path;
    public final Map<String, String> headers;
    public final String body;

    Request(String method, String path, Map<String, String> headers, String body) {
      this.method = method;
      this.path = path;
      this.headers = headers;
      this.body = body;
    }

    public String header(String name) {
      for (Map.Entry<String, String> e : headers.entrySet()) if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
      return null;
    }

    @Override public String toString() {
      return method + " " + path;
    }
  }

  private final Store store;
  private final GraphQl graphQl = new GraphQl(new Resolvers());
  private final Rest rest;
  private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());
  private HttpServer server;
  private ExecutorService executor;
  private volatile Predicate<Request> held = r -> false;
  private final CountDownLatch release = new CountDownLatch(1);

  private StubServer(Store store) {
    this.store = store;
    this.rest = new Rest(store, graphQl);
  }

  /** Starts a server with a fresh copy of the seed data; port 0 takes any free port. */
  public static StubServer start(int port) throws IOException {
    StubServer s = new StubServer(Store.seed());
    s.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    s.executor = Executors.newCachedThreadPool(r -> {
      Thread t = new Thread(r, "stub-backend");
      t.setDaemon(true);
      return t;
    });
    s.server.setExecutor(s.executor);
    s.server.createContext("/", s::handle);
    s.server.start();
    return s;
  }

  public void stop() {
    if (server != null) server.stop(0);
    if (executor != null) executor.shutdownNow();
  }

  public int port() {
    return server.getAddress().getPort();
  }

  public String url() {
    return "http://127.0.0.1:" + port();
  }

  public Store store() {
    return store;
  }

  /** Holds back the answers to the requests that match until {@link #release()}, so they arrive last. */
  public void hold(Predicate<Request> which) {
    held = which;
  }

  public void release() {
    release.countDown();
  }

  /** The requests received so far, oldest first. */
  public List<Request> requests() {
    synchronized (requests) {
      return new ArrayList<>(requests);
    }
  }

  public static void main(String[] argv) throws IOException {
    int port = argv.length > 0 ? Integer.parseInt(argv[0]) : 18080;
    StubServer s = start(port);
    System.out.println("Stand-in backend on " + s.url() + " (GraphQL at " + s.url() + "/graphql); Ctrl-C stops it");
  }

  // ------------------------------------------------------------------ routing

  private void handle(HttpExchange ex) throws IOException {
    try {
      String method = ex.getRequestMethod();
      String path = ex.getRequestURI().getRawPath();
      String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
      Map<String, String> headers = new LinkedHashMap<>();
      for (Map.Entry<String, List<String>> e : ex.getRequestHeaders().entrySet()) headers.put(e.getKey(), String.join(",", e.getValue()));
      Request req = new Request(method, ex.getRequestURI().toString(), headers, body);
      requests.add(req);
      if (held.test(req)) {
        try {
          release.await();
        } catch (InterruptedException e) {
          Thread.currentThread().interrupt();
        }
      }
      String host = req.header("Host");
      String base = host == null ? url() : "http://" + host;
      String token = req.header("X-Authorization") != null ? req.header("X-Authorization") : req.header("Authorization");
      Map<String, String> query = params(ex.getRequestURI().getRawQuery());

      Matcher audio = AUDIO.matcher(path);
      Matcher hls = HLS.matcher(path);
      Matcher radio = RADIO.matcher(path);
      if (path.endsWith("/graphql") || path.equals("/graphql")) {
        JsonObject in = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        String q = in.has("query") && !in.get("query").isJsonNull() ? in.get("query").getAsString() : query.get("query");
        JsonObject vars = in.has("variables") && in.get("variables").isJsonObject() ? in.getAsJsonObject("variables") : null;
        String op = in.has("operationName") && !in.get("operationName").isJsonNull() ? in.get("operationName").getAsString() : null;
        JsonObject out;
        synchronized (store) {
          out = graphQl.execute(new GraphQl.Ctx(store, base, token), q, vars, op);
        }
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
      } else if (hls.matches() && method.equals("GET")) {
        if (hls.group(4) == null) {
          StringBuilder m3u8 = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n#EXT-X-MEDIA-SEQUENCE:0\n");
          for (int i = 0; i < HLS_SEGMENTS; i++) m3u8.append("#EXTINF:2.0,\nseg").append(i).append(".mp3\n");
          m3u8.append("#EXT-X-ENDLIST\n");
          send(ex, 200, "application/vnd.apple.mpegurl", m3u8.toString().getBytes(StandardCharsets.UTF_8));
        } else {
          send(ex, Integer.parseInt(hls.group(4)) < HLS_SEGMENTS ? 200 : 404, "audio/mpeg", silentMp3(2));
        }
      } else if (radio.matches() && method.equals("GET")) {
        send(ex, 200, "audio/wav", wav(100 + Integer.parseInt(radio.group(1))));
      } else if (audio.matches() && method.equals("GET")) {
        String voiz = req.header("voiz");
        JsonObject a;
        boolean allowed;
        synchronized (store) {
          GraphQl.Ctx ctx = new GraphQl.Ctx(store, base, token != null ? token : voiz);
          a = store.byId("audios", audio.group(1));
          allowed = a != null && Resolvers.canListen(ctx, store.byId("playlists", Store.str(a, "playlist_id")));
        }
        if (a == null) {
          send(ex, 404, "text/plain; charset=utf-8", "no such audio".getBytes(StandardCharsets.UTF_8));
        } else if (!allowed) {
          send(ex, 403, "text/plain; charset=utf-8", "this audio needs a VIP package or a purchase".getBytes(StandardCharsets.UTF_8));
        } else {
          send(ex, 200, "audio/wav", wav(Integer.parseInt(audio.group(1))));
        }
      } else if (path.startsWith("/images/") && method.equals("GET")) {
        send(ex, 200, "image/png", png(path));
      } else if (path.equals("/") && method.equals("GET")) {
        // Like api.ipify.org, this answers with the caller's address as plain text, but here it is
        // the address of the connection to this loopback-bound server, so always a local loopback
        // address, where ipify reports the caller's public internet address.
        send(ex, 200, "text/plain; charset=utf-8", ex.getRemoteAddress().getAddress().getHostAddress().getBytes(StandardCharsets.UTF_8));
      } else {
        JsonObject params = new JsonObject();
        query.forEach(params::addProperty);
        String type = req.header("Content-Type");
        if (type != null && type.contains("application/x-www-form-urlencoded")) {
          params(body).forEach(params::addProperty);
        } else if (!body.isEmpty()) {
          try {
            JsonElement e = JsonParser.parseString(body);
            if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(en -> params.add(GraphQl.snake(en.getKey()), en.getValue()));
          } catch (RuntimeException ignored) {
            // a body that is not JSON carries no parameters
          }
        }
        Rest.Reply r;
        synchronized (store) {
          r = rest.handle(method, path, params, new GraphQl.Ctx(store, base, token));
        }
        send(ex, r.status, "application/json; charset=utf-8", GSON.toJson(r.body).getBytes(StandardCharsets.UTF_8));
      }
    } catch (RuntimeException e) {
      JsonObject err = new JsonObject();
      err.addProperty("code", 0);
      err.addProperty("message", String.valueOf(e));
      send(ex, 500, "application/json; charset=utf-8", GSON.toJson(err).getBytes(StandardCharsets.UTF_8));
    } finally {
      ex.close();
    }
  }

  private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
    if (bytes.length > 0) {
      try (OutputStream out = ex.getResponseBody()) {
        out.write(bytes);
      }
    }
  }

  static Map<String, String> params(String raw) {
    Map<String, String> out = new LinkedHashMap<>();
    if (raw == null || raw.isEmpty()) return out;
    for (String pair : raw.split("&")) {
      int eq = pair.indexOf('=');
      String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
      String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
      out.put(k.replace("[]", ""), v);
    }
    return out;
  }

  // ------------------------------------------------------------------ generated media

  /** Three seconds of a sine tone, 16-bit mono PCM at 16 kHz; the pitch follows the audio's id. */
  static byte[] wav(int id) {
    int rate = 16000;
    int samples = rate * 3;
    double freq = 220.0 * Math.pow(2, (id % 12) / 12.0);
    ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
    b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2).put("WAVE".getBytes(StandardCharsets.US_ASCII));
    b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
        .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
    b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
    int fade = rate / 20;
    for (int i = 0; i < samples; i++) {
      double env = Math.min(1.0, Math.min(i, samples - 1 - i) / (double) fade);
      b.putShort((short) (Math.sin(2 * Math.PI * freq * i / rate) * 12000 * env));
    }
    return b.array();
  }

  /** Seconds of silent MPEG-1 Layer III audio (128 kbit/s, 44.1 kHz): 417-byte frames of 26 ms. */
  static byte[] silentMp3(int seconds) {
    int frames = (int) Math.ceil(seconds * 44100 / 1152.0);
    byte[] out = new byte[frames * 417];
    for (int i = 0; i < frames; i++) {
      out[i * 417] = (byte) 0xFF;
      out[i * 417 + 1] = (byte) 0xFB;
      out[i * 417 + 2] = (byte) 0x90;
      out[i * 417 + 3] = (byte) 0x64;
    }
    return out;
  }

  /** A 96x96 picture in a colour taken from its path, with a lighter band across it. */
  static byte[] png(String path) throws IOException {
    int h = path.hashCode();
    int rgb = 0x404040 | (h & 0x7f7f7f);
    BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
    for (int y = 0; y < 96; y++) {
      for (int x = 0; x < 96; x++) img.setRGB(x, y, y > 60 && y < 76 ? rgb | 0x808080 : rgb);
    }
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ImageIO.write(img, "png", out);
    return out.toByteArray();
  }
}
