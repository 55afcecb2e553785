// A stand-in for the app's API server: its in-memory store (users, items, carts, orders, threads,
// photos), filled from stubs/server/seed.json, and the views the answers are built from.
package com.brimerio.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class Store {
  public final Map<String, JsonObject> users = new LinkedHashMap<>();
  public final Map<String, JsonObject> items = new LinkedHashMap<>();
  public final Map<String, JsonObject> addresses = new LinkedHashMap<>();
  public final Map<String, JsonObject> payments = new LinkedHashMap<>();
  public final Map<String, JsonObject> purchases = new LinkedHashMap<>();
  public final Map<String, JsonObject> threads = new LinkedHashMap<>();
  public final Map<String, JsonObject> reports = new LinkedHashMap<>();
  /** Cart owner (user id or guest id) to item ids. */
  public final Map<String, List<String>> carts = new HashMap<>();
  /** Issued secrets to user ids. */
  public final Map<String, String> secrets = new HashMap<>();
  public final Map<String, byte[]> images = new HashMap<>();
  /** Departments, item types, product types, brands, sizes, listing properties, configuration. */
  public final JsonObject seed;
  /** The body of the latest POST /categorypage (a search with its filters). */
  public JsonObject lastSearch;
  public String base = "http://127.0.0.1/";
  long nextId = 5000;

  /** Seconds a bag keeps an item reserved. */
  static final int RESERVATION_SECONDS = 15 * 60;

  public Store(JsonObject seed) {
    this.seed = seed;
    for (JsonElement u : seed.getAsJsonArray("users")) put(users, u.getAsJsonObject());
    for (JsonElement i : seed.getAsJsonArray("items")) {
      JsonObject item = i.getAsJsonObject();
      if (!item.has("createdAt")) item.addProperty("createdAt", System.currentTimeMillis() - 86400000L * users.size());
      put(items, item);
    }
    for (JsonElement a : arr(seed, "addresses")) put(addresses, a.getAsJsonObject());
    for (JsonElement p : arr(seed, "payments")) put(payments, p.getAsJsonObject());
  }

  /** Reads the seed file: system property stubserver.seed, else stubs/server/seed.json found upwards. */
  public static Store fromSeed() {
    try {
      return new Store(JsonParser.parseString(new String(Files.readAllBytes(seedFile()), StandardCharsets.UTF_8)).getAsJsonObject());
    } catch (IOException e) {
      throw new IllegalStateException("Cannot read the stand-in seed", e);
    }
  }

  static Path seedFile() {
    String prop = System.getProperty("stubserver.seed");
    if (prop != null) return Paths.get(prop);
    List<Path> starts = new ArrayList<>();
    starts.add(Paths.get("").toAbsolutePath());
    try {
      starts.add(Paths.get(Store.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
    } catch (Exception ignored) {
      // no code source: the working directory is searched alone
    }
    for (Path start : starts) {
      for (Path p = start; p != null; p = p.getParent()) {
        Path candidate = p.resolve("stubs/server/seed.json");
        if (Files.exists(candidate)) return candidate;
      }
    }
    throw new IllegalStateException("stubs/server/seed.json not found");
  }

  // ---------------------------------------------------------------- JSON helpers

  public static JsonObject o(Object... kv) {
    JsonObject o = new JsonObject();
    for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
    return o;
  }

  public static JsonElement json(Object v) {
    if (v == null) return JsonNull.INSTANCE;
    if (v instanceof JsonElement) return (JsonElement) v;
    if (v instanceof Number) return new JsonPrimitive((Number) v);
    if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
    if (v instanceof List) {
      JsonArray a = new JsonArray();
      for (Object e : (List<?>) v) a.add(json(e));
      return a;
    }
    return new JsonPrimitive(String.valueOf(v));
  }

  public static JsonObject ok() {
    return o("success", true);
  }

  public static String str(JsonObject o, String key) {
    JsonElement e = o == null ? null : o.get(key);
    return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
  }

  public static double num(JsonObject o, String key) {
    try {
      String s = str(o, key);
      return s == null || s.isEmpty() ? 0 : Double.parseDouble(s);
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  public static boolean bool(JsonObject o, String key) {
    String s = str(o, key);
    return "true".equals(s) || "1".equals(s);
  }

  public static JsonArray arr(JsonObject o, String key) {
    JsonElement e = o == null ? null : o.get(key);
    if (e != null && e.isJsonArray()) return e.getAsJsonArray();
    JsonArray a = new JsonArray();
    if (e != null && e.isJsonPrimitive() && !e.getAsString().isEmpty()) a.add(e);
    if (o != null && !(e != null && e.isJsonNull())) o.add(key, a);
    return a;
  }

  public static List<String> strings(JsonObject o, String key) {
    List<String> out = new ArrayList<>();
    JsonElement e = o == null ? null : o.get(key);
    if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull()) out.add(x.getAsString());
    return out;
  }

  public static JsonObject obj(JsonObject o, String key) {
    JsonElement e = o.get(key);
    if (e != null && e.isJsonObject()) return e.getAsJsonObject();
    JsonObject n = new JsonObject();
    o.add(key, n);
    return n;
  }

  public static boolean contains(JsonArray a, String v) {
    for (JsonElement e : a) if (!e.isJsonNull() && e.getAsString().equals(v)) return true;
    return false;
  }

  public static void remove(JsonArray a, String v) {
    for (int i = a.size() - 1; i >= 0; i--) if (a.get(i).getAsString().equals(v)) a.remove(i);
  }

  /** Pages count from 1 (0 is read as 1); no page size means everything. */
  public static <T> List<T> page(List<T> all, int page, int perPage) {
    if (perPage <= 0) return all;
    int from = (Math.max(1, page) - 1) * perPage;
    if (from >= all.size()) return new ArrayList<>();
    return all.subList(from, Math.min(all.size(), from + perPage));
  }

  public static String money(double v) {
    return String.format(java.util.Locale.US, "$%.2f", v);
  }

  public static String sha256(String s) {
    try {
      StringBuilder sb = new StringBuilder();
      for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes())) sb.append(String.format("%02x", b));
      return sb.toString();
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  public synchronized String newId() {
    return String.valueOf(nextId++);
  }

  public String put(Map<String, JsonObject> table, JsonObject record) {
    String id = str(record, "id");
    if (id == null) record.addProperty("id", id = newId());
    table.put(id, record);
    return id;
  }

  public static List<JsonObject> where(Map<String, JsonObject> table, Predicate<JsonObject> p) {
    return table.values().stream().filter(p).collect(Collectors.toList());
  }

  public JsonObject find(Map<String, JsonObject> table, String id, String code) {
    JsonObject r = id == null ? null : table.get(id);
    if (r == null) throw new StubServer.ApiError(200, code, "Not found: " + id);
    return r;
  }

  /** A seed or uploaded image reference as an absolute URL. */
  public String imageUrl(String ref) {
    if (ref == null) return null;
    if (ref.contains("://")) return ref;
    return base + "images/" + (ref.matches("\\d+") ? "u/" + ref : ref);
  }

  // ---------------------------------------------------------------- sessions

  /** Issues a new secret for the user (the app signs requests with sha256(secret + timestamp)). */
  public String issueSecret(String userId) {
    String secret = UUID.randomUUID().toString().replace("-", "");
    secrets.put(secret, userId);
    return secret;
  }

  /**
   * The user whose secret signs this request (body id/token/timestamp or the user id, token and
   * timestamp headers). A request naming a user with a bad token answers 406 V_1; a user flagged
   * "compromised" answers 406 S_2, "banned" 406 ME_6.
   */
  JsonObject authenticate(StubServer.Req req) {
    String userId = req.str("id");
    String headerUser = req.header("X-brimerio-userId");
    if (userId == null || !users.containsKey(userId)) userId = headerUser;
    if (userId == null) return null;
    JsonObject user = users.get(userId);
    if (user == null) return null;
    boolean valid = false;
    String secret = null;
    for (Map.Entry<String, String> e : secrets.entrySet()) {
      secret = e.getKey();
      if (!e.getValue().equals(userId)) continue;
      if (signed(e.getKey(), req.str("token"), req.str("timestamp"))
          || signed(e.getKey(), req.header("X-brimerio-user-token"), req.header("X-brimerio-timestamp"))) {
        valid = true;
        break;
      }
    }
    if (valid) req.secret = secret;
    if (!valid) {
      // A request the app makes while signed out carries no token: treat it as a guest request.
      if (req.str("token") == null && req.header("X-brimerio-user-token") == null) return null;
      throw new StubServer.ApiError(406, "V_1", "Invalid token");
    }
    if (bool(user, "compromised")) throw new StubServer.ApiError(406, "S_2", "Account compromised");
    if (bool(user, "banned")) throw new StubServer.ApiError(406, "ME_6", "User is banned");
    return user;
  }

  static boolean signed(String secret, String token, String timestamp) {
    if (token == null || timestamp == null) return false;
    long t;
    try {
      t = Long.parseLong(timestamp);
    } catch (NumberFormatException e) {
      return false;
    }
    for (long d = -2; d <= 2; d++) if (token.equals(sha256(secret + (t + d)))) return true;
    return false;
  }

  // ---------------------------------------------------------------- taxonomy

  public JsonObject type(String id) {
    for (JsonElement t : seed.getAsJsonArray("itemTypes")) {
      JsonObject type = t.getAsJsonObject();
      if (str(type, "id").equals(id) || str(type, "name").equalsIgnoreCase(String.valueOf(id))) return type;
    }
    return null;
  }

  /** A department value ("clothing", "bags"...) or category ("dresses") matches the item's category. */
  public boolean inCategory(JsonObject item, String category) {
    String own = str(item, "category");
    if (category.equalsIgnoreCase(own) || "all".equals(category)) return true;
    JsonObject type = type(str(item, "type"));
    return type != null && category.equalsIgnoreCase(str(type, "department"));
  }

  // ---------------------------------------------------------------- views

  public boolean available(JsonObject item) {
    return "Sale".equals(str(item, "status"));
  }

  /** 0 free, 1 in the viewer's bag, 2 held in someone else's bag. */
  public int reservedStatus(JsonObject item, String viewer) {
    String holder = str(item, "reservedBy");
    if (holder == null) return 0;
    if (System.currentTimeMillis() - (long) num(item, "reservedAt") > RESERVATION_SECONDS * 1000L) {
      item.remove("reservedBy");
      return 0;
    }
    return holder.equals(viewer) ? 1 : 2;
  }

  public List<String> imageRefs(JsonObject item) {
    return strings(item, "images");
  }

  public String firstImage(JsonObject item) {
    List<String> refs = imageRefs(item);
    return refs.isEmpty() ? null : imageUrl(refs.get(0));
  }

  public JsonArray imagePaths(JsonObject item) {
    JsonArray a = new JsonArray();
    List<String> refs = imageRefs(item);
    for (int i = 0; i < refs.size(); i++) {
      String ref = refs.get(i);
      a.add(o("id", ref.matches("\\d+") ? Long.parseLong(ref) : i + 1, "url", imageUrl(ref),
          "itemId", Long.parseLong(str(item, "id")), "index", i));
    }
    return a;
  }

  public int loveCount(JsonObject item) {
    return arr(item, "loves").size();
  }

  public boolean loved(JsonObject item, JsonObject viewer) {
    return viewer != null && contains(arr(item, "loves"), str(viewer, "id"));
  }

  static double discount(JsonObject item) {
    double orig = num(item, "originalPrice");
    return orig <= 0 ? 0 : Math.max(0, Math.round(100 * (1 - num(item, "askingPrice") / orig)));
  }

  /** A user as domain.model.User (also UserResponse, ClosetResponse.User). */
  public JsonObject userView(JsonObject u, JsonObject viewer) {
    String id = str(u, "id");
    long listings = items.values().stream().filter(i -> id.equals(str(i, "sellerId")) && available(i)).count();
    return o("id", id, "username", str(u, "username"), "displayName", displayName(u), "name", str(u, "name"),
        "city", str(u, "city"), "aboutUs", str(u, "aboutUs"), "profilePic", imageUrl(str(u, "profilePic")),
        "profileImage", imageUrl(str(u, "profilePic")), "coverImagePath", imageUrl(str(u, "coverImagePath")),
        "onVacation", bool(u, "onVacation"), "isVerifiedSeller", bool(u, "verified"),
        "isFollowing", viewer != null && contains(arr(viewer, "following"), id), "listingCount", listings,
        "followersCount", String.valueOf(followers(id).size()), "followCount", String.valueOf(arr(u, "following").size()),
        "loveCount", String.valueOf(items.values().stream().filter(i -> contains(arr(i, "loves"), id)).count()));
  }

  public static String displayName(JsonObject u) {
    String d = str(u, "displayName");
    if (d != null) return d;
    String name = str(u, "name");
    return name == null ? str(u, "username") : name.split(" ")[0];
  }

  public List<JsonObject> followers(String userId) {
    return where(users, u -> contains(arr(u, "following"), userId));
  }

  /** domain.model.Item (bag, loves, closet racks, similar items). */
  public JsonObject itemView(JsonObject item, JsonObject viewer, String owner) {
    JsonObject seller = users.get(str(item, "sellerId"));
    return o("id", str(item, "id"), "sellerId", str(item, "sellerId"), "title", str(item, "title"),
        "brand", str(item, "brand"), "size", str(item, "size"), "category", str(item, "category"),
        "type", str(item, "type"), "status", str(item, "status"), "measurements", str(item, "measurements"),
        "askingPrice", num(item, "askingPrice"), "originalPrice", num(item, "originalPrice"),
        "shippingPrice", num(item, "shippingPrice"), "discount", discount(item), "imagePaths", imagePaths(item),
        "favorites", o("isUserFavorite", loved(item, viewer), "count", loveCount(item)),
        "shippingFlag", (int) num(item, "shippingMethod"), "conditionDescription", str(item, "condition"),
        "seller", seller == null ? null : userView(seller, viewer), "reservedStatus", reservedStatus(item, owner),
        "hasNextDayShipping", false, "isFinalSale", bool(item, "finalSale"),
        "image", firstImage(item), "price", num(item, "askingPrice"));
  }

  /** domain.model.ItemStandard (category pages, search, home feed). */
  public JsonObject standardView(JsonObject item, JsonObject viewer, String owner) {
    double asking = num(item, "askingPrice");
    int reserved = reservedStatus(item, owner);
    return o("id", str(item, "id"), "userId", str(item, "sellerId"), "size", str(item, "size"),
        "askingPrice", asking, "originalPrice", num(item, "originalPrice"), "category", str(item, "category"),
        "title", str(item, "title"), "style", str(item, "style"), "condition", str(item, "condition"),
        "display", o("title", str(item, "title"), "size", str(item, "size"), "measurements", str(item, "measurements"),
            "originalPrice", money(num(item, "originalPrice")), "price", money(asking)),
        "shipping", o("method", (int) num(item, "shippingMethod"), "hasNextDayShipping", false, "price", num(item, "shippingPrice")),
        "isFeatured", bool(item, "featured"), "isOnSale", bool(item, "onSale"), "discount", discount(item),
        "isSold", "Sold".equals(str(item, "status")), "isReserved", reserved == 2, "type", str(item, "type"),
        "loves", o("isUserLoved", loved(item, viewer), "count", loveCount(item)), "image", firstImage(item),
        "itemStatus", str(item, "status"), "brand", str(item, "brand"), "status", str(item, "status"));
  }

  /** The summary item of a purchase/sale (Purchase.Item). */
  public JsonObject purchaseItemView(JsonObject item) {
    return o("id", str(item, "id"), "title", str(item, "title"), "originalPrice", num(item, "originalPrice"),
        "askingPrice", num(item, "askingPrice"), "shippingPrice", num(item, "shippingPrice"),
        "discount", discount(item), "status", str(item, "status"), "reservedStatus", 0,
        "imagePaths", imagePaths(item), "image", firstImage(item), "brand", str(item, "brand"),
        "size", str(item, "size"), "category", str(item, "category"), "userId", str(item, "sellerId"));
  }

  /** The listing's properties as the listing flow keeps them (with status, type and photos). */
  public JsonObject listingProperties(JsonObject item) {
    JsonObject p = obj(item, "properties").deepCopy();
    String[][] fields = {{"brand", "brand"}, {"size", "size"}, {"color", "color"}, {"condition", "condition"},
        {"description", "description"}, {"title", "title"}, {"selling-price", "askingPrice"},
        {"retail-price", "originalPrice"}, {"shipping-price", "shippingPrice"}, {"shipping-method", "shippingMethod"}};
    for (String[] f : fields) {
      String v = str(item, f[1]);
      if (!p.has(f[0]) && v != null) p.addProperty(f[0], v.endsWith(".0") ? v.substring(0, v.length() - 2) : v);
    }
    p.addProperty("status", str(item, "status"));
    if (!p.has("type-id") && str(item, "type") != null) p.addProperty("type-id", str(item, "type"));
    JsonArray keys = new JsonArray();
    JsonArray urls = new JsonArray();
    for (String ref : imageRefs(item)) {
      keys.add(ref);
      urls.add(imageUrl(ref));
    }
    p.add("image-keys", keys);
    p.add("image-urls", urls);
    p.add("image-thumbnails", urls.deepCopy());
    return p;
  }

  /** Copies what the listing flow sent (its property names) onto the item's own fields. */
  public void applyProperties(JsonObject item, JsonObject props) {
    JsonObject kept = obj(item, "properties");
    for (Map.Entry<String, JsonElement> e : props.entrySet()) {
      if (!e.getKey().equals("status") && !e.getKey().startsWith("image-")) kept.add(e.getKey(), e.getValue());
    }
    JsonArray uploaded = new JsonArray();
    for (String key : strings(props, "image-keys")) if (images.containsKey(key)) uploaded.add(key);
    if (uploaded.size() > 0) item.add("images", uploaded);
    String typeId = first(kept, "type-id");
    JsonObject type = typeId == null ? null : type(typeId);
    if (type != null) {
      item.addProperty("type", str(type, "id"));
      item.addProperty("category", str(type, "category"));
    }
    copy(kept, "brand", item, "brand");
    copy(kept, "size", item, "size");
    copy(kept, "color", item, "color");
    copy(kept, "condition", item, "condition");
    copy(kept, "description", item, "description");
    copy(kept, "selling-price", item, "askingPrice");
    copy(kept, "retail-price", item, "originalPrice");
    copy(kept, "shipping-price", item, "shippingPrice");
    String method = first(kept, "shipping-method");
    if (method != null) item.addProperty("shippingMethod", method.matches("\\d+") ? Integer.parseInt(method) : "own".equals(method) ? 1 : "label".equals(method) ? 2 : 0);
    String title = first(kept, "title");
    if (title == null) {
      String brand = str(item, "brand");
      String typeName = type == null ? "Item" : str(type, "singular");
      title = (brand == null ? "" : brand + " ") + typeName;
    }
    item.addProperty("title", title);
  }

  static String first(JsonObject props, String key) {
    JsonElement e = props.get(key);
    if (e == null || e.isJsonNull()) return null;
    if (e.isJsonArray()) return e.getAsJsonArray().size() == 0 ? null : e.getAsJsonArray().get(0).getAsString();
    if (e.isJsonObject()) return e.toString();
    return e.getAsString();
  }

  static void copy(JsonObject props, String key, JsonObject item, String field) {
    String v = first(props, key);
    if (v != null) item.addProperty(field, v);
  }
}
