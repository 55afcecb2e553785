// A stand-in for the app's API server: accounts and sessions, profile, settings, addresses,
// payment cards (stored records only), closets and follows, the inbox, configuration.
package com.brimerio.stubserver;

import static com.brimerio.stubserver.Store.arr;
import static com.brimerio.stubserver.Store.bool;
import static com.brimerio.stubserver.Store.contains;
import static com.brimerio.stubserver.Store.num;
import static com.brimerio.stubserver.Store.o;
import static com.brimerio.stubserver.Store.obj;
import static com.brimerio.stubserver.Store.ok;
import static com.brimerio.stubserver.Store.page;
import static com.brimerio.stubserver.Store.str;
import static com.brimerio.stubserver.Store.where;

import com.brimerio.stubserver.StubServer.ApiError;
import com.brimerio.stubserver.StubServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

class AccountApi {
  final StubServer server;
  final Store s;

  AccountApi(StubServer server, Store store) {
    this.server = server;
    this.s = store;
  }

  void register() {
    // ---- sessions
    server.route("POST", "/sessions", this::login);
    server.route("POST", "/sessions/logout", r -> {
      if (r.user != null) arr(r.user, "pushTokens").remove(new com.google.gson.JsonPrimitive(String.valueOf(r.str("pushToken"))));
      if (r.secret != null) s.secrets.remove(r.secret);
      return ok();
    });
    server.route("POST", "/sessions/start", r -> {
      r.me();
      return ok();
    });
    server.route("GET", "/sessions/settings", r -> o("settings", o("android", s.seed.get("sessionSettings")),
        "loves_to_favorites", true));
    server.route("PUT", "/me/app-version", r -> {
      String version = r.any("version", "appVersion");
      r.me().addProperty("appVersion", version);
      return o("version", version);
    });
    server.route("POST", "/register", this::signUp);
    server.route("POST", "/guest/verification", r -> {
      JsonObject u = byEmail(r.str("email"));
      if (u == null || !bool(u, "guest")) throw new ApiError(406, "ME_12", "Guest activation failed");
      u.addProperty("guest", false);
      u.addProperty("password", r.str("password"));
      if (r.str("name") != null) u.addProperty("name", r.str("name"));
      return ok();
    });
    server.route("GET", "/configuration", r -> s.seed.getAsJsonObject("configuration").deepCopy());
    server.route("POST", "/tokens/transition", r -> o("token", Store.sha256(r.meId() + System.nanoTime())));

    // ---- profile
    server.route("POST", "/me", r -> me(r.me()));
    server.route("PUT", "/me", this::updateMe);
    server.route("POST", "/me/resetpassword", r -> {
      if (byEmail(r.str("email")) == null) throw new ApiError(200, "ME_2", "User does not exist");
      return ok();
    });
    server.route("POST", "/me/push", r -> {
      JsonArray tokens = arr(r.me(), "pushTokens");
      String token = r.any("pushToken");
      if (token != null && !contains(tokens, token)) tokens.add(token);
      return ok();
    });
    server.route("GET", "/user/{id}", r -> s.userView(s.find(s.users, r.param(0), "ME_2"), r.user));
    server.route("GET", "/push/notification/settings/{userId}", r -> {
      JsonArray list = new JsonArray();
      JsonObject mine = obj(r.me(), "notifications");
      for (JsonElement e : s.seed.getAsJsonArray("notifications")) {
        JsonObject n = e.getAsJsonObject().deepCopy();
        String key = str(n, "list");
        if (mine.has(key)) n.addProperty("enabled", mine.get(key).getAsBoolean());
        list.add(n);
      }
      return o("status", "success", "notifications", list);
    });
    server.route("PUT", "/push/notification/settings/{userId}", r -> {
      JsonObject mine = obj(r.me(), "notifications");
      for (JsonElement e : arr(r.body, "notifications")) {
        mine.addProperty(str(e.getAsJsonObject(), "list"), bool(e.getAsJsonObject(), "enabled"));
      }
      return ok();
    });
    server.route("POST", "/me/notifications/seller/vacation", r -> {
      JsonArray wanted = arr(r.me(), "notifyWhenBack");
      Store.remove(wanted, r.str("sellerId"));
      if (bool(r.body, "notify")) wanted.add(r.str("sellerId"));
      return ok();
    });

    // ---- addresses
    server.route("GET", "/addresses/{userId}", r -> {
      List<JsonObject> mine = where(s.addresses, a -> r.meId().equals(str(a, "userId")));
      JsonArray buying = new JsonArray();
      JsonObject selling = null;
      for (JsonObject a : mine) {
        if ("selling".equals(str(a, "type"))) {
          if (selling == null || bool(a, "isDefault")) selling = address(a);
        } else buying.add(address(a));
      }
      return o("addresses", buying, "selling", selling);
    });
    server.route("GET", "/address/{id}", r -> o("address", address(s.find(s.addresses, r.param(0), "SHP_0"))));
    server.route("POST", "/address", r -> {
      JsonObject a = new JsonObject();
      a.addProperty("userId", r.meId());
      fillAddress(a, r);
      String id = s.put(s.addresses, a);
      if (bool(a, "isDefault") || where(s.addresses, x -> r.meId().equals(str(x, "userId")) && str(a, "type").equals(str(x, "type"))).size() == 1) {
        makeDefault(a);
      }
      return o("shippingId", id, "id", id, "address", address(a));
    });
    server.route("PUT", "/address/{id}", r -> {
      JsonObject a = mine(s.addresses, r.param(0), r, "SHP_0");
      String side = str(a, "type");
      fillAddress(a, r);
      a.addProperty("type", side); // an edit keeps the address's side: SelectAddressScreen sends "selling" for any
      if (bool(a, "isDefault")) makeDefault(a);
      return o("shippingId", str(a, "id"), "address", address(a));
    });
    server.route("DELETE", "/address/{id}", r -> {
      s.addresses.remove(str(mine(s.addresses, r.param(0), r, "SHP_0"), "id"));
      return ok();
    });
    server.route("PUT", "/address/default/{id}", r -> {
      JsonObject a = mine(s.addresses, r.param(0), r, "SHP_0");
      String type = r.any("shippingType", "type", "addressType");
      if (type != null && !type.equals(str(a, "type"))) {
        JsonObject copy = a.deepCopy();
        copy.remove("id");
        copy.addProperty("type", type);
        s.put(s.addresses, copy);
        a = copy;
      }
      makeDefault(a);
      return JsonNull.INSTANCE;
    });
    server.route("POST", "/shipping", r -> {
      JsonObject a = defaultAddress(r.meId(), "buying");
      if (a == null) throw new ApiError(200, "SHP_0", "No shipping address");
      JsonObject v = address(a);
      v.addProperty("shippingId", str(a, "id"));
      return v;
    });
    server.route("POST", "/shipping/address/lookup", r -> {
      JsonElement known = s.seed.getAsJsonObject("zips").get(r.str("zip"));
      if (known == null) throw new ApiError(200, "SHP_2", "Unknown zip");
      return o("city", known.getAsJsonArray().get(0), "state", known.getAsJsonArray().get(1), "country", "US", "zip", r.str("zip"));
    });

    // ---- payment cards: stored records only, nothing is charged
    server.route("POST", "/me/payments", r -> {
      JsonArray out = new JsonArray();
      for (JsonObject p : where(s.payments, p -> r.meId().equals(str(p, "userId")) && !"1".equals(str(p, "invalid")))) {
        JsonObject v = p.deepCopy();
        v.remove("token");
        out.add(v);
      }
      return o("payments", out);
    });
    server.route("POST", "/me/addpayment", r -> {
      String token = r.any("paymentToken", "token_id", "stripeToken");
      // The Stripe stand-in's token: tok_<id>_<last four>_<month>_<year>_<brand>
      String[] card = token == null ? new String[0] : token.split("_", 6);
      if (card.length < 6) throw new ApiError(200, "V_4", "Not a card token");
      JsonObject p = o("userId", r.meId(), "type", (int) num(r.body, "paymentType"), "token", token,
          "lastFour", card[2], "brand", card[5], "expirationYear", Integer.parseInt(card[4]),
          "expirationMonth", Integer.parseInt(card[3]), "invalid", "0", "isDefault", "0");
      String id = s.put(s.payments, p);
      if (where(s.payments, x -> r.meId().equals(str(x, "userId"))).size() == 1) setDefaultPayment(r.me(), id);
      return o("paymentId", id, "id", id);
    });
    server.route("POST", "/me/payment/{id}/invalid", r -> {
      mine(s.payments, r.param(0), r, "PAY_3").addProperty("invalid", "1");
      return ok();
    });

    // ---- closets and follows
    server.route("POST", "/user/{id}/closet", this::closet);
    server.route("POST", "/user/{id}/closet/rack/{type}", r -> {
      List<JsonObject> rack = rack(r.param(0), r.param(1), r.user);
      return o("type", r.param(1), "page", (int) num(r.body, "page"), "perPage", (int) num(r.body, "perPage"),
          "total", rack.size(), "items", items(page(rack, (int) num(r.body, "page"), (int) num(r.body, "perPage")), r));
    });
    server.route("POST", "/user/{id}/closet/brands", r -> {
      List<JsonObject> brands = closetBrands(r.param(0));
      return o("page", (int) num(r.body, "page"), "perPage", (int) num(r.body, "perPage"), "total", brands.size(),
          "items", Store.json(page(brands, (int) num(r.body, "page"), (int) num(r.body, "perPage"))));
    });
    server.route("POST", "/user/{id}/closet/brand/{brand}", r -> {
      List<JsonObject> list = where(s.items, i -> r.param(0).equals(str(i, "sellerId")) && s.available(i)
          && (r.param(1).equalsIgnoreCase(str(i, "brand")) || r.param(1).equals(slug(str(i, "brand")))));
      return o("page", (int) num(r.body, "page"), "perPage", (int) num(r.body, "perPage"), "total", list.size(),
          "items", items(page(list, (int) num(r.body, "page"), (int) num(r.body, "perPage")), r));
    });
    server.route("POST", "/user/{id}/closet/follow", r -> {
      s.find(s.users, r.param(0), "ME_2");
      JsonArray following = arr(r.me(), "following");
      if (!contains(following, r.param(0))) following.add(r.param(0));
      return ok();
    });
    server.route("POST", "/user/{id}/closet/unfollow", r -> {
      Store.remove(arr(r.me(), "following"), r.param(0));
      return ok();
    });
    server.route("POST", "/user/{id}/closet/followers", r -> followerPage(s.followers(r.param(0)), r));
    server.route("POST", "/user/{id}/closet/following", r -> followerPage(
        Store.strings(s.find(s.users, r.param(0), "ME_2"), "following").stream().map(s.users::get)
            .filter(u -> u != null).collect(Collectors.toList()), r));
    server.route("POST", "/user/{id}/closet/favorites", r -> {
      List<JsonObject> loved = where(s.items, i -> contains(arr(i, "loves"), r.param(0)));
      return o("page", (int) num(r.body, "page"), "perPage", (int) num(r.body, "perPage"), "total", loved.size(),
          "items", items(page(loved, (int) num(r.body, "page"), (int) num(r.body, "perPage")), r));
    });
    server.route("POST", "/closet/{userId}", r -> {
      JsonObject u = s.find(s.users, r.param(0), "ME_2");
      List<JsonObject> list = where(s.items, i -> r.param(0).equals(str(i, "sellerId")) && s.available(i));
      int page = (int) num(r.body, "page");
      int perPage = (int) num(r.body, "perPage");
      JsonArray out = new JsonArray();
      for (JsonObject i : page(list, page, perPage)) out.add(s.itemView(i, r.user, r.owner()));
      return o("user", s.userView(u, r.user), "items", out, "page", page, "perPage", perPage, "count", list.size());
    });

    // ---- inbox
    server.route("POST", "/inbox", this::inbox);
    server.route("POST", "/inbox/archive", r -> {
      JsonObject t = thread(r.str("threadId"), r);
      JsonArray archived = arr(t, "archivedBy");
      Store.remove(archived, r.meId());
      if ("archived".equals(r.str("status"))) archived.add(r.meId());
      return ok();
    });
    server.route("POST", "/inbox/thread", r -> {
      String to = r.any("toId", "to");
      s.find(s.users, to, "MSG_0");
      JsonObject t = o("from", r.meId(), "to", to, "itemId", r.str("itemId"), "type", (int) num(r.body, "type"),
          "posts", new JsonArray(), "archivedBy", new JsonArray());
      String id = s.put(s.threads, t);
      post(t, r.meId(), to, r.any("body", "message"));
      return o("threadId", id, "thread", threadView(t, r.meId()));
    });
    server.route("POST", "/inbox/thread/{id}", r -> o("thread", threadView(thread(r.param(0), r), r.meId())));
    server.route("POST", "/inbox/thread/{id}/read", r -> {
      for (JsonElement p : arr(thread(r.param(0), r), "posts")) {
        if (r.meId().equals(str(p.getAsJsonObject(), "to"))) p.getAsJsonObject().addProperty("read", true);
      }
      return ok();
    });
    server.route("POST", "/inbox/thread/{id}/reply", r -> {
      JsonObject t = thread(r.param(0), r);
      String to = r.any("toId");
      if (to == null) to = r.meId().equals(str(t, "from")) ? str(t, "to") : str(t, "from");
      Store.remove(arr(t, "archivedBy"), to);
      return o("post", post(t, r.meId(), to, r.any("body", "message")));
    });
  }

