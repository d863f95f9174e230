// Stand-in backend (not part of the app): the GraphQL schema of the stub server as tables of
// resolvers: root query fields, root mutation fields, and computed fields of each record type
// (relations by id, per-user flags, counts). Every answer is computed from the Store and the request.
package com.dralalio.musicsounds.stub;

import static com.dralalio.musicsounds.stub.Store.bool;
import static com.dralalio.musicsounds.stub.Store.instant;
import static com.dralalio.musicsounds.stub.Store.now;
import static com.dralalio.musicsounds.stub.Store.num;
import static com.dralalio.musicsounds.stub.Store.sameId;
import static com.dralalio.musicsounds.stub.Store.str;
import static com.dralalio.musicsounds.stub.Store.strList;

import com.dralalio.musicsounds.stub.GraphQl.Args;
import com.dralalio.musicsounds.stub.GraphQl.Ctx;
import com.dralalio.musicsounds.stub.GraphQl.FieldResolver;
import com.dralalio.musicsounds.stub.GraphQl.GraphQlError;
import com.dralalio.musicsounds.stub.GraphQl.Node;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.Normalizer;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

public final class Resolvers {
  private final Map<String, FieldResolver> queries = new HashMap<>();
  private final Map<String, FieldResolver> mutations = new HashMap<>();
  private final Map<String, FieldResolver> fields = new HashMap<>();

  public Resolvers() {
    queries();
    mutations();
    fields();
  }

  public FieldResolver query(String name) {
    return queries.get(name);
  }

  public FieldResolver mutation(String name) {
    return mutations.get(name);
  }

  public FieldResolver field(String type, String name) {
    return fields.get(type + "." + name);
  }

  public Set<String> queryNames() {
    return queries.keySet();
  }

  public Set<String> mutationNames() {
    return mutations.keySet();
  }

  private void q(String name, FieldResolver r) {
    queries.put(name, r);
  }

  private void m(String name, FieldResolver r) {
    mutations.put(name, r);
  }

  private void f(String type, String name, FieldResolver r) {
    fields.put(type + "." + name, r);
  }

  // ------------------------------------------------------------------ root queries

