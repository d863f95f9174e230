// Stand-in backend (not part of the app): a small GraphQL executor. It parses the request text with
// graphql-java's parser, resolves each root field through the table in Resolvers, and projects the
// result over the request's selection set (aliases, nested selections with arguments, fragments),
// so the answer holds exactly the fields the request selects. Lists are paged generically by the
// field's offset / limit / last_id / exists_ids / reverse / random arguments.
package com.dralalio.musicsounds.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import graphql.language.ArrayValue;
import graphql.language.BooleanValue;
import graphql.language.Definition;
import graphql.language.Document;
import graphql.language.EnumValue;
import graphql.language.Field;
import graphql.language.FloatValue;
import graphql.language.FragmentDefinition;
import graphql.language.FragmentSpread;
import graphql.language.InlineFragment;
import graphql.language.IntValue;
import graphql.language.ObjectField;
import graphql.language.ObjectValue;
import graphql.language.OperationDefinition;
import graphql.language.Selection;
import graphql.language.SelectionSet;
import graphql.language.SourceLocation;
import graphql.language.StringValue;
import graphql.language.Value;
import graphql.language.VariableReference;
import graphql.parser.InvalidSyntaxException;
import graphql.parser.Parser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Runs a request with no schema: the resolver table and the stored JSON decide the answer. So the
 * type, argument and document validation that a standard GraphQL server performs before execution
 * does not happen here.
 */
public final class GraphQl {

  /** A typed record: the collection it comes from and its stored object. */
  public static final class Node {
    public final String type;
    public final JsonObject obj;
    public final String typename;
    /** Values computed ahead for some fields, and hints ("_"-keys) for the field resolvers. */
    public final Map<String, Object> extra = new HashMap<>();

    public Node(String type, JsonObject obj) {
      this(type, obj, null);
    }

    public Node(String type, JsonObject obj, String typename) {
      this.type = type;
      this.obj = obj;
      this.typename = typename;
    }

    public Node with(String key, Object value) {
      extra.put(key, value);
      return this;
    }

    public String id() {
      return Store.str(obj, "id");
    }

    public String typeName() {
      if (typename != null) return typename;
      StringBuilder sb = new StringBuilder("WeweMobile");
      for (String part : type.split("_")) {
        if (!part.isEmpty()) sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
      }
      if (sb.toString().endsWith("s")) sb.setLength(sb.length() - 1);
      return sb.append("Type").toString();
    }
  }

  /** A field's arguments, keys in snake_case; an "input" object's entries are merged in. */
  public static final class Args {
    public final Map<String, JsonElement> map;

    Args(Map<String, JsonElement> map) {
      this.map = map;
    }

    public boolean has(String k) {
      return map.containsKey(k) && !map.get(k).isJsonNull();
    }

    public String str(String k) {
      if (!has(k)) return null;
      JsonElement e = map.get(k);
      return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public int integer(String k, int def) {
      String s = str(k);
      if (s == null) return def;
      try {
        return (int) Double.parseDouble(s);
      } catch (NumberFormatException e) {
        return def;
      }
    }

    public boolean bool(String k) {
      return "true".equals(str(k));
    }

    public List<String> list(String k) {
      List<String> out = new ArrayList<>();
      if (!has(k)) return out;
      JsonElement e = map.get(k);
      if (e.isJsonArray()) {
        for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString());
      } else {
        out.add(e.getAsString());
      }
      return out;
    }
  }

  /** A GraphQL error raised by a resolver; becomes an entry of "errors". */
  public static final class GraphQlError extends RuntimeException {
    public final int code;

    public GraphQlError(String message) {
      this(400, message);
    }

    public GraphQlError(int code, String message) {
      super(message);
      this.code = code;
    }
  }

  /** Per-request state. */
  public static final class Ctx {
    public final Store store;
    public final String baseUrl;
    public final String token;
    public JsonObject user;

    public Ctx(Store store, String baseUrl, String token) {
      this.store = store;
      this.baseUrl = baseUrl;
      this.token = token;
      this.user = store.userForToken(token);
    }

    public JsonObject requireUser() {
      if (user == null) throw new GraphQlError(401, "unauthorized: log in first");
      return user;
    }

    public String userId() {
      return user == null ? null : Store.str(user, "id");
    }
  }

  public interface FieldResolver {
    Object resolve(Ctx ctx, Args args, Node parent);
  }

  private final Resolvers resolvers;