  // ---------------------------------------------------------------- accounts

  JsonObject byEmail(String email) {
    if (email == null) return null;
    for (JsonObject u : s.users.values()) if (email.trim().equalsIgnoreCase(str(u, "email"))) return u;
    return null;
  }

  JsonElement login(Req r) {
    JsonObject u;
    String fb = r.any("facebookToken", "fbToken", "facebookAccessToken", "accessToken");
    if (fb != null) {
      u = null;
      for (JsonObject x : s.users.values()) if (fb.equals(str(x, "facebookToken"))) u = x;
      if (u == null) throw new ApiError(406, "FB_2", "Facebook token not valid");
    } else {
      u = byEmail(r.str("email"));
      if (u == null) throw new ApiError(406, "ME_2", "User does not exist");
      if (bool(u, "guest") || !String.valueOf(r.str("password")).equals(str(u, "password"))) {
        throw new ApiError(406, "ME_1", "Email or password is incorrect");
      }
    }
    if (bool(u, "banned")) throw new ApiError(406, "ME_6", "User is banned");
    return o("id", str(u, "id"), "secret", s.issueSecret(str(u, "id")));
  }

  JsonElement signUp(Req r) {
    String email = r.str("email");
    String password = r.str("password");
    String name = r.any("name", "fullName", "full_name");
    if (email == null || !email.contains("@")) throw new ApiError(406, "JSN_1", "An e-mail is required");
    if (password == null || password.length() < 6) throw new ApiError(406, "V_8", "Password too short");
    JsonObject existing = byEmail(email);
    if (existing != null && bool(existing, "guest")) throw new ApiError(406, "ME_11", "Email belongs to a guest");
    if (existing != null) throw new ApiError(406, "ME_7", "Email already registered");
    String base = email.substring(0, email.indexOf('@')).replaceAll("[^A-Za-z0-9]", "").toLowerCase();
    String username = base;
    for (int n = 2; usernameTaken(username); n++) username = base + n;
    JsonObject u = o("email", email.trim(), "password", password, "name", name, "username", username,
        "following", new JsonArray());
    String id = s.put(s.users, u);
    // a guest's bag follows the new account
    List<String> guestCart = s.carts.remove(r.owner());
    if (guestCart != null) s.carts.put(id, guestCart);
    return o("id", id, "secret", s.issueSecret(id));
  }