  private void queries() {
    q("current_time", (c, a, p) -> {
      JsonObject t = new JsonObject();
      LocalDateTime now = LocalDateTime.now(zone(c));
      t.addProperty("time", now.format(Store.TIME));
      t.addProperty("timestamp", Instant.now().toEpochMilli());
      t.addProperty("hour", now.getHour());
      return t;
    });
    q("home_promotion_url", (c, a, p) -> absoluteUrl(c, str(c.store.config(), "home_promotion_url")));
    q("otp_notice", (c, a, p) -> str(c.store.config(), "otp_notice"));
    q("version", (c, a, p) -> c.store.config().get("version"));
    q("survey_informations", (c, a, p) -> {
      JsonObject s = c.store.config().getAsJsonObject("survey_informations");
      String type = a.str("survey_type");
      return s == null || type == null ? new JsonArray() : s.get(type);
    });
    q("recommend_keywords", (c, a, p) -> {
      JsonObject k = c.store.config().getAsJsonObject("keywords");
      List<Map.Entry<String, JsonElement>> l = new ArrayList<>(k == null ? new JsonObject().entrySet() : k.entrySet());
      l.sort((x, y) -> Integer.compare(y.getValue().getAsInt(), x.getValue().getAsInt()));
      List<String> out = new ArrayList<>();
      for (Map.Entry<String, JsonElement> e : l) out.add(e.getKey());
      return out;
    });
    q("autocomplete_search", (c, a, p) -> {
      String kw = a.str("keywords");
      Set<String> out = new LinkedHashSet<>();
      for (JsonObject o : c.store.where("playlists", o -> matches(o, kw, "name"))) out.add(str(o, "name"));
      for (JsonObject o : c.store.where("authors", o -> matches(o, kw, "name"))) out.add(str(o, "name"));
      return new ArrayList<>(out);
    });
    q("country_codes", (c, a, p) -> nodes("country_codes", c.store.all("country_codes")));
    q("cities", (c, a, p) -> nodes("cities", c.store.all("cities")));

    // home
    q("daily_featured_playlists", (c, a, p) -> nodes("playlists", c.store.where("playlists", o -> bool(o, "featured"))));
    q("daily_featured", (c, a, p) -> {
      List<JsonObject> l = c.store.where("playlists", o -> bool(o, "featured"));
      return l.isEmpty() ? null : node("playlists", l.get(LocalDateTime.now(zone(c)).getDayOfYear() % l.size()));
    });
    q("period_day_playlists", (c, a, p) -> {
      String period = periodOfDay(LocalDateTime.now(zone(c)).getHour());
      return nodes("playlists", c.store.where("playlists", o -> strList(o, "period_days").contains(period)));
    });
    q("week_day_playlists", (c, a, p) -> {
      String day = String.valueOf(LocalDateTime.now(zone(c)).getDayOfWeek().getValue());
      return nodes("playlists", c.store.where("playlists", o -> strList(o, "week_days").contains(day)));
    });
    q("starting_recommended_playlists", (c, a, p) -> nodes("playlists", c.store.where("playlists", o -> bool(o, "recommended"))));
    q("recommended_search_playlists", (c, a, p) ->
        nodes("playlists", sorted(c.store.where("playlists", o -> bool(o, "recommended")), "download_count", true)));
    q("recommended_playlists", (c, a, p) -> nodes("playlists", c.store.where("playlists", o -> bool(o, "recommended"))));
    q("top_download_playlists", (c, a, p) -> nodes("playlists", sorted(c.store.all("playlists"), "download_count", true)));
    q("hot_trend_playlists", (c, a, p) -> {
      List<JsonObject> l = c.store.all("playlists");
      l.sort(Comparator.comparingInt((JsonObject o) -> ranking(o, "week")).reversed());
      return nodes("playlists", l);
    });
    q("similar_playlists", (c, a, p) -> a.has("playlist_id")
        ? fields.get("playlists.similar_playlists").resolve(c, a, node("playlists", found(c.store.byId("playlists", a.str("playlist_id")), "playlist")))
        : nodes("playlists", c.store.where("playlists", o -> bool(o, "recommended"))));
    q("top_listening_playlists", (c, a, p) -> nodes("playlists", sorted(c.store.all("playlists"), "listening_count", true)));
    q("latest_playlists", (c, a, p) -> nodes("playlists", sorted(c.store.all("playlists"), "created_at", true)));
    q("playlists", (c, a, p) -> nodes("playlists", c.store.all("playlists")));
    q("audios", (c, a, p) -> nodes("audios", c.store.all("audios")));
    q("latest_items", (c, a, p) -> {
      List<JsonObject> items = new ArrayList<>();
      for (JsonObject o : sorted(c.store.all("playlists"), "created_at", true).subList(0, Math.min(5, c.store.all("playlists").size()))) {
        JsonObject it = new JsonObject();
        it.addProperty("_type", "playlists");
        it.add("_ref", o);
        it.add("created_at", o.get("created_at"));
        items.add(it);
      }
      for (JsonObject o : sorted(c.store.all("audios"), "updated_at", true).subList(0, Math.min(5, c.store.all("audios").size()))) {
        JsonObject it = new JsonObject();
        it.addProperty("_type", "audios");
        it.add("_ref", o);
        it.add("created_at", o.get("updated_at"));
        items.add(it);
      }
      items = sorted(items, "created_at", true);
      List<Node> out = new ArrayList<>();
      for (JsonObject it : items) {
        boolean audio = str(it, "_type").equals("audios");
        JsonObject ref = it.getAsJsonObject("_ref");
        out.add(new Node(str(it, "_type"), ref, audio ? "WeweMobileLatestAudioItemType" : "WeweMobileLatestPlaylistItemType")
            .with("type", str(it, "_type")).with("updated_at", it.get("created_at")));
      }
      return out;
    });
    q("music_playlists", (c, a, p) -> listType(c, a, c.store.where("playlists",
        o -> c.store.first("audios", x -> sameId(str(x, "playlist_id"), str(o, "id")) && bool(x, "is_music")) != null)));
    q("audio_book_playlists", (c, a, p) -> listType(c, a, playlistsOfCategory(c.store, category(c.store, "audio_book"))));
    q("home_segment", (c, a, p) -> node("home_segments", c.store.first("home_segments", o -> bool(o, "display"))));
    q("famous_authors", (c, a, p) -> nodes("authors", c.store.where("authors", o -> bool(o, "famous"))));
    q("banners", (c, a, p) -> {
      String type = a.str("ad_type");
      List<String> cats = a.list("category_ids");
      return nodes("banners", c.store.where("banners", o -> (type == null || type.isEmpty() || type.equals(str(o, "ad_type")))
          && (cats.isEmpty() || strList(o, "category_ids").stream().anyMatch(cats::contains))));
    });
    q("knowledges", (c, a, p) -> {
      String type = a.str("knowledge_type");
      return nodes("knowledges", c.store.where("knowledges", o -> type == null || type.equals(str(o, "knowledge_type"))));
    });
    q("knowledge", (c, a, p) -> node("knowledges", c.store.byId("knowledges", a.str("id"))));
    q("reviews", (c, a, p) -> nodes("reviews", sorted(c.store.all("reviews"), "created_at", true)));
    q("review", (c, a, p) -> node("reviews", found(c.store.byId("reviews", a.str("id")), "review")));
    q("ranking_playlists", (c, a, p) -> {
      String code = a.str("category_code");
      JsonObject cat = code == null ? null : category(c.store, code);
      List<JsonObject> l = cat == null ? c.store.all("playlists") : playlistsOfCategory(c.store, cat);
      String type = a.has("ranking_type") ? a.str("ranking_type") : "week";
      l.sort(Comparator.comparingInt((JsonObject o) -> ranking(o, type)).reversed());
      return nodes("playlists", l);
    });

    // categories
    q("category", (c, a, p) -> node("categories", category(c.store, a.str("category_code"))));
    q("category_detail", (c, a, p) -> node("categories", found(c.store.byId("categories", a.str("category_id")), "category")));
    q("categories", (c, a, p) -> nodes("categories", levelOne(c.store, "search")));
    q("home_categories", (c, a, p) -> nodes("categories",
        c.store.where("categories", o -> num(o, "level") == 2 && strList(o, "types").contains("home"))));
    q("new_categories", (c, a, p) -> nodes("categories", levelOne(c.store, a.str("type"))));
    q("news_audio_categories", (c, a, p) -> nodes("categories", levelOne(c.store, "news")));
    q("news_audios", (c, a, p) -> {
      JsonObject cat = a.has("category_code") ? category(c.store, a.str("category_code")) : null;
      List<JsonObject> pls = cat != null ? playlistsOfCategory(c.store, cat) : new ArrayList<>();
      if (cat == null) for (JsonObject n : levelOne(c.store, "news")) pls.addAll(playlistsOfCategory(c.store, n));
      List<JsonObject> out = new ArrayList<>();
      for (JsonObject pl : pls) out.addAll(audiosOf(c.store, str(pl, "id")));
      return nodes("audios", sorted(out, "updated_at", true));
    });
    q("category_level_two_playlists", (c, a, p) -> {
      JsonObject cat = category(c.store, a.str("category_code"));
      return nodes("categories", c.store.where("categories", o -> cat != null && sameId(str(o, "parent_id"), str(cat, "id"))));
    });
    q("category_playlists", (c, a, p) ->
        nodes("playlists", ordered(playlistsOfCategory(c.store, category(c.store, a.str("category_code"))), a.str("order_by"))));
    q("get_playlists_category", (c, a, p) -> nodes("playlists", byIds(c.store, "playlists", a.list("ids"))));

    // playlists and audios
    q("playlist", (c, a, p) -> node("playlists", found(c.store.byId("playlists", first(a, "id", "playlist_id")), "playlist")));
    q("playlist_detail", (c, a, p) -> {
      if (!a.has("playlist_id")) {
        List<JsonObject> l = c.store.where("playlists", o -> !"listennotes".equals(str(o, "type")));
        return node("playlists", l.get(new java.util.Random().nextInt(l.size())));
      }
      return node("playlists", found(c.store.byId("playlists", a.str("playlist_id")), "playlist"));
    });
    q("audio_detail", (c, a, p) -> node("audios", found(c.store.byId("audios", a.str("audio_id")), "audio")));
    q("check_downloaded_audios", (c, a, p) -> nodes("audios", byIds(c.store, "audios", a.list("ids"))));
    q("discovery_audios", (c, a, p) -> {
      List<JsonObject> out = new ArrayList<>();
      for (JsonObject pl : c.store.where("playlists", o -> str(o, "channel_id") != null)) out.addAll(audiosOf(c.store, str(pl, "id")));
      return nodes("audios", sorted(out, "updated_at", true));
    });
    q("listennotes_playlist", (c, a, p) -> {
      JsonObject pl = found(c.store.first("playlists", o -> "listennotes".equals(str(o, "type")) && sameId(str(o, "id"), a.str("id"))), "playlist");
      return node("playlists", pl).with("_before_pub_date", a.str("next_episode_pub_date"));
    });
    q("listennotes_audio", (c, a, p) -> node("audios", found(c.store.byId("audios", a.str("id")), "audio")));

    // channels and authors
    q("channel_detail", (c, a, p) -> node("channels", found(c.store.byId("channels", a.str("channel_id")), "channel")));
    q("recommended_channels", (c, a, p) -> {
      List<JsonObject> l = c.store.where("channels", o -> bool(o, "recommended"));
      l.sort(Comparator.comparingInt((JsonObject o) -> followers(c.store, o)).reversed());
      return nodes("channels", l);
    });
    q("followed_channels", (c, a, p) -> {
      List<JsonObject> out = new ArrayList<>();
      for (JsonObject fo : newestFirst(mine(c, "follows"))) out.add(c.store.byId("channels", str(fo, "channel_id")));
      return nodes("channels", out);
    });
    q("author_detail", (c, a, p) -> node("authors", found(c.store.byId("authors", a.str("author_id")), "author")));

    // search
    q("search_playlist", (c, a, p) -> nodes("playlists", searchPlaylists(c, a.str("keywords"))));
    q("search_playlists", queries.get("search_playlist"));
    q("search_audio", (c, a, p) -> nodes("audios", searchAudios(c, a.str("keywords"))));
    q("search_audios", queries.get("search_audio"));
    q("search_author", (c, a, p) -> nodes("authors", c.store.where("authors", o -> matches(o, a.str("keywords"), "name"))));
    q("search_channel", (c, a, p) -> nodes("channels", c.store.where("channels", o -> matches(o, a.str("keywords"), "name", "description"))));
    q("search_home", (c, a, p) -> {
      String kw = a.str("keywords");
      countKeyword(c, kw);
      return new Node("search", new JsonObject())
          .with("audios", nodes("audios", searchAudios(c, kw)))
          .with("playlists", nodes("playlists", searchPlaylists(c, kw)))
          .with("channels", nodes("channels", c.store.where("channels", o -> matches(o, kw, "name", "description"))))
          .with("authors", nodes("authors", c.store.where("authors", o -> matches(o, kw, "name"))));
    });
    q("app_search_audio", (c, a, p) -> appSearch(c, a, nodes("audios", searchAudios(c, a.str("keywords")))));
    q("app_search_playlist", (c, a, p) -> appSearch(c, a, nodes("playlists", searchPlaylists(c, a.str("keywords")))));

    // packages
    q("vip_packages", (c, a, p) -> nodes("vip_packages", c.store.all("vip_packages")));
    q("vip_package", (c, a, p) -> node("vip_packages", found(c.store.byId("vip_packages", a.str("id")), "package")));
    q("vip_payment_packages", (c, a, p) -> nodes("vip_packages",
        c.store.where("vip_packages", o -> {
          String sale = first(a, "is_sale", "sale");
          return sale == null || Boolean.parseBoolean(sale) == bool(o, "is_sale");
        })));
    q("coin_packages", (c, a, p) -> nodes("coin_packages", c.store.all("coin_packages")));
    q("donate_packages", (c, a, p) -> nodes("donate_packages", c.store.all("donate_packages")));

    // the user's own data
    q("user", (c, a, p) -> node("users", c.requireUser()));
    q("user_infor", (c, a, p) -> node("devices", device(c)));
    q("log_out", (c, a, p) -> {
      c.requireUser();
      c.store.revoke(c.token);
      return true;
    });
    q("favorite_playlists", (c, a, p) -> nodes("favorite_playlists", newestFirst(mine(c, "favorite_playlists"))));
    q("favorite_playlist", (c, a, p) -> node("favorite_playlists", ownFavorite(c, a.str("id"))));
    q("like_audios", (c, a, p) -> {
      List<JsonObject> out = new ArrayList<>();
      for (JsonObject l : newestFirst(mine(c, "likes"))) out.add(c.store.byId("audios", str(l, "audio_id")));
      return nodes("audios", out);
    });
    q("history_audios", (c, a, p) -> nodes("audios", distinct(c, newestFirst(mine(c, "listenings")), "audio_id", "audios")));
    q("history_playlists", (c, a, p) -> nodes("playlists", distinct(c, newestFirst(mine(c, "listenings")), "playlist_id", "playlists")));
    q("playlist_bookmarks", (c, a, p) -> nodes("playlist_bookmarks", newestFirst(mine(c, "playlist_bookmarks"))));
    q("playlist_bookmarks_list", queries.get("playlist_bookmarks"));
    q("bookmarks", queries.get("playlist_bookmarks"));
    q("subscribed_playlists", (c, a, p) -> nodes("playlists", distinct(c, newestFirst(mine(c, "subscriptions")), "playlist_id", "playlists")));
    q("listennotes_marks", (c, a, p) -> nodes("playlists", distinct(c, newestFirst(mine(c, "listennotes_marks")), "playlist_id", "playlists")));
    q("subscribed_playlists_and_listennotes_marks", (c, a, p) -> {
      List<JsonObject> both = new ArrayList<>(mine(c, "subscriptions"));
      both.addAll(mine(c, "listennotes_marks"));
      return nodes("playlists", distinct(c, newestFirst(both), "playlist_id", "playlists"));
    });
    q("bought_playlists", (c, a, p) -> nodes("playlists", distinct(c, newestFirst(mine(c, "orders")), "playlist_id", "playlists")));
    q("user_playlists", (c, a, p) -> {
      List<JsonObject> both = new ArrayList<>(mine(c, "orders"));
      both.addAll(mine(c, "subscriptions"));
      return nodes("playlists", distinct(c, newestFirst(both), "playlist_id", "playlists"));
    });
    q("history_orders", (c, a, p) -> nodes("orders", newestFirst(filter(mine(c, "orders"), o -> "paid".equals(str(o, "status"))))));
    q("all_history_orders", (c, a, p) -> nodes("orders", newestFirst(mine(c, "orders"))));
    q("book_requests", (c, a, p) -> nodes("book_requests", newestFirst(mine(c, "book_requests"))));
  }