  public GraphQl(Resolvers resolvers) {
    this.resolvers = resolvers;
  }

  /** Runs one request ({"query", "variables", "operationName"}) and returns the response object. */
  public JsonObject execute(Ctx ctx, String query, JsonObject variables, String operationName) {
    JsonObject response = new JsonObject();
    JsonArray errors = new JsonArray();
    Document doc;
    try {
      doc = Parser.parse(stripEmptySelections(query == null ? "" : query));
    } catch (InvalidSyntaxException e) {
      errors.add(error(e.getMessage(), 400, null, Collections.emptyList()));
      response.add("errors", errors);
      return response;
    }
    Map<String, FragmentDefinition> fragments = new HashMap<>();
    OperationDefinition op = null;
    for (Definition<?> d : doc.getDefinitions()) {
      if (d instanceof FragmentDefinition) {
        fragments.put(((FragmentDefinition) d).getName(), (FragmentDefinition) d);
      } else if (d instanceof OperationDefinition) {
        OperationDefinition o = (OperationDefinition) d;
        // With no operationName the first operation is run, whereas the GraphQL standard rejects a
        // document that holds more than one operation when no name is given.
        if (op == null && (operationName == null || operationName.equals(o.getName()))) op = o;
      }
    }
    if (op == null) {
      errors.add(error("no operation to run", 400, null, Collections.emptyList()));
      response.add("errors", errors);
      return response;
    }
    boolean mutation = op.getOperation() == OperationDefinition.Operation.MUTATION;
    // Defaults declared for variables in the operation are not applied. A variable missing from
    // the request reads as null, where a standard server would use the declared default.
    Run run = new Run(ctx, variables == null ? new JsonObject() : variables, fragments, errors);
    JsonObject data = new JsonObject();
    Node rootNode = new Node(mutation ? "Mutation" : "Query", new JsonObject(), mutation ? "Mutation" : "Query");
    for (Field f : run.fields(op.getSelectionSet(), rootNode)) {
      String key = f.getAlias() != null ? f.getAlias() : f.getName();
      List<Object> path = new ArrayList<>();
      path.add(key);
      if (f.getName().equals("__typename")) {
        data.addProperty(key, rootNode.typeName());
        continue;
      }
      FieldResolver r = mutation ? resolvers.mutation(f.getName()) : resolvers.query(f.getName());
      if (r == null) {
        errors.add(error("Field '" + f.getName() + "' in type '" + rootNode.typeName() + "' is undefined", 400,
            f.getSourceLocation(), path));
        data.add(key, JsonNull.INSTANCE);
        continue;
      }
      try {
        Args args = run.args(f);
        Object value = page(r.resolve(ctx, args, rootNode), args);
        data.add(key, run.project(value, f.getSelectionSet(), key, path));
      } catch (GraphQlError e) {
        errors.add(error(e.getMessage(), e.code, f.getSourceLocation(), path));
        data.add(key, JsonNull.INSTANCE);
      }
    }
    response.add("data", data);
    if (errors.size() > 0) response.add("errors", errors);
    return response;
  }

  private final class Run {
    final Ctx ctx;
    final JsonObject variables;
    final Map<String, FragmentDefinition> fragments;
    final JsonArray errors;

    Run(Ctx ctx, JsonObject variables, Map<String, FragmentDefinition> fragments, JsonArray errors) {
      this.ctx = ctx;
      this.variables = variables;
      this.fragments = fragments;
      this.errors = errors;
    }

    /** The fields of a selection set that apply to this node, fragments flattened. */
    List<Field> fields(SelectionSet ss, Node node) {
      List<Field> out = new ArrayList<>();
      if (ss == null) return out;
      // Directives such as @skip and @include are not evaluated, so every listed field is
      // selected, unlike in a standard executor.
      for (Selection<?> s : ss.getSelections()) {
        if (s instanceof Field) {
          out.add((Field) s);
        } else if (s instanceof InlineFragment) {
          InlineFragment in = (InlineFragment) s;
          // Type conditions match only the node's own type name, whereas the standard also matches
          // the interfaces and unions that the type belongs to.
          if (in.getTypeCondition() == null || in.getTypeCondition().getName().equals(node.typeName())) {
            out.addAll(fields(in.getSelectionSet(), node));
          }
        } else if (s instanceof FragmentSpread) {
          FragmentDefinition fd = fragments.get(((FragmentSpread) s).getName());
          if (fd != null && fd.getTypeCondition().getName().equals(node.typeName())) {
            out.addAll(fields(fd.getSelectionSet(), node));
          }
        }
      }
      return out;
    }