  boolean usernameTaken(String username) {
    for (JsonObject u : s.users.values()) if (username.equalsIgnoreCase(str(u, "username"))) return true;
    return false;
  }

  JsonObject me(JsonObject u) {
    String id = str(u, "id");
    return o("id", id, "name", str(u, "name"), "displayName", Store.displayName(u),
        "profilePic", s.imageUrl(str(u, "profilePic")), "coverImagePath", s.imageUrl(str(u, "coverImagePath")),
        "aboutUs", str(u, "aboutUs"), "city", str(u, "city"), "email", str(u, "email"),
        "numberOfListings", where(s.items, i -> id.equals(str(i, "sellerId")) && s.available(i)).size(),
        "username", str(u, "username"), "facebookId", str(u, "facebookId"), "credit", num(u, "credit"));
  }

  JsonElement updateMe(Req r) {
    JsonObject u = r.me();
    String newPassword = r.str("newPassword");
    if (newPassword != null) {
      if (!String.valueOf(r.str("oldPassword")).equals(str(u, "password"))) throw new ApiError(200, "V_8", "Old password is incorrect");
      u.addProperty("password", newPassword);
    }
    String username = r.str("username");
    if (username != null && !username.equalsIgnoreCase(str(u, "username")) && usernameTaken(username)) {
      throw new ApiError(200, "ME_7", "Username is taken");
    }
    for (String key : new String[] {"username", "email", "city", "displayName", "profilePic", "aboutUs"}) {
      if (r.str(key) != null) u.addProperty(key, r.str(key));
    }
    if (r.str("coverPic") != null) u.addProperty("coverImagePath", r.str("coverPic"));
    if (r.str("defaultPaymentId") != null) setDefaultPayment(u, mine(s.payments, r.str("defaultPaymentId"), r, "PAY_3").get("id").getAsString());
    return ok();
  }