  // ------------------------------------------------------------------ mutations

  private void mutations() {
    // albums (favorite playlists)
    m("createFavoritePlaylist", (c, a, p) -> {
      JsonObject u = c.requireUser();
      String name = a.str("name");
      if (name == null || name.trim().isEmpty()) throw new GraphQlError("name can't be blank");
      JsonObject fav = new JsonObject();
      fav.add("user_id", u.get("id"));
      fav.addProperty("name", name.trim());
      fav.add("audio_ids", existing(c, a.list("audio_ids")));
      fav.addProperty("created_at", now());
      return node("favorite_playlists", c.store.insert("favorite_playlists", fav));
    });
    m("updateFavoritePlaylist", (c, a, p) -> {
      JsonObject fav = ownFavorite(c, first(a, "favorite_playlist_id", "id"));
      if (a.has("name")) fav.addProperty("name", a.str("name"));
      if (a.has("audio_ids")) fav.add("audio_ids", existing(c, a.list("audio_ids")));
      return node("favorite_playlists", fav);
    });
    m("destroyFavoritePlaylist", (c, a, p) -> {
      List<String> ids = a.has("ids") ? a.list("ids") : List.of(first(a, "favorite_playlist_id", "id"));
      for (String id : ids) c.store.remove("favorite_playlists", ownFavorite(c, id));
      return true;
    });
    m("createFavoriteAudio", (c, a, p) -> {
      JsonObject fav = ownFavorite(c, first(a, "favorite_playlist_id", "id"));
      List<String> ids = strList(fav, "audio_ids");
      List<String> add = a.has("audio_ids") ? a.list("audio_ids") : a.list("audio_id");
      for (String id : add) if (!ids.contains(id)) ids.add(id);
      fav.add("audio_ids", existing(c, ids));
      return node("favorite_playlists", fav);
    });
    m("destroyFavoriteAudio", (c, a, p) -> {
      JsonObject fav = ownFavorite(c, first(a, "favorite_playlist_id", "id"));
      List<String> ids = strList(fav, "audio_ids");
      ids.removeAll(a.has("audio_ids") ? a.list("audio_ids") : a.list("audio_id"));
      fav.add("audio_ids", existing(c, ids));
      return true;
    });

    // likes, follows, subscriptions, marks (toggles on the user's own records)
    m("likeAudio", (c, a, p) -> {
      JsonObject audio = found(c.store.byId("audios", a.str("audio_id")), "audio");
      toggle(c, "likes", "audio_id", str(audio, "id"));
      return node("audios", audio);
    });
    m("destroyLikedAudio", (c, a, p) -> {
      List<String> ids = a.has("audio_ids") ? a.list("audio_ids") : a.list("audio_id");
      for (JsonObject l : mine(c, "likes")) if (ids.contains(str(l, "audio_id"))) c.store.remove("likes", l);
      return true;
    });
    m("followChannel", (c, a, p) -> {
      JsonObject ch = found(c.store.byId("channels", a.str("channel_id")), "channel");
      toggle(c, "follows", "channel_id", str(ch, "id"));
      return node("channels", ch);
    });
    m("subscribePlaylist", (c, a, p) -> {
      JsonObject pl = found(c.store.byId("playlists", a.str("playlist_id")), "playlist");
      toggle(c, "subscriptions", "playlist_id", str(pl, "id"));
      return node("playlists", pl);
    });
    m("createListennotesMark", (c, a, p) -> {
      JsonObject pl = found(c.store.byId("playlists", first(a, "playlist_id", "id")), "playlist");
      return toggle(c, "listennotes_marks", "playlist_id", str(pl, "id"));
    });

    // bookmarks (where the user stopped in a playlist)
    FieldResolver bookmark = (c, a, p) -> {
      JsonObject u = c.requireUser();
      JsonObject pl = found(c.store.byId("playlists", first(a, "playlist_id", "id")), "playlist");
      JsonObject b = c.store.first("playlist_bookmarks", o -> sameId(str(o, "user_id"), str(u, "id")) && sameId(str(o, "playlist_id"), str(pl, "id")));
      if (b == null) {
        b = new JsonObject();
        b.add("user_id", u.get("id"));
        b.add("playlist_id", pl.get("id"));
        c.store.insert("playlist_bookmarks", b);
      }
      String audio = first(a, "last_audio_id", "audio_id", "episode_id");
      if (audio != null) b.add("last_audio_id", Store.idValue(audio));
      b.addProperty("duration", a.integer("time", a.integer("duration", num(b, "duration"))));
      JsonObject last = c.store.byId("audios", str(b, "last_audio_id"));
      int length = num(last, "duration");
      b.addProperty("listened_percent", a.integer("listened_percent", length > 0 ? Math.min(100, num(b, "duration") * 100 / length) : 0));
      b.addProperty("bookmark_type", a.has("bookmark_type") ? a.str("bookmark_type") : "listening");
      b.addProperty("created_at", now());
      return node("playlist_bookmarks", b);
    };
    m("createPlaylistBookmark", bookmark);
    m("createListennotesBookmark", bookmark);
    m("createBookmark", (c, a, p) -> bookmark.resolve(c, a, p) != null);
    FieldResolver unbookmark = (c, a, p) -> {
      List<String> ids = a.has("playlist_ids") ? a.list("playlist_ids") : List.of(first(a, "playlist_id", "id"));
      for (JsonObject b : mine(c, "playlist_bookmarks")) if (ids.contains(str(b, "playlist_id"))) c.store.remove("playlist_bookmarks", b);
      return true;
    };
    m("destroyPlaylistBookmark", unbookmark);
    m("destroyListennotesBookmark", unbookmark);

    // listening
    m("increaseListeningCount", (c, a, p) -> {
      JsonObject audio = found(c.store.byId("audios", a.str("audio_id")), "audio");
      bump(audio, "listening_count");
      bump(c.store.byId("playlists", str(audio, "playlist_id")), "listening_count");
      return true;
    });
    m("createListeningTime", (c, a, p) -> {
      JsonObject u = c.requireUser();
      JsonObject audio = found(c.store.byId("audios", a.str("audio_id")), "audio");
      JsonObject l = new JsonObject();
      l.add("user_id", u.get("id"));
      l.add("audio_id", audio.get("id"));
      l.add("playlist_id", audio.get("playlist_id"));
      l.addProperty("duration", a.integer("time", a.integer("duration", 0)));
      l.addProperty("created_at", now());
      c.store.insert("listenings", l);
      return true;
    });
    m("createUserVipListening", (c, a, p) -> {
      JsonObject u = c.requireUser();
      u.addProperty("vip_listening_times", num(u, "vip_listening_times") + a.integer("time", a.integer("duration", 0)));
      return node("devices", device(c));
    });
    m("downloadAudio", (c, a, p) -> {
      JsonObject audio = found(c.store.byId("audios", a.str("audio_id")), "audio");
      if (!canListen(c, c.store.byId("playlists", str(audio, "playlist_id")))) throw new GraphQlError(403, "this audio needs a VIP package or a purchase");
      bump(audio, "download_count");
      bump(c.store.byId("playlists", str(audio, "playlist_id")), "download_count");
      return true;
    });

    // comments and reviews
    m("createComment", (c, a, p) -> {
      JsonObject audio = found(c.store.byId("audios", a.str("audio_id")), "audio");
      return node("comments", comment(c, a.str("content"), "audio_id", audio.get("id")));
    });
    m("createReviewComment", (c, a, p) -> {
      JsonObject review = found(c.store.byId("reviews", a.str("review_id")), "review");
      return node("comments", comment(c, a.str("content"), "review_id", review.get("id")));
    });
    FieldResolver likeComment = (c, a, p) -> {
      JsonObject cm = found(c.store.byId("comments", first(a, "comment_id", "id")), "comment");
      toggle(c, "comment_likes", "comment_id", str(cm, "id"));
      return node("comments", cm);
    };
    m("likeComment", likeComment);
    m("likeReviewComment", likeComment);
    m("likeReview", (c, a, p) -> {
      JsonObject r = found(c.store.byId("reviews", first(a, "review_id", "id")), "review");
      toggle(c, "review_likes", "review_id", str(r, "id"));
      return node("reviews", r);
    });
    m("createPlaylistRating", (c, a, p) -> {
      JsonObject u = c.requireUser();
      JsonObject pl = found(c.store.byId("playlists", a.str("playlist_id")), "playlist");
      JsonObject r = c.store.first("playlist_ratings", o -> sameId(str(o, "user_id"), str(u, "id")) && sameId(str(o, "playlist_id"), str(pl, "id")));
      if (r == null) {
        r = new JsonObject();
        r.add("user_id", u.get("id"));
        r.add("playlist_id", pl.get("id"));
        c.store.insert("playlist_ratings", r);
      }
      r.addProperty("voice_rating_value", Math.max(1, Math.min(5, a.integer("voice_rating_value", 5))));
      r.addProperty("content_rating_value", Math.max(1, Math.min(5, a.integer("content_rating_value", 5))));
      r.addProperty("content", a.str("content"));
      return node("playlist_ratings", r);
    });

    // book requests
    FieldResolver bookRequest = (c, a, p) -> {
      JsonObject u = c.requireUser();
      String name = first(a, "name", "book_name", "title");
      String content = first(a, "content", "note", "description");
      if ((name == null || name.trim().isEmpty()) && (content == null || content.trim().isEmpty())) {
        throw new GraphQlError("say which book you would like");
      }
      JsonObject b = new JsonObject();
      b.add("user_id", u.get("id"));
      b.addProperty("name", name == null ? null : name.trim());
      b.addProperty("author", first(a, "author", "author_name"));
      b.addProperty("content", content == null ? null : content.trim());
      if (a.has("comment_id")) b.add("comment_id", Store.idValue(a.str("comment_id")));
      b.addProperty("status", "pending");
      b.addProperty("created_at", now());
      return node("book_requests", c.store.insert("book_requests", b));
    };
    m("createBookRequestByComment", bookRequest);
    m("createBookRequest", (c, a, p) -> bookRequest.resolve(c, a, p) != null);

    // orders: coins can be spent here; a store purchase counts only with a token the store issued
    m("createUserPlaylistOrder", (c, a, p) -> {
      JsonObject u = c.requireUser();
      JsonObject pl = found(c.store.byId("playlists", a.str("playlist_id")), "playlist");
      if (isBought(c, pl)) throw new GraphQlError("this playlist is already bought");
      int price = num(pl, "sale_coin_price") > 0 ? num(pl, "sale_coin_price") : num(pl, "coin_price");
      if (!"coin".equals(str(pl, "level")) || price <= 0) throw new GraphQlError("this playlist is not sold for coins");
      if (num(u, "coin") < price) throw new GraphQlError(402, "not enough coins");
      u.addProperty("coin", num(u, "coin") - price);
      order(c, str(pl, "name"), price, "coin", pl.get("id")).addProperty("coin", price);
      return node("playlists", pl);
    });
    m("createPlayStoreOrder", (c, a, p) -> node("orders", storeOrder(c, a, false)));
    m("createPlayStoreVipListeningPackage", (c, a, p) -> node("orders", storeOrder(c, a, false)));
    m("createPlayStoreCoinOrder", (c, a, p) -> node("orders", storeOrder(c, a, false)));
    m("createFreeTrialPlayStoreOrder", (c, a, p) -> node("orders", storeOrder(c, a, true)));
    m("createUserDonatePackage", (c, a, p) -> storeOrder(c, a, false) != null);
    FieldResolver unpaid = (c, a, p) -> {
      c.requireUser();
      throw new GraphQlError(402, "this payment could not be verified");
    };
    m("createServiceSubscription", unpaid);
    m("createWebsiteVipPackageOrder", unpaid);

    // account
    m("checkPhoneNumber", (c, a, p) -> c.store.userByPhone(phone(a)) != null);
    m("authByPhoneNumber", (c, a, p) -> {
      String phone = phone(a);
      if (phone.replaceAll("[^0-9]", "").length() < 8) throw new GraphQlError(422, "the phone number is not valid");
      JsonObject u = c.store.userByPhone(phone);
      if (a.has("password")) {
        if (u == null || !a.str("password").equals(str(u, "password"))) throw new GraphQlError(401, "wrong phone number or password");
        return login(c, u);
      }
      String code = c.store.newOtp(phone);
      System.out.println("[stand-in backend] one-time code for " + phone + ": " + code);
      if (u == null) u = newUser(c, "phone_number", phone, a);
      return node("users", u);
    });
    FieldResolver otpLogin = (c, a, p) -> {
      String phone = phone(a);
      if (!c.store.useOtp(phone, first(a, "otp", "code", "otp_code"))) throw new GraphQlError(400, "wrong or expired code");
      JsonObject u = c.store.userByPhone(phone);
      if (u == null) u = newUser(c, "phone_number", phone, a);
      u.addProperty("verified_phone_number", true);
      return login(c, u);
    };
    m("authByPhoneNumberWithOtp", otpLogin);
    m("verifyPhoneNumber", (c, a, p) -> {
      if (c.user == null) return otpLogin.resolve(c, a, p);
      if (!c.store.useOtp(phone(a), first(a, "otp", "code", "otp_code"))) throw new GraphQlError(400, "wrong or expired code");
      JsonObject other = c.store.userByPhone(phone(a));
      if (other != null && other != c.user) throw new GraphQlError(422, "this phone number belongs to another account");
      c.user.addProperty("phone_number", phone(a));
      c.user.addProperty("verified_phone_number", true);
      return node("users", c.user);
    });
    m("skipVerifyPhoneNumber", (c, a, p) -> {
      JsonObject u = c.requireUser();
      u.addProperty("skipped_phone_verification", true);
      if (a.has("device_token")) u.addProperty("device_token", a.str("device_token"));
      return node("users", u);
    });
    m("authByGoogle", (c, a, p) -> login(c, social(c, a, "google_id")));
    m("authByFacebook", (c, a, p) -> login(c, social(c, a, "facebook_id")));
    m("updateUserByGoogle", (c, a, p) -> link(c, a, "google_id"));
    m("updateUserByFacebook", (c, a, p) -> link(c, a, "facebook_id"));
    m("updateUserByEmail", (c, a, p) -> {
      JsonObject u = c.requireUser();
      if (!a.has("email") || !a.str("email").contains("@")) throw new GraphQlError(422, "email is invalid");
      u.addProperty("email", a.str("email"));
      if (a.has("password")) u.addProperty("password", a.str("password"));
      return node("users", profile(u, a));
    });
    m("syncUser", (c, a, p) -> {
      if (c.user == null) {
        String email = a.str("email");
        JsonObject u = email == null ? null : c.store.first("users", o -> email.equalsIgnoreCase(String.valueOf(str(o, "email"))));
        if (u == null || str(u, "password") == null || !str(u, "password").equals(a.str("password"))) {
          throw new GraphQlError(401, "wrong email or password");
        }
        return login(c, u);
      }
      JsonObject u = c.user;
      if (a.has("email")) u.addProperty("email", a.str("email"));
      if (a.has("password")) u.addProperty("password", a.str("password"));
      return node("users", u);
    });
    m("updateProfile", (c, a, p) -> node("users", profile(c.requireUser(), a)));
    m("changeProfile", (c, a, p) -> {
      profile(c.requireUser(), a);
      return node("devices", device(c));
    });
    m("changePassword", (c, a, p) -> {
      JsonObject u = c.requireUser();
      String old = first(a, "old_password", "current_password");
      if (str(u, "password") != null && old != null && !old.equals(str(u, "password"))) throw new GraphQlError("the current password is wrong");
      u.addProperty("password", first(a, "new_password", "password"));
      return node("devices", device(c));
    });
    m("authSystem", (c, a, p) -> node("devices", device(c)));
    m("updateUserCoinIntroduce", (c, a, p) -> {
      c.requireUser().addProperty("coin_introduced", true);
      return node("devices", device(c));
    });
    m("ratingApp", (c, a, p) -> {
      JsonObject u = c.requireUser();
      u.addProperty("app_rating", a.integer("rating", a.integer("rate", 5)));
      return node("devices", device(c));
    });
    m("createFeedback", (c, a, p) -> {
      JsonObject u = c.requireUser();
      JsonObject f = new JsonObject();
      f.add("user_id", u.get("id"));
      f.addProperty("content", first(a, "content", "feedback"));
      f.addProperty("rating", a.integer("rating", 0));
      f.addProperty("created_at", now());
      return node("app_ratings", c.store.insert("app_ratings", f));
    });
    FieldResolver survey = (c, a, p) -> {
      JsonObject u = c.requireUser();
      JsonObject s = new JsonObject();
      for (Map.Entry<String, JsonElement> e : a.map.entrySet()) if (!e.getKey().equals("input")) s.add(e.getKey(), e.getValue());
      u.add("survey", s);
      return node("devices", device(c));
    };
    m("createUserSurvey", survey);
    m("updateUserSurvey", survey);
  }