    Args args(Field f) {
      Map<String, JsonElement> map = new LinkedHashMap<>();
      for (graphql.language.Argument a : f.getArguments()) map.put(snake(a.getName()), value(a.getValue()));
      JsonElement input = map.get("input");
      if (input != null && input.isJsonObject()) {
        for (Map.Entry<String, JsonElement> e : input.getAsJsonObject().entrySet()) map.putIfAbsent(e.getKey(), e.getValue());
      }
      return new Args(map);
    }

    JsonElement value(Value<?> v) {
      if (v instanceof IntValue) return new JsonPrimitive(((IntValue) v).getValue());
      if (v instanceof FloatValue) return new JsonPrimitive(((FloatValue) v).getValue());
      if (v instanceof StringValue) return new JsonPrimitive(((StringValue) v).getValue());
      if (v instanceof BooleanValue) return new JsonPrimitive(((BooleanValue) v).isValue());
      if (v instanceof EnumValue) return new JsonPrimitive(((EnumValue) v).getName());
      if (v instanceof ArrayValue) {
        JsonArray a = new JsonArray();
        for (Value<?> x : ((ArrayValue) v).getValues()) a.add(value(x));
        return a;
      }
      if (v instanceof ObjectValue) {
        JsonObject o = new JsonObject();
        for (ObjectField of : ((ObjectValue) v).getObjectFields()) o.add(snake(of.getName()), value(of.getValue()));
        return o;
      }
      if (v instanceof VariableReference) {
        JsonElement e = variables.get(((VariableReference) v).getName());
        return e == null ? JsonNull.INSTANCE : snakeKeys(e);
      }
      return JsonNull.INSTANCE;
    }

    JsonElement project(Object value, SelectionSet ss, String key, List<Object> path) {
      if (value == null) return JsonNull.INSTANCE;
      if (value instanceof List) {
        JsonArray out = new JsonArray();
        int i = 0;
        for (Object x : (List<?>) value) {
          List<Object> p = new ArrayList<>(path);
          p.add(i++);
          out.add(project(x, ss, key, p));
        }
        return out;
      }
      if (value instanceof JsonArray) {
        List<Object> items = new ArrayList<>();
        for (JsonElement e : (JsonArray) value) items.add(e);
        return project(items, ss, key, path);
      }
      if (value instanceof JsonObject) value = new Node("", (JsonObject) value);
      if (value instanceof Node) {
        Node node = (Node) value;
        // With no selection set, an object is returned whole instead of being rejected, although
        // the standard requires a selection on object fields.
        if (ss == null) return absolute(node.obj.deepCopy());
        JsonObject out = new JsonObject();
        for (Field f : fields(ss, node)) {
          String k = f.getAlias() != null ? f.getAlias() : f.getName();
          List<Object> p = new ArrayList<>(path);
          p.add(k);
          if (f.getName().equals("__typename")) {
            out.addProperty(k, node.typeName());
            continue;
          }
          try {
            Args args = args(f);
            FieldResolver r = resolvers.field(node.type, f.getName());
            Object v = node.extra.containsKey(f.getName()) ? node.extra.get(f.getName())
                : r != null ? r.resolve(ctx, args, node) : node.obj.get(f.getName());
            // Two selections with the same response key are not merged as the standard requires:
            // the later one replaces the earlier one's value.
            out.add(k, project(page(v, args), f.getSelectionSet(), f.getName(), p));
          } catch (GraphQlError e) {
            errors.add(error(e.getMessage(), e.code, f.getSourceLocation(), p));
            // An error nulls only this field. The standard's propagation of nulls from non-null
            // fields up to their parents has no counterpart here, since no schema marks fields
            // non-null.
            out.add(k, JsonNull.INSTANCE);
          }
        }
        return out;
      }
      if (value instanceof JsonElement) return absolute(key, (JsonElement) value);
      if (value instanceof Boolean) return new JsonPrimitive((Boolean) value);
      if (value instanceof Number) return new JsonPrimitive((Number) value);
      return absolute(key, new JsonPrimitive(String.valueOf(value)));
    }

    JsonElement absolute(String key, JsonElement e) {
      return GraphQl.absolute(ctx.baseUrl, key, e);
    }