  void setDefaultPayment(JsonObject u, String paymentId) {
    for (JsonObject p : where(s.payments, p -> str(u, "id").equals(str(p, "userId")))) {
      p.addProperty("isDefault", paymentId.equals(str(p, "id")) ? "1" : "0");
    }
    u.addProperty("defaultPaymentId", paymentId);
  }

  /** A record of the table that belongs to the signed-in user. */
  JsonObject mine(Map<String, JsonObject> table, String id, Req r, String code) {
    JsonObject rec = s.find(table, id, code);
    if (!r.meId().equals(str(rec, "userId"))) throw new ApiError(200, "ITM_1", "Not yours");
    return rec;
  }

  // ---------------------------------------------------------------- addresses

  void fillAddress(JsonObject a, Req r) {
    String[][] fields = {{"name", "name", "fullName"}, {"street1", "street1", "street", "line1", "address1"},
        {"street2", "street2", "line2", "address2"}, {"city", "city"}, {"state", "state"},
        {"zip", "zip", "zipCode", "postalCode"}, {"type", "type", "shippingType", "addressType"}};
    for (String[] f : fields) {
      String v = r.any(java.util.Arrays.copyOfRange(f, 1, f.length));
      if (v != null) a.addProperty(f[0], v);
    }
    if (!a.has("street2")) a.addProperty("street2", "");
    if (!a.has("type")) a.addProperty("type", "buying");
    if (bool(r.body, "isDefault") || bool(r.body, "default")) a.addProperty("isDefault", true);
  }