  // ------------------------------------------------------------------ computed fields

  private void fields() {
    // playlists
    f("playlists", "audios", (c, a, n) -> {
      List<JsonObject> l = audiosOf(c.store, n.id());
      Object before = n.extra.get("_before_pub_date");
      if (before != null && !String.valueOf(before).isEmpty()) {
        long t = Long.parseLong(String.valueOf(before));
        l.removeIf(x -> str(x, "pub_date_ms") == null || Long.parseLong(str(x, "pub_date_ms")) >= t);
      }
      Object after = n.extra.get("_after_audio_id");
      String action = a.str("action");
      String pivot = after != null ? String.valueOf(after) : a.has("audio_id") ? a.str("audio_id") : null;
      if (after != null) action = "next";
      if (pivot != null) {
        int at = -1;
        for (int i = 0; i < l.size(); i++) if (sameId(str(l.get(i), "id"), pivot)) at = i;
        if (at >= 0) {
          if ("next".equals(action) || "after".equals(action)) {
            l = new ArrayList<>(l.subList(at + 1, l.size()));
          } else if ("previous".equals(action) || "prev".equals(action) || "before".equals(action)) {
            l = new ArrayList<>(l.subList(0, at));
            java.util.Collections.reverse(l);
          } else {
            l = new ArrayList<>(l.subList(at, l.size()));
          }
        }
      }
      return nodes("audios", l);
    });
    f("playlists", "audios_count", (c, a, n) -> audiosOf(c.store, n.id()).size());
    f("playlists", "audio_counts", fields.get("playlists.audios_count"));
    f("playlists", "duration", (c, a, n) -> audiosOf(c.store, n.id()).stream().mapToInt(x -> num(x, "duration")).sum());
    f("playlists", "authors", (c, a, n) -> nodes("authors", byIds(c.store, "authors", strList(n.obj, "author_ids"))));
    f("playlists", "author", (c, a, n) -> {
      List<String> names = new ArrayList<>();
      for (JsonObject au : byIds(c.store, "authors", strList(n.obj, "author_ids"))) names.add(str(au, "name"));
      return names.isEmpty() ? null : String.join(", ", names);
    });
    f("playlists", "author_string", fields.get("playlists.author"));
    f("playlists", "author_object", (c, a, n) -> node("authors", c.store.byId("authors", firstOf(strList(n.obj, "author_ids")))));
    f("playlists", "channel", (c, a, n) -> node("channels", c.store.byId("channels", str(n.obj, "channel_id"))));
    f("playlists", "category_level_two", (c, a, n) -> {
      JsonObject cat = c.store.byId("categories", str(n.obj, "category_id"));
      return cat != null && num(cat, "level") == 2 ? node("categories", cat) : null;
    });
    f("playlists", "category_level_one", (c, a, n) -> node("categories", levelOneOf(c.store, c.store.byId("categories", str(n.obj, "category_id")))));
    f("playlists", "category", fields.get("playlists.category_level_one"));
    f("playlists", "subscribed", (c, a, n) -> own(c, "subscriptions", "playlist_id", n.id()) != null);
    f("playlists", "subscribers", (c, a, n) -> num(n.obj, "subscribers") + c.store.where("subscriptions", o -> sameId(str(o, "playlist_id"), n.id())).size());
    f("playlists", "marked", (c, a, n) -> own(c, "listennotes_marks", "playlist_id", n.id()) != null);
    f("playlists", "is_bought", (c, a, n) -> isBought(c, n.obj));
    f("playlists", "playlist_id", (c, a, n) -> n.obj.get("id"));
    f("playlists", "playlist_bookmark", (c, a, n) -> node("playlist_bookmarks", own(c, "playlist_bookmarks", "playlist_id", n.id())));
    f("playlists", "share_url", (c, a, n) -> c.baseUrl + "/playlists/" + (str(n.obj, "slug") != null ? str(n.obj, "slug") : n.id()));
    f("playlists", "sample_url", (c, a, n) -> {
      List<JsonObject> l = audiosOf(c.store, n.id());
      return l.isEmpty() ? null : absoluteUrl(c, str(l.get(0), "audio_link"));
    });
    f("playlists", "similar_playlists", (c, a, n) -> {
      JsonObject cat = c.store.byId("categories", str(n.obj, "category_id"));
      JsonObject one = levelOneOf(c.store, cat);
      List<JsonObject> same = c.store.where("playlists", o -> !sameId(str(o, "id"), n.id()) && sameId(str(o, "category_id"), str(n.obj, "category_id")));
      for (JsonObject o : one == null ? new ArrayList<JsonObject>() : playlistsOfCategory(c.store, one)) {
        if (!sameId(str(o, "id"), n.id()) && !same.contains(o)) same.add(o);
      }
      return nodes("playlists", same);
    });
    f("playlists", "total_rating", (c, a, n) -> ratings(c, n.id()).size());
    f("playlists", "voice_average_rating", (c, a, n) -> average(ratings(c, n.id()), "voice_rating_value"));
    f("playlists", "content_average_rating", (c, a, n) -> average(ratings(c, n.id()), "content_rating_value"));
    f("playlists", "my_voice_rating", (c, a, n) -> num(own(c, "playlist_ratings", "playlist_id", n.id()), "voice_rating_value"));
    f("playlists", "my_content_rating", (c, a, n) -> num(own(c, "playlist_ratings", "playlist_id", n.id()), "content_rating_value"));

    // audios
    f("audios", "playlist", (c, a, n) -> {
      Node pl = node("playlists", c.store.byId("playlists", str(n.obj, "playlist_id")));
      return pl != null && a.bool("get_audios_next_of_self") ? pl.with("_after_audio_id", n.id()) : pl;
    });
    f("audios", "author_object", (c, a, n) -> {
      String id = str(n.obj, "author_id");
      if (id == null) id = firstOf(strList(c.store.byId("playlists", str(n.obj, "playlist_id")), "author_ids"));
      return node("authors", c.store.byId("authors", id));
    });
    f("audios", "author", (c, a, n) -> {
      Node au = (Node) fields.get("audios.author_object").resolve(c, a, n);
      return au == null ? null : str(au.obj, "name");
    });
    f("audios", "channel", (c, a, n) -> node("channels", c.store.byId("channels", str(c.store.byId("playlists", str(n.obj, "playlist_id")), "channel_id"))));
    f("audios", "liked", (c, a, n) -> own(c, "likes", "audio_id", n.id()) != null);
    f("audios", "like_count", (c, a, n) -> num(n.obj, "like_count") + c.store.where("likes", o -> sameId(str(o, "audio_id"), n.id())).size());
    f("audios", "comments", (c, a, n) -> nodes("comments", newestFirst(c.store.where("comments", o -> sameId(str(o, "audio_id"), n.id())))));
    f("audios", "comment_count", (c, a, n) -> c.store.where("comments", o -> sameId(str(o, "audio_id"), n.id())).size());
    f("audios", "bookmarked", (c, a, n) -> {
      JsonObject b = own(c, "playlist_bookmarks", "playlist_id", str(n.obj, "playlist_id"));
      return b != null && sameId(str(b, "last_audio_id"), n.id());
    });
    f("audios", "playlist_audio", (c, a, n) -> {
      JsonObject pa = new JsonObject();
      pa.add("id", n.obj.get("id"));
      pa.add("audio_id", n.obj.get("id"));
      pa.add("playlist_id", n.obj.get("playlist_id"));
      pa.addProperty("order", num(n.obj, "order"));
      return pa;
    });
    f("audios", "image_url", (c, a, n) -> str(n.obj, "image_url") != null ? str(n.obj, "image_url")
        : str(c.store.byId("playlists", str(n.obj, "playlist_id")), "image_url"));
    f("audios", "sub_image_url", (c, a, n) -> str(c.store.byId("playlists", str(n.obj, "playlist_id")), "sub_image_url"));
    f("audios", "is_bought", (c, a, n) -> isBought(c, c.store.byId("playlists", str(n.obj, "playlist_id"))));
    f("audios", "user_vip_listening_times", (c, a, n) -> c.user == null ? 0 : num(c.user, "vip_listening_times"));
    f("audios", "authorization", (c, a, n) -> {
      JsonObject pl = c.store.byId("playlists", str(n.obj, "playlist_id"));
      JsonObject auth = new JsonObject();
      boolean ok = canListen(c, pl);
      auth.addProperty("have_access", ok);
      auth.addProperty("error_code", ok ? 0 : c.user == null ? 401 : 403);
      auth.addProperty("error_message", ok ? null : c.user == null ? "Log in to listen to this audio."
          : "coin".equals(str(pl, "level")) ? "Buy this playlist with coins to listen to it." : "This audio is for VIP members.");
      return auth;
    });
    for (String k : new String[] {"level", "playlist_type", "third_party_link"}) {
      f("audios", k, (c, a, n) -> n.obj.has(k) ? n.obj.get(k) : c.store.byId("playlists", str(n.obj, "playlist_id")) == null ? null
          : c.store.byId("playlists", str(n.obj, "playlist_id")).get(k));
    }
    f("audios", "playlist_image_url", (c, a, n) -> str(c.store.byId("playlists", str(n.obj, "playlist_id")), "image_url"));
    f("audios", "playlist_name", (c, a, n) -> str(c.store.byId("playlists", str(n.obj, "playlist_id")), "name"));
    f("audios", "audio_type", (c, a, n) -> str(n.obj, "audio_type") != null ? str(n.obj, "audio_type") : "audio");

    // categories
    f("categories", "category_children", (c, a, n) -> nodes("categories", c.store.where("categories", o -> sameId(str(o, "parent_id"), n.id()))));
    f("categories", "playlists", (c, a, n) -> nodes("playlists", playlistsOfCategory(c.store, n.obj)));
    f("categories", "hot_playlists", (c, a, n) -> nodes("playlists", sorted(playlistsOfCategory(c.store, n.obj), "listening_count", true)));
    f("categories", "home_name", (c, a, n) -> str(n.obj, "home_name") != null ? str(n.obj, "home_name") : str(n.obj, "name"));

    // channels
    f("channels", "followed", (c, a, n) -> own(c, "follows", "channel_id", n.id()) != null);
    f("channels", "subscribers", (c, a, n) -> followers(c.store, n.obj));
    f("channels", "playlists", (c, a, n) -> nodes("playlists", c.store.where("playlists", o -> sameId(str(o, "channel_id"), n.id()))));
    f("channels", "playlists_count", (c, a, n) -> c.store.where("playlists", o -> sameId(str(o, "channel_id"), n.id())).size());
    f("channels", "audios", (c, a, n) -> {
      List<JsonObject> out = new ArrayList<>();
      for (JsonObject pl : c.store.where("playlists", o -> sameId(str(o, "channel_id"), n.id()))) out.addAll(audiosOf(c.store, str(pl, "id")));
      return nodes("audios", sorted(out, "updated_at", true));
    });
    f("channels", "audios_count", (c, a, n) -> ((List<?>) fields.get("channels.audios").resolve(c, a, n)).size());
    f("channels", "listening_count", (c, a, n) ->
        c.store.where("playlists", o -> sameId(str(o, "channel_id"), n.id())).stream().mapToInt(o -> num(o, "listening_count")).sum());

    // authors
    f("authors", "playlists", (c, a, n) -> nodes("playlists", c.store.where("playlists", o -> strList(o, "author_ids").contains(n.id()))));
    f("authors", "playlists_count", (c, a, n) -> c.store.where("playlists", o -> strList(o, "author_ids").contains(n.id())).size());

    // albums
    f("favorite_playlists", "audios", (c, a, n) -> nodes("audios", byIds(c.store, "audios", strList(n.obj, "audio_ids"))));
    f("favorite_playlists", "audios_count", (c, a, n) -> byIds(c.store, "audios", strList(n.obj, "audio_ids")).size());
    f("favorite_playlists", "image_url", (c, a, n) -> {
      List<JsonObject> l = byIds(c.store, "audios", strList(n.obj, "audio_ids"));
      return l.isEmpty() ? null : fields.get("audios.image_url").resolve(c, a, node("audios", l.get(0)));
    });
    f("favorite_playlists", "user", (c, a, n) -> node("users", c.store.byId("users", str(n.obj, "user_id"))));
    f("favorite_playlists", "user_name", (c, a, n) -> fullName(c.store.byId("users", str(n.obj, "user_id"))));

    // bookmarks, comments, reviews, knowledges, orders, requests, devices, users, segments
    f("playlist_bookmarks", "playlist", (c, a, n) -> node("playlists", c.store.byId("playlists", str(n.obj, "playlist_id"))));
    f("playlist_bookmarks", "audio", (c, a, n) -> node("audios", c.store.byId("audios", str(n.obj, "last_audio_id"))));
    f("playlist_ratings", "playlist", fields.get("playlist_bookmarks.playlist"));
    f("comments", "user", (c, a, n) -> node("users", c.store.byId("users", str(n.obj, "user_id"))));
    f("comments", "liked", (c, a, n) -> own(c, "comment_likes", "comment_id", n.id()) != null);
    f("comments", "like_count", (c, a, n) -> num(n.obj, "like_count") + c.store.where("comment_likes", o -> sameId(str(o, "comment_id"), n.id())).size());
    f("reviews", "channel", fields.get("playlists.channel"));
    f("reviews", "comments", (c, a, n) -> nodes("comments", newestFirst(c.store.where("comments", o -> sameId(str(o, "review_id"), n.id())))));
    f("reviews", "comment_count", (c, a, n) -> c.store.where("comments", o -> sameId(str(o, "review_id"), n.id())).size());
    f("reviews", "liked", (c, a, n) -> own(c, "review_likes", "review_id", n.id()) != null);
    f("reviews", "like_count", (c, a, n) -> num(n.obj, "like_count") + c.store.where("review_likes", o -> sameId(str(o, "review_id"), n.id())).size());
    f("reviews", "review_relations", (c, a, n) -> {
      List<Node> out = new ArrayList<>();
      if (n.obj.has("relations")) for (JsonElement e : n.obj.getAsJsonArray("relations")) out.add(node("review_relations", e.getAsJsonObject()));
      return out;
    });
    f("review_relations", "audio", (c, a, n) -> node("audios", c.store.byId("audios", str(n.obj, "audio_id"))));
    f("review_relations", "playlist", fields.get("playlist_bookmarks.playlist"));
    f("knowledges", "playlists", (c, a, n) -> nodes("playlists", byIds(c.store, "playlists", strList(n.obj, "playlist_ids"))));
    f("knowledges", "playlists_count", (c, a, n) -> byIds(c.store, "playlists", strList(n.obj, "playlist_ids")).size());
    f("orders", "playlist", fields.get("playlist_bookmarks.playlist"));
    f("book_requests", "user", fields.get("comments.user"));
    f("devices", "user", fields.get("comments.user"));
    f("home_segments", "playlist", fields.get("playlist_bookmarks.playlist"));
    f("users", "full_name", (c, a, n) -> fullName(n.obj));
    f("users", "access_token", (c, a, n) -> sameId(n.id(), c.userId()) ? c.token : null);
    f("users", "token", fields.get("users.access_token"));
    f("users", "is_vip", (c, a, n) -> isVip(n.obj));
    f("users", "promotion", (c, a, n) -> isVip(n.obj) ? "vip" : "free");
    f("users", "current_vip_package", (c, a, n) -> {
      if (!isVip(n.obj)) return null;
      JsonObject p = new JsonObject();
      Instant until = instant(str(n.obj, "vip_expired_at"));
      JsonObject pkg = c.store.byId("vip_packages", str(n.obj, "vip_package_id"));
      p.add("id", pkg == null ? null : pkg.get("id"));
      p.addProperty("name", pkg == null ? "VIP" : str(pkg, "name"));
      p.addProperty("promotion", "vip");
      p.addProperty("package_type", pkg == null ? "vip" : str(pkg, "type"));
      p.addProperty("started_at", str(n.obj, "vip_started_at"));
      p.addProperty("expired_at", str(n.obj, "vip_expired_at"));
      p.addProperty("remaining_day", (java.time.Duration.between(Instant.now(), until).getSeconds() + 86399) / 86400);
      return p;
    });
    f("users", "user_vip_package", fields.get("users.current_vip_package"));
    f("users", "user_resource", (c, a, n) -> {
      JsonObject r = new JsonObject();
      int total = num(c.store.config(), "free_listening_seconds");
      r.addProperty("total_seconds", total);
      r.addProperty("remaining_seconds", Math.max(0, total - num(n.obj, "vip_listening_times")));
      return r;
    });
    f("devices", "success", (c, a, n) -> true);
    f("users", "password", (c, a, n) -> null);
    f("users", "has_password", (c, a, n) -> str(n.obj, "password") != null);
  }

