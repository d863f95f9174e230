/*
 * Posts raw GraphQL text over HTTP to a StubServer started for each test on a free port, and
 * parses the JSON answer. The tests check paging with aliases and nested selections, that a
 * mutation's effect shows in the next query for the same token and for no other caller, and that
 * an unknown field produces an error entry while the other fields still resolve.
 */
package com.dralalio.musicsounds.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The stand-in backend's GraphQL resolver on raw requests, as the app's query builders write them. */
public class StubServerTest {
  private StubServer server;

  @Before public void start() throws Exception {
    // Port 0 asks for any free port, and url() then reports the address actually bound.
    server = StubServer.start(0);
  }

  @After public void stop() {
    server.stop();
  }

  /**
   * Sends {"query": ...} as UTF-8 JSON and adds X-Authorization only when a token is given, so
   * passing null stands for a caller that is not logged in.
   */
  private JsonObject graphql(String query, String token) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/graphql").openConnection();
    c.setRequestMethod("POST");
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/json");
    if (token != null) c.setRequestProperty("X-Authorization", token);
    JsonObject body = new JsonObject();
    body.addProperty("query", query);
    try (OutputStream out = c.getOutputStream()) {
      out.write(body.toString().getBytes(StandardCharsets.UTF_8));
    }
    // Reads the success stream, which HttpURLConnection refuses on an error status, so the 401
    // case below is expected back as an ordinary response with an errors array.
    return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
  }

  /**
   * Collects each element's id as a string, in array order.
   */
  private static List<String> ids(JsonArray a) {
    List<String> out = new ArrayList<>();
    for (JsonElement e : a) out.add(e.getAsJsonObject().get("id").getAsString());
    return out;
  }

  @Test public void pagesAndProjectsTheSelection() throws Exception {
    // The query keeps trailing commas inside argument and selection lists, plus a comma between
    // category_children and its selection, as the app's builders write them, and the resolver has
    // to accept them.
    JsonObject data = graphql("query {top:playlists(offset:2,limit:3){id,name,} "
        + "category(category_code:\"audio_book\",){category_children,{code,playlists,(offset:1,limit:1){id,author,}}}}", null)
        .getAsJsonObject("data");
    JsonArray top = data.getAsJsonArray("top");
    // With offset 2 and limit 3, playlists 1 and 2 are skipped and the next three come back: 3, 4
    // and 5.
    assertEquals(List.of("3", "4", "5"), ids(top));
    // Exactly two keys, id and name, show that only the selected fields are projected.
    assertEquals(2, top.get(0).getAsJsonObject().size());
    assertEquals("The Adventures of Sherlock Holmes", top.get(0).getAsJsonObject().get("name").getAsString());
    JsonObject classics = data.getAsJsonObject("category").getAsJsonArray("category_children").get(0).getAsJsonObject();
    assertEquals("international_classics", classics.get("code").getAsString());
    // The nested offset 1 and limit 1 page within this category's own playlists, leaving one
    // entry.
    assertEquals(1, classics.getAsJsonArray("playlists").size());
    assertEquals("Arthur Conan Doyle", classics.getAsJsonArray("playlists").get(0).getAsJsonObject().get("author").getAsString());
  }

  @Test public void aMutationShowsInTheNextQuery() throws Exception {
    // A login by phone and password returns an access_token, which serves as the caller's identity
    // in the queries below.
    String token = graphql("mutation {authByPhoneNumber(phone_number:\"0901234567\",password:\"listen123\"){id,access_token}}", null)
        .getAsJsonObject("data").getAsJsonObject("authByPhoneNumber").get("access_token").getAsString();
    String followed = "query {followed_channels(offset:0,limit:10){id,followed}}";
    // Before the follow, the seed user follows no channels.
    assertEquals(0, graphql(followed, token).getAsJsonObject("data").getAsJsonArray("followed_channels").size());
    assertTrue(graphql("mutation {followChannel(channel_id:133){followed}}", token)
        .getAsJsonObject("data").getAsJsonObject("followChannel").get("followed").getAsBoolean());
    JsonArray after = graphql(followed, token).getAsJsonObject("data").getAsJsonArray("followed_channels");
    assertEquals(List.of("133"), ids(after));
    // another caller (no token) sees none of it and may not change it
    assertEquals(0, graphql(followed, null).getAsJsonObject("data").getAsJsonArray("followed_channels").size());
    // The refused mutation still answers with a readable body, whose first error carries
    // extensions.code 401.
    assertEquals(401, graphql("mutation {followChannel(channel_id:153){followed}}", null)
        .getAsJsonArray("errors").get(0).getAsJsonObject().getAsJsonObject("extensions").get("code").getAsInt());
  }

  @Test public void anUnknownFieldIsAnError() throws Exception {
    // The unknown field comes before a known one, so the test also shows that resolving goes on
    // after an error.
    JsonObject out = graphql("query {no_such_field{id} banners(ad_type:\"home_top\",){id}}", null);
    JsonObject error = out.getAsJsonArray("errors").get(0).getAsJsonObject();
    assertTrue(error.get("message").getAsString().contains("no_such_field"));
    // data still holds a key for the bad field, set to JSON null, next to the resolved banners.
    assertTrue(out.getAsJsonObject("data").get("no_such_field").isJsonNull());
    assertFalse(out.getAsJsonObject("data").getAsJsonArray("banners").isEmpty());
  }
}