  void makeDefault(JsonObject a) {
    for (JsonObject x : where(s.addresses, x -> str(a, "userId").equals(str(x, "userId")) && str(a, "type").equals(str(x, "type")))) {
      x.addProperty("isDefault", x == a);
    }
  }

  JsonObject defaultAddress(String userId, String type) {
    JsonObject found = null;
    for (JsonObject a : where(s.addresses, a -> userId.equals(str(a, "userId")) && type.equals(str(a, "type")))) {
      if (found == null || bool(a, "isDefault")) found = a;
    }
    return found;
  }

  JsonObject address(JsonObject a) {
    boolean selling = "selling".equals(str(a, "type"));
    boolean isDefault = bool(a, "isDefault");
    return o("id", str(a, "id"), "shippingId", str(a, "id"), "name", str(a, "name"), "street1", str(a, "street1"),
        "street2", str(a, "street2"), "city", str(a, "city"), "state", str(a, "state"), "zip", str(a, "zip"),
        "type", str(a, "type"), "isSelling", selling, "isDefault", isDefault,
        "isDefaultBuying", !selling && isDefault, "defaultBuying", !selling && isDefault,
        "isDefaultSelling", selling && isDefault);
  }

  // ---------------------------------------------------------------- closets

  JsonArray items(List<JsonObject> list, Req r) {
    JsonArray a = new JsonArray();
    for (JsonObject i : list) a.add(s.itemView(i, r.user, r.owner()));
    return a;
  }