  // ------------------------------------------------------------------ helpers

  static Node node(String type, JsonObject o) {
    return o == null ? null : new Node(type, o);
  }

  static List<Node> nodes(String type, List<JsonObject> l) {
    List<Node> out = new ArrayList<>();
    for (JsonObject o : l) if (o != null) out.add(new Node(type, o));
    return out;
  }

  static JsonObject found(JsonObject o, String what) {
    if (o == null) throw new GraphQlError(404, what + " not found");
    return o;
  }

  static String first(Args a, String... keys) {
    for (String k : keys) if (a.has(k)) return a.str(k);
    return null;
  }

  static String firstOf(List<String> l) {
    return l.isEmpty() ? null : l.get(0);
  }

  static List<JsonObject> filter(List<JsonObject> l, Predicate<JsonObject> p) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject o : l) if (p.test(o)) out.add(o);
    return out;
  }

  static List<JsonObject> byIds(Store s, String coll, List<String> ids) {
    List<JsonObject> out = new ArrayList<>();
    for (String id : ids) {
      JsonObject o = s.byId(coll, id);
      if (o != null) out.add(o);
    }
    return out;
  }

  /** Sorts by a field, numbers as numbers and other values as text. */
  static List<JsonObject> sorted(List<JsonObject> l, String key, boolean desc) {
    List<JsonObject> out = new ArrayList<>(l);
    Comparator<JsonObject> cmp = (x, y) -> {
      String a = str(x, key), b = str(y, key);
      if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
      try {
        return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
      } catch (NumberFormatException e) {
        return a.compareTo(b);
      }
    };
    out.sort(desc ? cmp.reversed() : cmp);
    return out;
  }

  static List<JsonObject> newestFirst(List<JsonObject> l) {
    List<JsonObject> out = sorted(l, "id", true);
    return sorted(out, "created_at", true);
  }

  static List<JsonObject> ordered(List<JsonObject> l, String orderBy) {
    if (orderBy == null || orderBy.isEmpty()) return l;
    switch (orderBy) {
      case "latest": case "newest": case "created_at": return sorted(l, "created_at", true);
      case "name": return sorted(l, "name", false);
      case "download_count": case "top_download": return sorted(l, "download_count", true);
      default: return sorted(l, "listening_count", true);
    }
  }

  static List<JsonObject> audiosOf(Store s, String playlistId) {
    return sorted(s.where("audios", o -> sameId(str(o, "playlist_id"), playlistId)), "order", false);
  }

  static JsonObject category(Store s, String code) {
    return code == null ? null : s.first("categories", o -> code.equals(str(o, "code")));
  }

  static JsonObject levelOneOf(Store s, JsonObject cat) {
    if (cat == null) return null;
    return num(cat, "level") <= 1 ? cat : s.byId("categories", str(cat, "parent_id"));
  }

  static List<JsonObject> levelOne(Store s, String type) {
    return s.where("categories", o -> num(o, "level") == 1 && (type == null || type.isEmpty() || strList(o, "types").contains(type)));
  }

  /** The playlists filed under a category or under one of its children. */
  static List<JsonObject> playlistsOfCategory(Store s, JsonObject cat) {
    if (cat == null) return new ArrayList<>();
    String id = str(cat, "id");
    return s.where("playlists", o -> {
      JsonObject own = s.byId("categories", str(o, "category_id"));
      return own != null && (sameId(str(own, "id"), id) || sameId(str(own, "parent_id"), id));
    });
  }

  static List<Node> listType(Ctx c, Args a, List<JsonObject> l) {
    String t = a.str("list_type");
    if ("recommended".equals(t)) l = filter(l, o -> bool(o, "recommended"));
    else if ("today".equals(t)) l = filter(l, o -> bool(o, "featured"));
    else l = sorted(l, "created_at", true);
    return nodes("playlists", l);
  }

  static int ranking(JsonObject pl, String type) {
    JsonObject r = pl.has("ranking") ? pl.getAsJsonObject("ranking") : null;
    return r != null && r.has(type) ? r.get(type).getAsInt() : num(pl, "listening_count");
  }

  static String periodOfDay(int hour) {
    return hour >= 5 && hour < 11 ? "morning" : hour >= 11 && hour < 17 ? "afternoon" : hour >= 17 && hour < 22 ? "evening" : "night";
  }

  static ZoneId zone(Ctx c) {
    String z = str(c.store.config(), "time_zone");
    return z == null ? ZoneId.systemDefault() : ZoneId.of(z);
  }

  static String absoluteUrl(Ctx c, String s) {
    return s != null && s.startsWith("/") ? c.baseUrl + s : s;
  }

  /** Case- and accent-insensitive "contains" over the given fields. */
  static boolean matches(JsonObject o, String keyword, String... keys) {
    String kw = fold(keyword);
    if (kw.isEmpty()) return false;
    for (String k : keys) if (fold(str(o, k)).contains(kw)) return true;
    return false;
  }

  static String fold(String s) {
    if (s == null) return "";
    return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").replace('đ', 'd').replace('Đ', 'D')
        .toLowerCase().trim();
  }

  static List<JsonObject> searchPlaylists(Ctx c, String kw) {
    return c.store.where("playlists", o -> matches(o, kw, "name") || byIds(c.store, "authors", strList(o, "author_ids"))
        .stream().anyMatch(au -> matches(au, kw, "name")));
  }

  static List<JsonObject> searchAudios(Ctx c, String kw) {
    return c.store.where("audios", o -> matches(o, kw, "name"));
  }

  static void countKeyword(Ctx c, String kw) {
    String k = fold(kw);
    if (k.isEmpty()) return;
    JsonObject keywords = c.store.config().getAsJsonObject("keywords");
    if (keywords == null) {
      keywords = new JsonObject();
      c.store.config().add("keywords", keywords);
    }
    keywords.addProperty(k, keywords.has(k) ? keywords.get(k).getAsInt() + 1 : 1);
  }

  /** The app's paged search: page (from 1) or offset, ten a page, with the next page's number. */
  static Node appSearch(Ctx c, Args a, List<Node> all) {
    countKeyword(c, a.str("keywords"));
    int size = 10;
    int from;
    int next;
    if (a.has("page")) {
      int page = Math.max(1, a.integer("page", 1));
      from = (page - 1) * size;
      next = from + size < all.size() ? page + 1 : 0;
    } else {
      from = Math.max(0, a.integer("offset", 0));
      next = from + size < all.size() ? from + size : 0;
    }
    List<Node> data = new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(all.size(), from + size)));
    return new Node("search", new JsonObject()).with("data", data).with("next_page", next)
        .with("language", a.has("language") ? a.str("language") : "vi").with("search_type", a.str("search_type"));
  }

  static List<JsonObject> mine(Ctx c, String coll) {
    if (c.user == null) return new ArrayList<>();
    String uid = c.userId();
    return c.store.where(coll, o -> sameId(str(o, "user_id"), uid));
  }

  static JsonObject own(Ctx c, String coll, String key, String id) {
    if (c.user == null || id == null) return null;
    String uid = c.userId();
    return c.store.first(coll, o -> sameId(str(o, "user_id"), uid) && sameId(str(o, key), id));
  }

  /** Adds the user's record linking to id, or removes it when there; answers whether it is there now. */
  static boolean toggle(Ctx c, String coll, String key, String id) {
    JsonObject u = c.requireUser();
    JsonObject there = own(c, coll, key, id);
    if (there != null) {
      c.store.remove(coll, there);
      return false;
    }
    JsonObject o = new JsonObject();
    o.add("user_id", u.get("id"));
    o.add(key, Store.idValue(id));
    o.addProperty("created_at", now());
    c.store.insert(coll, o);
    return true;
  }

  static List<JsonObject> distinct(Ctx c, List<JsonObject> links, String key, String coll) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject l : links) {
      JsonObject o = c.store.byId(coll, str(l, key));
      if (o != null && !out.contains(o)) out.add(o);
    }
    return out;
  }

  static JsonArray existing(Ctx c, List<String> audioIds) {
    JsonArray out = new JsonArray();
    for (String id : audioIds) if (c.store.byId("audios", id) != null) out.add(Store.idValue(id));
    return out;
  }

  static JsonObject ownFavorite(Ctx c, String id) {
    JsonObject u = c.requireUser();
    JsonObject fav = found(c.store.byId("favorite_playlists", id), "album");
    if (!sameId(str(fav, "user_id"), str(u, "id"))) throw new GraphQlError(403, "this album belongs to another user");
    return fav;
  }

  static int followers(Store s, JsonObject channel) {
    return num(channel, "subscribers") + s.where("follows", o -> sameId(str(o, "channel_id"), str(channel, "id"))).size();
  }

  static void bump(JsonObject o, String key) {
    if (o != null) o.addProperty(key, num(o, key) + 1);
  }

  static List<JsonObject> ratings(Ctx c, String playlistId) {
    return c.store.where("playlist_ratings", o -> sameId(str(o, "playlist_id"), playlistId));
  }

  static double average(List<JsonObject> l, String key) {
    return l.isEmpty() ? 0 : Math.round(l.stream().mapToInt(o -> num(o, key)).average().orElse(0) * 10) / 10.0;
  }

  static boolean isVip(JsonObject u) {
    String until = str(u, "vip_expired_at");
    return until != null && instant(until).isAfter(Instant.now());
  }

  static boolean isBought(Ctx c, JsonObject pl) {
    return pl != null && own(c, "orders", "playlist_id", str(pl, "id")) != null;
  }

  /** Free playlists for all; VIP ones for VIP users; coin ones once bought. */
  static boolean canListen(Ctx c, JsonObject pl) {
    String level = str(pl, "level");
    if (level == null || "free".equals(level)) return true;
    if (c.user == null) return false;
    if ("vip".equals(level) || "premium".equals(level)) return isVip(c.user) || isBought(c, pl);
    return isBought(c, pl);
  }

  static String fullName(JsonObject u) {
    if (u == null) return null;
    if (str(u, "full_name") != null) return str(u, "full_name");
    String f = str(u, "first_name"), l = str(u, "last_name");
    return ((f == null ? "" : f) + " " + (l == null ? "" : l)).trim();
  }

  static JsonObject comment(Ctx c, String content, String key, JsonElement target) {
    JsonObject u = c.requireUser();
    if (content == null || content.trim().isEmpty()) throw new GraphQlError("content can't be blank");
    JsonObject cm = new JsonObject();
    cm.add("user_id", u.get("id"));
    cm.add(key, target);
    cm.addProperty("content", content.trim());
    cm.addProperty("like_count", 0);
    cm.addProperty("created_at", now());
    cm.addProperty("updated_at", now());
    return c.store.insert("comments", cm);
  }

  static JsonObject order(Ctx c, String name, int amount, String currency, JsonElement playlistId) {
    JsonObject o = new JsonObject();
    o.add("user_id", c.user.get("id"));
    o.addProperty("package_name", name);
    o.addProperty("amount", amount);
    o.addProperty("currency", currency);
    o.addProperty("status", "paid");
    o.addProperty("payment_date", now());
    o.addProperty("created_at", now());
    if (playlistId != null) o.add("playlist_id", playlistId);
    JsonObject saved = c.store.insert("orders", o);
    saved.addProperty("reference_number", String.format("ORD-%06d", num(saved, "id")));
    return saved;
  }

  static JsonObject device(Ctx c) {
    JsonObject u = c.requireUser();
    JsonObject d = c.store.first("devices", o -> sameId(str(o, "user_id"), str(u, "id")));
    if (d == null) {
      d = new JsonObject();
      d.add("user_id", u.get("id"));
      c.store.insert("devices", d);
    }
    return d;
  }

  /** Signs the user in: a new access token, answered by the user's access_token field. */
  static Node login(Ctx c, JsonObject u) {
    String token = c.store.issueToken(num(u, "id"));
    c.user = u;
    return node("users", u).with("access_token", token).with("token", token);
  }

  static JsonObject newUser(Ctx c, String key, String value, Args a) {
    JsonObject u = new JsonObject();
    u.addProperty(key, value);
    u.addProperty("first_name", first(a, "first_name", "name"));
    u.addProperty("last_name", a.str("last_name"));
    u.addProperty("email", a.str("email"));
    u.addProperty("avatar_url", first(a, "avatar_url", "avatar"));
    u.addProperty("coin", 0);
    u.addProperty("created_at", now());
    return c.store.insert("users", u);
  }

  /**
   * A social sign-in: the provider's token names the account (the sign-in stand-ins hand out a
   * token per account); the same token always gives the same user, and a known email joins them.
   */
  static JsonObject social(Ctx c, Args a, String key) {
    String account = first(a, "uid", "user_id", "social_id", "username", "token", "access_token", "id_token", "auth_token", "email");
    if (account == null || account.trim().isEmpty()) throw new GraphQlError(401, "the sign-in account is missing");
    String acc = account.trim();
    JsonObject u = c.store.first("users", o -> acc.equals(str(o, key)));
    if (u == null && a.has("email")) u = c.store.first("users", o -> a.str("email").equalsIgnoreCase(String.valueOf(str(o, "email"))));
    if (u == null) u = newUser(c, key, acc, a);
    u.addProperty(key, acc);
    return u;
  }

  static Node link(Ctx c, Args a, String key) {
    JsonObject u = c.requireUser();
    String account = first(a, "uid", "user_id", "social_id", "username", "token", "access_token", "id_token", "auth_token", "email");
    if (account == null) throw new GraphQlError(401, "the sign-in account is missing");
    u.addProperty(key, account);
    if (a.has("email") && str(u, "email") == null) u.addProperty("email", a.str("email"));
    for (String k : new String[] {"first_name", "last_name", "avatar_url"}) if (a.has(k) && str(u, k) == null) u.addProperty(k, a.str(k));
    return node("users", u);
  }

  /** The phone number of the request, with its country code when one is sent apart. */
  static String phone(Args a) {
    String p = a.str("phone_number");
    if (p == null) throw new GraphQlError(422, "phone_number is missing");
    String cc = a.str("country_code");
    if (cc != null && !cc.isEmpty() && p.trim().startsWith("0")) p = "+" + cc.replace("+", "") + p.trim().substring(1);
    return p.trim();
  }

  static final String[] PROFILE_FIELDS = {"first_name", "last_name", "full_name", "username", "gender", "birthday",
      "year_of_birth", "email", "avatar_url", "city", "address"};

  /**
   * An order paid in the store: only with a purchase token that the store issued for the product
   * (Store.issueStoreToken). A VIP package makes the user VIP for its days (after any VIP time left),
   * a coin package adds its coins; the paid order is answered.
   */
  static JsonObject storeOrder(Ctx c, Args a, boolean trial) {
    JsonObject u = c.requireUser();
    String product = a.str("product_id");
    if (!c.store.useStoreToken(a.str("token"), product)) throw new GraphQlError(402, "the store purchase could not be verified");
    JsonObject vip = c.store.first("vip_packages", o -> product.equals(str(o, "vip_code")) || product.equals(str(o, "product_id")));
    JsonObject coins = c.store.first("coin_packages", o -> product.equals(str(o, "product_id")));
    JsonObject donate = c.store.first("donate_packages", o -> product.equals(str(o, "product_id")));
    JsonObject pkg = vip != null ? vip : coins != null ? coins : donate;
    if (pkg == null) throw new GraphQlError(404, "no package is sold as " + product);
    double price = trial ? 0 : bool(pkg, "is_sale") && str(pkg, "sale_price") != null
        ? Double.parseDouble(str(pkg, "sale_price")) : Double.parseDouble(str(pkg, "price"));
    JsonObject o = new JsonObject();
    o.add("user_id", u.get("id"));
    o.addProperty("package_name", str(pkg, "name"));
    o.addProperty("amount", price);
    o.addProperty("currency", str(pkg, "currency"));
    o.addProperty("status", "paid");
    o.addProperty("product_id", product);
    o.addProperty("payment_date", now());
    o.addProperty("created_at", now());
    if (vip != null) {
      Instant from = isVip(u) ? instant(str(u, "vip_expired_at")) : Instant.now();
      Instant until = from.plus(java.time.Duration.ofDays(trial ? Math.min(7, num(vip, "duration")) : num(vip, "duration")));
      if (!isVip(u)) u.addProperty("vip_started_at", now());
      u.addProperty("vip_expired_at", Store.TIME.format(until));
      u.add("vip_package_id", vip.get("id"));
      o.addProperty("expired_date", str(u, "vip_expired_at"));
    } else if (coins != null) {
      int added = num(coins, "coin") + num(coins, "bonus_coin");
      u.addProperty("coin", num(u, "coin") + added);
      o.addProperty("coin", added);
    }
    JsonObject saved = c.store.insert("orders", o);
    saved.add("order_id", saved.get("id"));
    saved.addProperty("reference_number", String.format("ORD-%06d", num(saved, "id")));
    saved.addProperty("message", "Thank you for your purchase.");
    return saved;
  }

  static JsonObject profile(JsonObject u, Args a) {
    for (String k : PROFILE_FIELDS) if (a.has(k)) u.add(k, a.map.get(k));
    if (a.has("first_name") || a.has("last_name")) u.remove("full_name");
    return u;
  }
}
