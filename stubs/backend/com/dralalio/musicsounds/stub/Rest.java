// Stand-in backend (not part of the app): the REST endpoints of network/Constants.kt that the app's
// jobs call, answered in the app's envelope {"code":1,"data":...} (errors: {"code":0,"error":[{..}]}
// with an HTTP error status). Paths are matched with and without their "v1/" prefix. Data comes from
// the same Store and field resolvers as the GraphQL side.
package com.dralalio.musicsounds.stub;

import static com.dralalio.musicsounds.stub.Store.now;
import static com.dralalio.musicsounds.stub.Store.num;
import static com.dralalio.musicsounds.stub.Store.sameId;
import static com.dralalio.musicsounds.stub.Store.str;

import com.dralalio.musicsounds.stub.GraphQl.Ctx;
import com.dralalio.musicsounds.stub.GraphQl.GraphQlError;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Rest {

  /** An answer: HTTP status and JSON body. */
  public static final class Reply {
    public final int status;
    public final JsonElement body;

    Reply(int status, JsonElement body) {
      this.status = status;
      this.body = body;
    }
  }

  interface Handler {
    Object handle(Ctx c, Map<String, String> path, JsonObject params);
  }

  /** An error answered as {"code":0,"error":[{field: message}]} with the given status. */
  static final class RestError extends RuntimeException {
    final int status;
    final String field;

    RestError(int status, String field, String message) {
      super(message);
      this.status = status;
      this.field = field;
    }
  }

  private static final int PAGE = 10;
  private final Store store;
  private final GraphQl graphQl;
  private final Map<String, Handler> routes = new LinkedHashMap<>();
  private final Map<String, Pattern> patterns = new LinkedHashMap<>();

  Rest(Store store, GraphQl graphQl) {
    this.store = store;
    this.graphQl = graphQl;
    routes();
  }

  private void on(String method, String path, Handler h) {
    String key = method + " " + path;
    routes.put(key, h);
    patterns.put(key, Pattern.compile("^" + method + " /?" + path.replaceAll("\\{([a-zA-Z_]+)}", "([^/]+)") + "/?$"));
  }

  public Reply handle(String method, String rawPath, JsonObject params, Ctx c) {
    String path = java.net.URLDecoder.decode(rawPath, java.nio.charset.StandardCharsets.UTF_8).replaceAll("^[/\\s]+", "");
    if (!path.startsWith("v1/") && !path.startsWith("v2/")) path = "v1/" + path;
    for (Map.Entry<String, Pattern> e : patterns.entrySet()) {
      Matcher m = e.getValue().matcher(method + " " + path);
      if (!m.matches()) continue;
      Map<String, String> vars = new LinkedHashMap<>();
      Matcher names = Pattern.compile("\\{([a-zA-Z_]+)}").matcher(e.getKey());
      for (int g = 1; names.find(); g++) vars.put(names.group(1), m.group(g));
      try {
        Object data = routes.get(e.getKey()).handle(c, vars, params);
        JsonObject out = new JsonObject();
        out.addProperty("code", 1);
        out.add("data", GraphQl.absolute(c.baseUrl, "", json(data).deepCopy()));
        return new Reply(200, out);
      } catch (RestError err) {
        return error(err.status, err.field, err.getMessage());
      } catch (GraphQlError err) {
        return error(err.code, err.code == 401 ? "unauthorized" : "user", err.getMessage());
      }
    }
    return error(404, "user", "no such endpoint: " + method + " /" + path);
  }

  static Reply error(int status, String field, String message) {
    JsonObject entry = new JsonObject();
    entry.addProperty(field, message);
    JsonArray list = new JsonArray();
    list.add(entry);
    JsonObject out = new JsonObject();
    out.addProperty("code", 0);
    out.add("error", list);
    out.addProperty("message", message);
    return new Reply(status, out);
  }

  static JsonElement json(Object data) {
    if (data == null) return JsonNull.INSTANCE;
    if (data instanceof JsonElement) return (JsonElement) data;
    return StubServer.GSON.toJsonTree(data);
  }

  // ------------------------------------------------------------------ routes

  private void routes() {
    // sign-in by phone number and one-time code
    Handler sendOtp = (c, p, b) -> {
      String phone = need(b, "phone_number");
      String code = store.newOtp(phone);
      System.out.println("[stand-in backend] one-time code for " + phone + ": " + code);
      JsonObject out = new JsonObject();
      out.addProperty("phone_number", phone);
      out.addProperty("registered", store.userByPhone(phone) != null);
      out.addProperty("otp_sent", true);
      out.addProperty("expires_in", 300);
      return out;
    };
    on("POST", "v1/auth/phone_number", sendOtp);
    on("POST", "v1/auth/otps", sendOtp);
    on("POST", "v1/auth/verification", (c, p, b) -> {
      String phone = need(b, "phone_number");
      if (!store.useOtp(phone, first(b, "otp", "code", "otp_code"))) throw new RestError(401, "otp", "wrong or expired code");
      JsonObject u = store.userByPhone(phone);
      if (u == null) {
        u = new JsonObject();
        u.addProperty("phone_number", phone);
        u.addProperty("coin", 0);
        u.addProperty("created_at", now());
        store.insert("users", u);
      }
      u.addProperty("verified_phone_number", true);
      return login(c, u);
    });
    on("POST", "v1/auth/google", (c, p, b) -> login(c, social(c, b, "google_id")));
    on("POST", "v1/auth/facebook", (c, p, b) -> login(c, social(c, b, "facebook_id")));
    Handler logout = (c, p, b) -> {
      c.requireUser();
      store.revoke(c.token);
      return true;
    };
    on("POST", "v1/auth/logout", logout);
    on("DELETE", "v1/auth/logout", logout);

    // the signed-in user
    Handler me = (c, p, b) -> user(c, c.requireUser());
    Handler updateMe = (c, p, b) -> {
      JsonObject u = c.requireUser();
      for (String k : Resolvers.PROFILE_FIELDS) if (b.has(k) && !b.get(k).isJsonNull()) u.add(k, b.get(k));
      if (b.has("first_name") || b.has("last_name")) u.remove("full_name");
      return user(c, u);
    };
    on("GET", "v1/profiles/me", me);
    on("PUT", "v1/profiles/me", updateMe);
    on("PATCH", "v1/profiles/me", updateMe);
    on("POST", "v1/profiles/me", updateMe);
    on("GET", "v1/auth/profiles", me);
    on("PUT", "v1/auth/profiles", updateMe);
    on("POST", "v1/auth/profiles", updateMe);
    on("POST", "v1/profiles/otps", (c, p, b) -> {
      c.requireUser();
      return sendOtp.handle(c, p, b);
    });
    on("POST", "v1/profiles/phone_number", (c, p, b) -> {
      JsonObject u = c.requireUser();
      String phone = need(b, "phone_number");
      if (!store.useOtp(phone, first(b, "otp", "code", "otp_code"))) throw new RestError(401, "otp", "wrong or expired code");
      JsonObject other = store.userByPhone(phone);
      if (other != null && other != u) throw new RestError(422, "phone_number", "this phone number belongs to another account");
      u.addProperty("phone_number", phone);
      u.addProperty("verified_phone_number", true);
      return user(c, u);
    });
    on("PUT", "v1/profiles/coin_introduce", (c, p, b) -> {
      c.requireUser().addProperty("coin_introduced", true);
      return true;
    });
    on("POST", "v1/profiles/coin_introduce", routes.get("PUT v1/profiles/coin_introduce"));
    // a scanned "share_login" QR code: the device node_id is logged in to this user's account
    on("POST", "v1/profiles/connection", (c, p, b) -> {
      JsonObject u = c.requireUser();
      String node = need(b, "node_id");
      if (store.first("connections", o -> node.equals(str(o, "node_id")) && sameId(str(o, "user_id"), str(u, "id"))) == null) {
        JsonObject n = new JsonObject();
        n.addProperty("node_id", node);
        n.add("user_id", u.get("id"));
        n.addProperty("created_at", now());
        store.insert("connections", n);
      }
      return user(c, u);
    });

    // surveys, keywords, country codes
    on("GET", "v2/surveys", (c, p, b) -> store.config().get("surveys"));
    on("GET", "v1/surveys/me", (c, p, b) -> c.requireUser().get("survey"));
    Handler saveSurvey = (c, p, b) -> {
      JsonObject u = c.requireUser();
      u.add("survey", b.deepCopy());
      return u.get("survey");
    };
    on("POST", "v1/surveys/me", saveSurvey);
    on("PUT", "v1/surveys/me", saveSurvey);
    on("GET", "v1/keyword/recommendation", (c, p, b) -> graph(c, "query {recommend_keywords}").get("recommend_keywords"));
    on("GET", "v1/country_codes", (c, p, b) -> array(store.all("country_codes")));

    // audio files (the player asks for a playable link first)
    Handler file = (c, p, b) -> {
      JsonObject a = found(store.byId("audios", p.get("audio_id")), "audio");
      JsonObject pl = store.byId("playlists", str(a, "playlist_id"));
      if (!Resolvers.canListen(c, pl)) throw new RestError(403, "user", "this audio needs a VIP package or a purchase");
      String bitrate = b.has("bitrate") && b.get("bitrate").getAsString().matches("[a-z0-9]+") ? b.get("bitrate").getAsString() : "128";
      JsonObject out = new JsonObject();
      out.add("id", a.get("id"));
      out.addProperty("url", c.baseUrl + "/audios/" + str(a, "id") + "/" + bitrate + "/index.m3u8");
      out.addProperty("bitrate", bitrate);
      return out;
    };
    on("GET", "v1/web/audios/{audio_id}/files", file);
    on("GET", "v1/audios/{audio_id}/android_files", file);

    // listening reports
    on("POST", "v1/audios/listening", (c, p, b) -> {
      boolean vip = b.has("is_vip") && b.get("is_vip").getAsBoolean();
      if (b.has("audio_listenings")) {
        for (JsonElement e : b.getAsJsonArray("audio_listenings")) {
          JsonObject in = e.getAsJsonObject();
          JsonObject audio = store.byId("audios", first(in, "audio_id"));
          if (audio == null) continue;
          JsonObject l = new JsonObject();
          if (c.user != null) l.add("user_id", c.user.get("id"));
          l.add("audio_id", audio.get("id"));
          l.add("playlist_id", audio.get("playlist_id"));
          int ms = in.has("duration_listening") ? in.get("duration_listening").getAsInt() : 0;
          l.addProperty("duration", ms / 1000);
          l.addProperty("duration_listening", ms);
          l.addProperty("date", first(in, "date"));
          l.addProperty("type", first(in, "type"));
          l.addProperty("is_vip", vip);
          l.addProperty("created_at", now());
          store.insert("listenings", l);
          Resolvers.bump(audio, "listening_count");
          if (vip && c.user != null) c.user.addProperty("vip_listening_times", num(c.user, "vip_listening_times") + ms / 1000);
        }
      }
      return c.user == null ? null : user(c, c.user);
    });
    on("POST", "v1/rss/playlists/listenings", (c, p, b) -> {
      JsonObject l = b.deepCopy();
      if (c.user != null) l.add("user_id", c.user.get("id"));
      l.addProperty("created_at", now());
      return store.insert("rss_listenings", l);
    });

    // likes, follows, bookmarks
    on("POST", "v1/audios/{audio_id}/likes", (c, p, b) -> mutation(c, "likeAudio(audio_id:" + id(p, "audio_id") + "){id,liked,like_count}", "likeAudio"));
    on("DELETE", "v1/audios/likes", (c, p, b) -> mutation(c, "destroyLikedAudio(audio_ids:" + ids(b, "audio_ids", "ids") + ")", "destroyLikedAudio"));
    on("POST", "v1/channels/{channel_id}/bookmarks", (c, p, b) -> mutation(c, "followChannel(channel_id:" + id(p, "channel_id") + "){id,followed}", "followChannel"));
    on("POST", "v1/playlists/{playlist_id}/bookmarks", (c, p, b) -> mutation(c, "subscribePlaylist(playlist_id:" + id(p, "playlist_id") + "){id,subscribed}", "subscribePlaylist"));
    on("POST", "v1/playlists/{playlist_id}/ratings", (c, p, b) -> mutation(c, "createPlaylistRating(playlist_id:" + id(p, "playlist_id")
        + ",voice_rating_value:" + num(b, "voice_rating_value") + ",content_rating_value:" + num(b, "content_rating_value")
        + "){id,voice_rating_value,content_rating_value}", "createPlaylistRating"));

    // discoveries (the Explore tab's reviews) and their comments
    on("GET", "v1/discoveries", (c, p, b) -> {
      List<JsonObject> all = Resolvers.newestFirst(store.all("reviews"));
      List<JsonElement> out = new ArrayList<>();
      for (JsonObject r : page(all, b)) out.add(discovery(c, r));
      return out;
    });
    on("GET", "v1/discoveries/{discoveryId}", (c, p, b) -> discovery(c, found(store.byId("reviews", p.get("discoveryId")), "discovery")));
    on("GET", "v1/discoveries/{discoveryId}/comments", (c, p, b) -> {
      JsonObject r = found(store.byId("reviews", p.get("discoveryId")), "discovery");
      List<JsonElement> out = new ArrayList<>();
      for (JsonObject cm : page(Resolvers.newestFirst(store.where("comments", o -> sameId(str(o, "review_id"), str(r, "id")))), b)) {
        out.add(comment(c, cm));
      }
      return out;
    });
    on("POST", "v1/discoveries/{discoveryId}/comments", (c, p, b) ->
        comment(c, Resolvers.comment(c, first(b, "content"), "review_id", found(store.byId("reviews", p.get("discoveryId")), "discovery").get("id"))));
    on("POST", "v1/discoveries/{discoveryId}/likes", (c, p, b) -> {
      JsonObject r = found(store.byId("reviews", p.get("discoveryId")), "discovery");
      Resolvers.toggle(c, "review_likes", "review_id", str(r, "id"));
      return discovery(c, r).get("discovery_counter");
    });
    on("POST", "v1/comments/{commentId}/likes", (c, p, b) -> {
      JsonObject cm = found(store.byId("comments", p.get("commentId")), "comment");
      Resolvers.toggle(c, "comment_likes", "comment_id", str(cm, "id"));
      return comment(c, cm);
    });

    // packages and orders: coins can be spent here; a store purchase counts only with a token the store issued
    on("GET", "v1/plans/coins", (c, p, b) -> array(store.all("coin_packages")));
    on("GET", "v1/plans/subscription_packages", (c, p, b) -> {
      String sale = first(b, "is_sale");
      return array(store.where("vip_packages", o -> sale == null || Boolean.parseBoolean(sale) == Store.bool(o, "is_sale")));
    });
    on("GET", "v1/plans/notice_packages/{id}", (c, p, b) -> found(store.byId("vip_packages", p.get("id")), "package"));
    on("GET", "v1/combo_packages", (c, p, b) -> array(store.all("combo_packages")));
    on("GET", "v1/combo_packages/{combo_package_id}/playlists", (c, p, b) ->
        playlists(c, found(store.byId("combo_packages", p.get("combo_package_id")), "combo package").get("playlist_ids").toString()));
    on("GET", "v1/profiles/orders", (c, p, b) -> graph(c, "query {all_history_orders{id,package_name,amount,currency,status,payment_date,reference_number,playlist_id}}")
        .get("all_history_orders"));
    on("GET", "v1/profiles/playlist_orders", (c, p, b) -> {
      JsonArray ids = new JsonArray();
      for (JsonElement e : graph(c, "query {bought_playlists{id}}").getAsJsonArray("bought_playlists")) ids.add(e.getAsJsonObject().get("id"));
      return playlists(c, ids.toString());
    });
    on("GET", "v1/profiles/combo_packages", (c, p, b) -> {
      c.requireUser();
      return new JsonArray();
    });
    on("GET", "v1/profiles/combo_playlist_ids", (c, p, b) -> {
      c.requireUser();
      return new JsonArray();
    });
    on("POST", "v1/playlists/{playlist_id}/orders", (c, p, b) -> {
      mutation(c, "createUserPlaylistOrder(playlist_id:" + id(p, "playlist_id") + "){id}", "createUserPlaylistOrder");
      return Resolvers.newestFirst(Resolvers.mine(c, "orders")).get(0);
    });
    on("POST", "v1/audios/{audio_id}/orders", (c, p, b) -> {
      JsonObject a = found(store.byId("audios", p.get("audio_id")), "audio");
      mutation(c, "createUserPlaylistOrder(playlist_id:" + str(a, "playlist_id") + "){id}", "createUserPlaylistOrder");
      JsonObject out = new JsonObject();
      out.add("audio_id", a.get("id"));
      out.addProperty("coin", num(c.user, "coin"));
      out.addProperty("is_bought", true);
      return out;
    });
    Handler storeOrder = (c, p, b) -> {
      GraphQl.Args a = new GraphQl.Args(new LinkedHashMap<>());
      for (Map.Entry<String, JsonElement> e : b.entrySet()) a.map.put(e.getKey(), e.getValue());
      try {
        return Resolvers.storeOrder(c, a, false);
      } catch (GraphQlError e) {
        throw new RestError(e.code, e.code == 401 ? "unauthorized" : "product_id", e.getMessage());
      }
    };
    for (String path : new String[] {"v1/orders/playstore_coins", "v1/orders/playstore_packages", "v1/orders/playstore_listening_packages", "v1/donations"}) {
      on("POST", path, storeOrder);
    }
    on("GET", "v1/donations/packages", (c, p, b) -> array(store.all("donate_packages")));

    // radio stations (played as audios of type "radio")
    on("GET", "v1/radios", (c, p, b) -> array(store.all("radios")));
    on("POST", "v1/radios/{radio_id}/tracking", (c, p, b) -> {
      JsonObject radio = found(store.byId("radios", p.get("radio_id")), "radio");
      JsonObject t = b.deepCopy();
      t.add("radio_id", radio.get("id"));
      if (c.user != null) t.add("user_id", c.user.get("id"));
      t.addProperty("created_at", now());
      return store.insert("radio_trackings", t);
    });

    // book requests
    on("GET", "v1/book_request", (c, p, b) -> array(Resolvers.newestFirst(Resolvers.mine(c, "book_requests"))));
    on("POST", "v1/book_request", (c, p, b) -> {
      JsonObject u = c.requireUser();
      String name = first(b, "name", "book_name", "title");
      if (name == null || name.trim().isEmpty()) throw new RestError(422, "user", "the book's name can't be blank");
      JsonObject r = new JsonObject();
      r.add("user_id", u.get("id"));
      r.addProperty("name", name.trim());
      r.addProperty("author", first(b, "author", "author_name"));
      r.addProperty("content", first(b, "content", "note", "description"));
      r.addProperty("status", "pending");
      r.addProperty("created_at", now());
      return store.insert("book_requests", r);
    });

    // search
    on("GET", "v1/search/playlists", (c, p, b) -> searchList(c, "search_playlist", "{id,name,image_url,author,level,playlist_type,audios_count}", b));
    on("GET", "v1/search/audios", (c, p, b) -> searchList(c, "search_audio", "{id,name,image_url,audio_link,duration,author,playlist{id,name}}", b));
    on("GET", "v1/search/authors", (c, p, b) -> searchList(c, "search_author", "{id,name,image_url,description}", b));
    on("GET", "v1/search/channels", (c, p, b) -> searchList(c, "search_channel", "{id,name,image_url,description,followed,subscribers}", b));
  }

  // ------------------------------------------------------------------ helpers

  private JsonObject graph(Ctx c, String query) {
    JsonObject out = graphQl.execute(c, query, null, null);
    if (out.has("errors")) {
      JsonObject e = out.getAsJsonArray("errors").get(0).getAsJsonObject();
      int code = e.has("extensions") ? e.getAsJsonObject("extensions").get("code").getAsInt() : 400;
      throw new RestError(code, code == 401 ? "unauthorized" : "user", e.get("message").getAsString());
    }
    return out.getAsJsonObject("data");
  }

  /** Playlists in the REST shape of the app's PlayList (its level is read from "promotion"). */
  private JsonArray playlists(Ctx c, String idsJson) {
    JsonArray out = graph(c, "query {get_playlists_category(ids:" + idsJson + "){id,name,description,image_url,sub_image_url,author,level,"
        + "playlist_type,audios_count,listening_count,coin_price,sale_coin_price,is_bought,subscribed}}").getAsJsonArray("get_playlists_category");
    for (JsonElement e : out) e.getAsJsonObject().add("promotion", e.getAsJsonObject().get("level"));
    return out;
  }

  private JsonElement mutation(Ctx c, String field, String key) {
    return graph(c, "mutation {" + field + "}").get(key);
  }

  private JsonElement searchList(Ctx c, String field, String selection, JsonObject b) {
    String kw = first(b, "keyword", "keywords", "q");
    int page = Math.max(1, b.has("page") ? b.get("page").getAsInt() : 1);
    String q = "query {" + field + "(keywords:" + StubServer.GSON.toJson(kw == null ? "" : kw) + ",offset:" + (page - 1) * PAGE + ",limit:" + PAGE + ")" + selection + "}";
    return graph(c, q).get(field);
  }

  static List<JsonObject> page(List<JsonObject> all, JsonObject b) {
    int page = Math.max(1, b.has("page") ? b.get("page").getAsInt() : 1);
    int size = b.has("per_page") ? b.get("per_page").getAsInt() : PAGE;
    int from = Math.min(all.size(), (page - 1) * size);
    return all.subList(from, Math.min(all.size(), from + size));
  }

  static JsonArray array(List<JsonObject> l) {
    JsonArray a = new JsonArray();
    for (JsonObject o : l) a.add(o);
    return a;
  }

  static JsonObject found(JsonObject o, String what) {
    if (o == null) throw new RestError(404, "user", what + " not found");
    return o;
  }

  static String first(JsonObject b, String... keys) {
    for (String k : keys) if (b.has(k) && !b.get(k).isJsonNull()) return b.get(k).getAsString();
    return null;
  }

  static String need(JsonObject b, String key) {
    String v = first(b, key);
    if (v == null || v.trim().isEmpty()) throw new RestError(422, key, key + " is missing");
    return v.trim();
  }

  static String id(Map<String, String> p, String key) {
    String v = p.get(key);
    if (v == null || !v.matches("\\d+")) throw new RestError(404, "user", key + " is not a number");
    return v;
  }

  static String ids(JsonObject b, String... keys) {
    JsonArray out = new JsonArray();
    for (String k : keys) {
      if (!b.has(k)) continue;
      JsonElement e = b.get(k);
      if (e.isJsonArray()) {
        for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsInt());
      } else {
        for (String s : e.getAsString().split(",")) if (s.trim().matches("\\d+")) out.add(Integer.parseInt(s.trim()));
      }
    }
    return out.toString();
  }

  /** The user as the REST side answers it: stored fields less the password, plus computed ones. */
  private JsonObject user(Ctx c, JsonObject u) {
    JsonObject out = u.deepCopy();
    out.remove("password");
    out.addProperty("full_name", Resolvers.fullName(u));
    out.addProperty("is_vip", Resolvers.isVip(u));
    if (str(out, "avatar_url") != null) out.addProperty("avatar_url", Resolvers.absoluteUrl(c, str(out, "avatar_url")));
    return out;
  }

  private JsonObject login(Ctx c, JsonObject u) {
    String token = store.issueToken(num(u, "id"));
    c.user = u;
    JsonObject out = user(c, u);
    out.addProperty("access_token", token);
    out.addProperty("token_type", "Bearer");
    out.add("user", user(c, u));
    return out;
  }

  private JsonObject social(Ctx c, JsonObject b, String key) {
    GraphQl.Args a = new GraphQl.Args(new LinkedHashMap<>());
    for (Map.Entry<String, JsonElement> e : b.entrySet()) a.map.put(e.getKey(), e.getValue());
    return Resolvers.social(c, a, key);
  }

  /** A review answered in the Explore tab's shape (summary, counters, image, contents). */
  private JsonObject discovery(Ctx c, JsonObject r) {
    JsonObject out = new JsonObject();
    out.add("id", r.get("id"));
    out.add("title", r.get("title"));
    out.add("summary", r.get("description"));
    out.add("description", r.get("description"));
    out.add("published_at", r.get("created_at"));
    out.addProperty("is_liked", Resolvers.own(c, "review_likes", "review_id", str(r, "id")) != null);
    JsonObject ch = store.byId("channels", str(r, "channel_id"));
    if (ch != null) {
      JsonObject channel = new JsonObject();
      channel.add("id", ch.get("id"));
      channel.add("name", ch.get("name"));
      channel.addProperty("image_url", Resolvers.absoluteUrl(c, str(ch, "image_url")));
      out.add("channel", channel);
    }
    JsonObject image = new JsonObject();
    image.add("id", r.get("id"));
    for (String k : new String[] {"url", "original_url", "thumb_url", "medium_url"}) image.addProperty(k, Resolvers.absoluteUrl(c, str(r, "image_url")));
    out.add("image", image);
    out.add("image_size", r.get("image_size"));
    int comments = store.where("comments", o -> sameId(str(o, "review_id"), str(r, "id"))).size();
    int likes = num(r, "like_count") + store.where("review_likes", o -> sameId(str(o, "review_id"), str(r, "id"))).size();
    JsonObject counter = new JsonObject();
    counter.add("id", r.get("id"));
    counter.addProperty("comments_count", comments);
    counter.addProperty("likes_count", likes);
    out.add("discovery_counter", counter);
    out.addProperty("comment_count", comments);
    out.addProperty("like_count", likes);
    JsonArray contents = new JsonArray();
    JsonObject text = new JsonObject();
    text.addProperty("id", 0);
    text.addProperty("type", "text");
    text.add("content", r.get("description"));
    contents.add(text);
    if (r.has("relations")) {
      for (JsonElement e : r.getAsJsonArray("relations")) {
        JsonObject rel = e.getAsJsonObject();
        JsonObject block = new JsonObject();
        block.add("id", rel.get("id"));
        block.addProperty("type", "playlist");
        block.add("content", rel.get("description"));
        block.addProperty("image_url", Resolvers.absoluteUrl(c, str(rel, "image_url")));
        String playlist = str(rel, "playlist_id") != null ? str(rel, "playlist_id") : str(store.byId("audios", str(rel, "audio_id")), "playlist_id");
        if (playlist != null) {
          JsonElement pl = graph(c, "query {playlist(id:" + playlist + "){id,name,description,image_url,author,audios_count,playlist_type,level}}").get("playlist");
          pl.getAsJsonObject().add("promotion", pl.getAsJsonObject().get("level"));
          block.add("playlist", pl);
        }
        contents.add(block);
      }
    }
    out.add("discovery_contents", contents);
    return out;
  }

  private JsonObject comment(Ctx c, JsonObject cm) {
    JsonObject out = cm.deepCopy();
    JsonObject u = store.byId("users", str(cm, "user_id"));
    if (u != null) {
      JsonObject user = new JsonObject();
      user.add("id", u.get("id"));
      user.addProperty("full_name", Resolvers.fullName(u));
      user.add("first_name", u.get("first_name"));
      user.add("last_name", u.get("last_name"));
      user.addProperty("avatar_url", Resolvers.absoluteUrl(c, str(u, "avatar_url")));
      out.add("user", user);
    }
    out.addProperty("liked", Resolvers.own(c, "comment_likes", "comment_id", str(cm, "id")) != null);
    out.addProperty("like_count", num(cm, "like_count") + store.where("comment_likes", o -> sameId(str(o, "comment_id"), str(cm, "id"))).size());
    return out;
  }
}