  static String slug(String brand) {
    return brand == null ? "" : brand.toLowerCase().replaceAll("[^a-z0-9]+", "-");
  }

  /** featured, sold, drafts, removed, or a category of the seller's items for sale. */
  List<JsonObject> rack(String userId, String type, JsonObject viewer) {
    boolean own = viewer != null && userId.equals(str(viewer, "id"));
    return where(s.items, i -> {
      if (!userId.equals(str(i, "sellerId"))) return false;
      String status = str(i, "status");
      switch (type) {
        case "featured": return bool(i, "featured") && "Sale".equals(status);
        case "sold": return "Sold".equals(status);
        case "drafts": return own && "Draft".equals(status);
        case "removed": return own && "Deleted".equals(status);
        default: return "Sale".equals(status) && s.inCategory(i, type);
      }
    });
  }

  List<JsonObject> closetBrands(String userId) {
    Map<String, Integer> counts = new LinkedHashMap<>();
    for (JsonObject i : where(s.items, i -> userId.equals(str(i, "sellerId")) && s.available(i) && str(i, "brand") != null)) {
      counts.merge(str(i, "brand"), 1, Integer::sum);
    }
    List<JsonObject> out = new ArrayList<>();
    counts.forEach((name, n) -> out.add(o("name", name, "slug", slug(name), "total", n)));
    return out;
  }

  JsonObject follower(JsonObject u, Req r, int itemsLimit) {
    JsonObject v = s.userView(u, r.user);
    List<JsonObject> list = where(s.items, i -> str(u, "id").equals(str(i, "sellerId")) && s.available(i));
    JsonArray thumbs = new JsonArray();
    for (JsonObject i : page(list, 1, itemsLimit)) thumbs.add(o("imageThumb", s.firstImage(i)));
    v.add("closet", o("total", list.size(), "items", thumbs));
    return v;
  }

  JsonElement followerPage(List<JsonObject> users, Req r) {
    int page = (int) num(r.body, "page");
    int perPage = (int) num(r.body, "perPage");
    JsonArray out = new JsonArray();
    for (JsonObject u : page(users, page, perPage)) out.add(follower(u, r, Math.max(3, (int) num(r.body, "itemsLimit"))));
    return o("page", page, "perPage", perPage, "total", users.size(), "items", out);
  }

  JsonElement closet(Req r) {
    String id = r.param(0);
    JsonObject u = s.find(s.users, id, "ME_2");
    int rackLimit = limit(r, "racks", "limit", 6);
    JsonArray racks = new JsonArray();
    List<String> types = new ArrayList<>(List.of("featured"));
    for (JsonElement t : s.seed.getAsJsonArray("itemTypes")) {
      String category = str(t.getAsJsonObject(), "category");
      if (!types.contains(category)) types.add(category);
    }
    types.addAll(List.of("sold", "drafts", "removed"));
    for (String type : types) {
      List<JsonObject> rack = rack(id, type, r.user);
      if (rack.isEmpty()) continue;
      boolean isCategory = !List.of("featured", "sold", "drafts", "removed").contains(type);
      racks.add(o("type", type, "category", isCategory ? type : null, "categoryType", isCategory ? type : null,
          "isCategory", isCategory, "total", rack.size(), "items", items(page(rack, 1, rackLimit), r)));
    }
    List<JsonObject> loved = where(s.items, i -> contains(arr(i, "loves"), id));
    List<JsonObject> followers = s.followers(id);
    List<JsonObject> following = Store.strings(u, "following").stream().map(s.users::get).filter(x -> x != null)
        .collect(Collectors.toList());
    List<JsonObject> brands = closetBrands(id);
    JsonArray followerItems = new JsonArray();
    for (JsonObject f : page(followers, 1, limit(r, "followers", "limit", 10))) followerItems.add(follower(f, r, limit(r, "followers", "itemsLimit", 3)));
    JsonArray followingItems = new JsonArray();
    for (JsonObject f : page(following, 1, limit(r, "following", "limit", 10))) followingItems.add(follower(f, r, limit(r, "following", "itemsLimit", 3)));
    return o("beNotifiedUserOffVacation", r.user != null && contains(arr(r.user, "notifyWhenBack"), id),
        "user", s.userView(u, r.user), "racks", racks,
        "favorites", o("total", loved.size(), "items", items(page(loved, 1, limit(r, "favorites", "limit", 10)), r)),
        "followers", o("total", followers.size(), "items", followerItems),
        "following", o("total", following.size(), "items", followingItems),
        "brands", o("total", brands.size(), "items", Store.json(brands)));
  }