    JsonObject absolute(JsonObject o) {
      return (JsonObject) GraphQl.absolute(ctx.baseUrl, "", o);
    }
  }

  /**
   * Links stored as server paths ("/audios/3.wav") are answered as full URLs of this server. Changes
   * objects and arrays in place: pass copies.
   */
  static JsonElement absolute(String base, String key, JsonElement e) {
    if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
      String s = e.getAsString();
      if (s.startsWith("/") && (key.endsWith("url") || key.endsWith("link"))) return new JsonPrimitive(base + s);
    } else if (e.isJsonObject()) {
      for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) en.setValue(absolute(base, en.getKey(), en.getValue()));
    } else if (e.isJsonArray()) {
      JsonArray a = e.getAsJsonArray();
      for (int i = 0; i < a.size(); i++) a.set(i, absolute(base, key, a.get(i)));
    }
    return e;
  }

  /** Generic list paging by the field's arguments. */
  @SuppressWarnings("unchecked")
  static Object page(Object value, Args args) {
    List<Object> list;
    if (value instanceof List) {
      list = new ArrayList<>((List<Object>) value);
    } else if (value instanceof JsonArray) {
      list = new ArrayList<>();
      for (JsonElement e : (JsonArray) value) list.add(e);
    } else {
      return value;
    }
    if (args.has("exists_ids")) {
      List<String> ids = args.list("exists_ids");
      list.removeIf(x -> ids.contains(idOf(x)));
    }
    if (args.bool("reverse")) Collections.reverse(list);
    if (args.bool("random")) Collections.shuffle(list, new Random());
    if (args.has("last_id") && args.integer("last_id", 0) > 0) {
      String last = args.str("last_id");
      int at = -1;
      for (int i = 0; i < list.size(); i++) if (last.equals(idOf(list.get(i)))) at = i;
      list = at < 0 ? list : list.subList(at + 1, list.size());
    }
    int offset = Math.max(0, args.integer("offset", 0));
    int limit = args.integer("limit", 0);
    int from = Math.min(offset, list.size());
    int to = limit > 0 ? Math.min(list.size(), from + limit) : list.size();
    return new ArrayList<>(list.subList(from, to));
  }

  static String idOf(Object x) {
    if (x instanceof Node) return ((Node) x).id();
    if (x instanceof JsonObject) return Store.str((JsonObject) x, "id");
    return null;
  }

  static String snake(String name) {
    return name.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
  }

  static JsonElement snakeKeys(JsonElement e) {
    if (e.isJsonObject()) {
      JsonObject o = new JsonObject();
      for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) o.add(snake(en.getKey()), snakeKeys(en.getValue()));
      return o;
    }
    if (e.isJsonArray()) {
      JsonArray a = new JsonArray();
      for (JsonElement x : e.getAsJsonArray()) a.add(snakeKeys(x));
      return a;
    }
    return e;
  }

  /** The app sends "{}" for mutations whose result it does not read; GraphQL needs a field there. */
  static String stripEmptySelections(String q) {
    StringBuilder out = new StringBuilder();
    boolean inString = false;
    for (int i = 0; i < q.length(); i++) {
      char c = q.charAt(i);
      if (c == '"' && (i == 0 || q.charAt(i - 1) != '\\')) inString = !inString;
      if (!inString && c == '{') {
        int j = i + 1;
        while (j < q.length() && Character.isWhitespace(q.charAt(j))) j++;
        if (j < q.length() && q.charAt(j) == '}') {
          i = j;
          continue;
        }
      }
      out.append(c);
    }
    return out.toString();
  }

  static JsonObject error(String message, int code, SourceLocation at, List<Object> path) {
    JsonObject e = new JsonObject();
    e.addProperty("message", message);
    JsonObject ext = new JsonObject();
    ext.addProperty("code", code);
    e.add("extensions", ext);
    if (at != null) {
      JsonObject loc = new JsonObject();
      loc.addProperty("line", at.getLine());
      loc.addProperty("column", at.getColumn());
      JsonArray locs = new JsonArray();
      locs.add(loc);
      e.add("locations", locs);
    }
    if (!path.isEmpty()) {
      JsonArray p = new JsonArray();
      for (Object x : path) {
        if (x instanceof Integer) p.add((Integer) x);
        else p.add(String.valueOf(x));
      }
      e.add("path", p);
    }
    return e;
  }
}
