// Stand-in backend (not part of the app): the in-memory data store of the stub server, loaded from
// seed.json. Collections of JSON objects keyed by collection name; objects refer to each other by id
// (playlist_id, channel_id, author_ids ...). Mutations change these objects in memory only.
package com.dralalio.musicsounds.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

public final class Store {
  private final JsonObject root;
  /** access token -> user id */
  private final Map<String, Integer> tokens = new ConcurrentHashMap<>();
  /** phone number -> one-time code sent to it */
  private final Map<String, String> otps = new ConcurrentHashMap<>();
  /** store purchase token -> the product that the store recorded as paid with it */
  private final Map<String, String> storePurchases = new ConcurrentHashMap<>();
  private final SecureRandom random = new SecureRandom();

  public Store(JsonObject root) {
    this.root = root;
  }

  /** Loads the seed shipped beside this class (a fresh copy each time). */
  public static Store seed() {
    try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
      if (in == null) throw new IllegalStateException("seed.json not on the classpath");
      return new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
    } catch (java.io.IOException e) {
      throw new IllegalStateException(e);
    }
  }

  public synchronized JsonObject config() {
    if (!root.has("config")) root.add("config", new JsonObject());
    return root.getAsJsonObject("config");
  }

  /** The objects of one collection (created empty when missing); a live list. */
  public synchronized List<JsonObject> all(String collection) {
    if (!root.has(collection)) root.add(collection, new JsonArray());
    List<JsonObject> out = new ArrayList<>();
    for (JsonElement e : root.getAsJsonArray(collection)) out.add(e.getAsJsonObject());
    return out;
  }

  public List<JsonObject> where(String collection, Predicate<JsonObject> test) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject o : all(collection)) if (test.test(o)) out.add(o);
    return out;
  }

  public JsonObject first(String collection, Predicate<JsonObject> test) {
    for (JsonObject o : all(collection)) if (test.test(o)) return o;
    return null;
  }

  public JsonObject byId(String collection, Object id) {
    if (id == null) return null;
    String key = String.valueOf(id);
    return first(collection, o -> key.equals(str(o, "id")));
  }

  /** Adds an object with the next free numeric id; returns it. */
  public synchronized JsonObject insert(String collection, JsonObject o) {
    int max = 0;
    for (JsonObject e : all(collection)) max = Math.max(max, num(e, "id"));
    o.addProperty("id", max + 1);
    root.getAsJsonArray(collection).add(o);
    return o;
  }

  public synchronized boolean remove(String collection, JsonObject o) {
    return root.getAsJsonArray(collection).remove(o);
  }

  // ---- users and tokens ----

  public String issueToken(int userId) {
    String token = randomHex();
    tokens.put(token, userId);
    return token;
  }

  private String randomHex() {
    byte[] b = new byte[16];
    random.nextBytes(b);
    StringBuilder sb = new StringBuilder();
    for (byte x : b) sb.append(String.format("%02x", x));
    return sb.toString();
  }

  public void revoke(String token) {
    if (token != null) tokens.remove(token);
  }

  /** The user that owns this token, or null. Accepts a "Bearer " prefix. */
  public JsonObject userForToken(String token) {
    if (token == null) return null;
    String t = token.startsWith("Bearer ") ? token.substring(7).trim() : token.trim();
    Integer id = tokens.get(t);
    return id == null ? null : byId("users", id);
  }

  /**
   * Stands for the store's own record of a paid purchase (for tests: the billing stand-in in the
   * app answers unpaid, so a test says what the store was paid): a fresh purchase token for the
   * product, good for one order.
   */
  public String issueStoreToken(String productId) {
    String token = "store-" + randomHex();
    storePurchases.put(token, productId);
    return token;
  }

  /** Whether the token was issued for this product; a token counts once. */
  public boolean useStoreToken(String token, String productId) {
    if (token == null || productId == null || !productId.equals(storePurchases.get(token))) return false;
    storePurchases.remove(token);
    return true;
  }

  /** Makes a one-time code for the number and keeps it until used. */
  public String newOtp(String phone) {
    String code = String.format("%06d", random.nextInt(1_000_000));
    otps.put(normalizePhone(phone), code);
    return code;
  }

  public String otpFor(String phone) {
    return otps.get(normalizePhone(phone));
  }

  public boolean useOtp(String phone, String code) {
    String key = normalizePhone(phone);
    if (code != null && code.equals(otps.get(key))) {
      otps.remove(key);
      return true;
    }
    return false;
  }

  /** Digits only, with a leading 0 taken as the seed's country code. */
  public String normalizePhone(String phone) {
    if (phone == null) return "";
    String d = phone.replaceAll("[^0-9]", "");
    String cc = str(config(), "country_code");
    if (cc == null) cc = "";
    if (d.startsWith("0")) d = cc + d.substring(1);
    return d;
  }

  public JsonObject userByPhone(String phone) {
    String p = normalizePhone(phone);
    return p.isEmpty() ? null : first("users", u -> p.equals(normalizePhone(str(u, "phone_number"))));
  }

  // ---- JSON helpers ----

  /** Every timestamp of the data, read and written as the app writes its dates: yyyy-MM-dd HH:mm:ss, UTC. */
  public static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC);

  public static String now() {
    return TIME.format(Instant.now());
  }

  public static Instant instant(String time) {
    return Instant.from(TIME.parse(time));
  }

  public static String str(JsonObject o, String key) {
    if (o == null || !o.has(key) || o.get(key).isJsonNull()) return null;
    JsonElement e = o.get(key);
    return e.isJsonPrimitive() ? e.getAsString() : e.toString();
  }

  public static int num(JsonObject o, String key) {
    String s = str(o, key);
    if (s == null) return 0;
    try {
      return (int) Double.parseDouble(s);
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  public static boolean bool(JsonObject o, String key) {
    String s = str(o, key);
    return s != null && (s.equals("true") || s.equals("1"));
  }

  public static List<String> strList(JsonObject o, String key) {
    List<String> out = new ArrayList<>();
    if (o == null || !o.has(key) || !o.get(key).isJsonArray()) return out;
    for (JsonElement e : o.getAsJsonArray(key)) out.add(e.isJsonPrimitive() ? e.getAsString() : e.toString());
    return out;
  }

  public static boolean sameId(Object a, Object b) {
    return a != null && b != null && Objects.equals(String.valueOf(a), String.valueOf(b));
  }

  public static JsonPrimitive idValue(String id) {
    try {
      return new JsonPrimitive(Integer.parseInt(id));
    } catch (NumberFormatException e) {
      return new JsonPrimitive(id);
    }
  }
}