  static int limit(Req r, String group, String key, int fallback) {
    JsonElement g = r.body.get(group);
    if (g == null || !g.isJsonObject()) return fallback;
    int v = (int) num(g.getAsJsonObject(), key);
    return v > 0 ? v : fallback;
  }

  // ---------------------------------------------------------------- inbox

  JsonObject thread(String id, Req r) {
    JsonObject t = s.find(s.threads, id, "MSG_0");
    String me = r.meId();
    if (!me.equals(str(t, "from")) && !me.equals(str(t, "to"))) throw new ApiError(200, "MSG_0", "Not your thread");
    return t;
  }

  /** Contact details (an e-mail address or a phone number) that the server censors in a message. */
  static final java.util.regex.Pattern CONTACT = java.util.regex.Pattern.compile("\\S+@\\S+|\\d[\\d ()-]{6,}\\d");

  JsonObject post(JsonObject t, String from, String to, String body) {
    boolean censored = body != null && CONTACT.matcher(body).find();
    if (censored) body = CONTACT.matcher(body).replaceAll("***");
    JsonObject p = o("id", s.newId(), "threadId", str(t, "id"), "from", from, "to", to, "body", body,
        "censored_body", body, "is_censored", censored, "disapproved", false, "redacted", false, "in_approval", false,
        "created", System.currentTimeMillis() / 1000, "read", false);
    arr(t, "posts").add(p);
    t.addProperty("updatedAt", System.currentTimeMillis() / 1000);
    return p;
  }

  JsonObject participant(String userId) {
    JsonObject u = s.users.get(userId);
    return o("id", userId, "displayName", u == null ? null : Store.displayName(u),
        "imagePath", u == null ? null : s.imageUrl(str(u, "profilePic")));
  }

  JsonObject threadView(JsonObject t, String me) {
    return o("id", str(t, "id"), "initiator", str(t, "from"), "to", str(t, "to"), "posts", arr(t, "posts"),
        "properties", o("itemId", str(t, "itemId")), "archived", contains(arr(t, "archivedBy"), me));
  }

  JsonElement inbox(Req r) {
    String me = r.meId();
    String filter = r.any("filter");
    List<JsonObject> mine = where(s.threads, t -> me.equals(str(t, "from")) || me.equals(str(t, "to")));
    mine.sort(Comparator.comparingDouble((JsonObject t) -> num(t, "updatedAt")).reversed());
    JsonArray out = new JsonArray();
    for (JsonObject t : mine) {
      boolean archived = contains(arr(t, "archivedBy"), me);
      boolean unread = false;
      for (JsonElement p : arr(t, "posts")) {
        if (me.equals(str(p.getAsJsonObject(), "to")) && !bool(p.getAsJsonObject(), "read")) unread = true;
      }
      if ("inbox".equals(filter) && archived || "archive".equals(filter) && !archived || "unread".equals(filter) && !unread) continue;
      JsonArray posts = arr(t, "posts");
      JsonObject last = posts.size() == 0 ? new JsonObject() : posts.get(posts.size() - 1).getAsJsonObject();
      JsonObject item = str(t, "itemId") == null ? null : s.items.get(str(t, "itemId"));
      out.add(o("id", str(t, "id"), "archived", archived, "unread", unread, "preview", o(
          "from", participant(str(last, "from")), "to", participant(str(last, "to")), "slug", str(last, "body"),
          "title", item == null ? "Message" : str(item, "title"), "updatedAt", (long) num(t, "updatedAt"),
          "properties", o("itemId", str(t, "itemId")))));
    }
    List<JsonElement> all = new ArrayList<>();
    out.forEach(all::add);
    return o("inbox", Store.json(page(all, (int) num(r.body, "page"), (int) num(r.body, "numPerPage"))));
  }
}
