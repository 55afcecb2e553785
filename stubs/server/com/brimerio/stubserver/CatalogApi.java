// A stand-in for the app's API server: browsing (home feed, departments, category pages, search,
// autocomplete, item pages, similar items), loves, reports, the listing flow and photo uploads.
package com.brimerio.stubserver;

import static com.brimerio.stubserver.Store.arr;
import static com.brimerio.stubserver.Store.bool;
import static com.brimerio.stubserver.Store.contains;
import static com.brimerio.stubserver.Store.money;
import static com.brimerio.stubserver.Store.num;
import static com.brimerio.stubserver.Store.o;
import static com.brimerio.stubserver.Store.obj;
import static com.brimerio.stubserver.Store.ok;
import static com.brimerio.stubserver.Store.page;
import static com.brimerio.stubserver.Store.str;
import static com.brimerio.stubserver.Store.strings;
import static com.brimerio.stubserver.Store.where;

import com.brimerio.stubserver.StubServer.ApiError;
import com.brimerio.stubserver.StubServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Serves the catalog, loves, reporting, listing and upload routes: register() binds each method
 * and path on the StubServer to a handler that reads or changes the shared Store, meaning its
 * item, user, image and report maps, its seed data and lastSearch. Category pages, their filters
 * and the home-page trend tiles all go through search(), which keeps available items that match
 * every given filter and then orders them by the numeric sort code; similar() and itemPage() read
 * the same item map. The listing flow depends on call order: POST /taxonomy/item creates a Draft
 * owned by the caller, and /item/{id}/images/update accepts only ids that /upload has already
 * stored. Routes that change a listing check ownership through own(), and failures are thrown as
 * ApiError values with codes such as ITM_0, ITM_1 or IMG_2.
 */
class CatalogApi {
  final StubServer server;
  final Store s;

  CatalogApi(StubServer server, Store store) {
    this.server = server;
    this.s = store;
  }

  void register() {
    // ---- taxonomy
    server.route("GET", "/trends", r -> {
      JsonArray out = new JsonArray();
      for (JsonElement t : s.seed.getAsJsonArray("trends")) out.add(o("id", str(t.getAsJsonObject(), "id"), "name", str(t.getAsJsonObject(), "name")));
      return o("trends", out);
    });
    server.route("GET", "/itemtypes", r -> {
      JsonArray out = new JsonArray();
      for (JsonElement t : s.seed.getAsJsonArray("itemTypes")) {
        JsonObject type = t.getAsJsonObject();
        JsonArray subtypes = new JsonArray();
        for (JsonElement sub : arr(type, "types")) {
          subtypes.add(sub.getAsJsonObject().deepCopy());
        }
        out.add(o("id", str(type, "id"), "singular", str(type, "singular"), "name", str(type, "name"), "types", subtypes));
      }
      return o("itemTypes", out);
    });
    server.route("GET", "/producttypes", r -> o("types", productTypes()));
    server.route("GET", "/sizes", r -> o("sizes", s.seed.get("sizes")));
    server.route("GET", "/brands", r -> o("brands", s.seed.get("brands"), "timestamp", System.currentTimeMillis() / 1000));
    server.route("GET", "/brands/suggest", r -> o("suggestions", Store.json(brandNames(r.query.get("q"), 10))));
    server.route("POST", "/category/{category}/brands", r -> {
      Set<String> names = new LinkedHashSet<>();
      for (JsonObject i : where(s.items, i -> s.available(i) && s.inCategory(i, r.param(0)))) names.add(str(i, "brand"));
      return o("brands", Store.json(new ArrayList<>(names)));
    });
    server.route("GET", "/taxonomy/autocomplete/{property}", r -> {
      JsonArray out = new JsonArray();
      int count = r.query.containsKey("result_count") ? Integer.parseInt(r.query.get("result_count")) : 10;
      for (String name : brandNames(r.query.get("query"), count)) out.add(o("name", name, "display_name", name));
      return o("suggestions", out);
    });

    // ---- browsing
    server.route("POST", "/homepage", this::homepage);
    server.route("GET", "/idp/{id}/similar", r -> o("similarItems", itemViews(similar(r.param(0)), r)));
    server.route("GET", "/homepage/{id}/similar", r -> o("similarItems", itemViews(similar(r.param(0)), r)));
    server.route("GET", "/item/{id}/similar/{page}/{perPage}/1", r -> {
      List<JsonObject> list = page(similar(r.param(0)), Integer.parseInt(r.param(1)), Integer.parseInt(r.param(2)));
      JsonArray ids = new JsonArray();
      for (JsonObject i : list) ids.add(Long.parseLong(str(i, "id")));
      return o("similarItemsIds", ids, "itemDetails", itemViews(list, r));
    });
    server.route("POST", "/itempage/{id}", this::itemPage);
    server.route("POST", "/item/{id}", r -> {
      JsonObject item = s.find(s.items, r.param(0), "ITM_0");
      JsonObject v = s.itemView(item, r.user, r.owner());
      for (String key : new String[] {"description", "color", "style"}) v.addProperty(key, str(item, key));
      v.addProperty("condition", 0);
      return v;
    });
    server.route("POST", "/categorypage", r -> {
      s.lastSearch = r.body;
      List<JsonObject> found = search(r.body);
      JsonArray out = new JsonArray();
      for (JsonObject i : page(found, (int) num(r.body, "pageNumber"), (int) num(r.body, "numPerPage"))) out.add(s.standardView(i, r.user, r.owner()));
      return o("itemDetails", out, "count", found.size(), "url", s.base + "categorypage");
    });
    server.route("POST", "/categorypage/filters", r -> {
      JsonArray filters = new JsonArray();
      if (search(r.body).stream().anyMatch(i -> bool(i, "onSale"))) filters.add(o("type", "sales"));
      return o("filters", filters);
    });
    server.route("POST", "/search/autocomplete", this::autocomplete);
    server.route("POST", "/search/autocomplete/closets", r -> {
      String q = lower(r.any("query", "q", "text", "term", "search"));
      JsonArray out = new JsonArray();
      for (JsonObject u : closets(q)) {
        out.add(o("id", str(u, "id"), "username", str(u, "username"), "displayName", Store.displayName(u),
            "image", s.imageUrl(str(u, "profilePic"))));
      }
      return o("autocomplete", out);
    });
    server.route("POST", "/search/closet", r -> {
      List<JsonObject> users = closets(lower(r.str("query")));
      int page = (int) num(r.body, "page");
      int perPage = (int) num(r.body, "perPage");
      int itemsLimit = Math.max(1, (int) num(r.body, "itemsLimit"));
      JsonArray out = new JsonArray();
      for (JsonObject u : page(users, page, perPage)) {
        List<JsonObject> own = where(s.items, i -> str(u, "id").equals(str(i, "sellerId")) && s.available(i));
        JsonArray thumbs = new JsonArray();
        for (JsonObject i : page(own, 1, itemsLimit)) thumbs.add(o("imageThumb", s.firstImage(i)));
        out.add(o("id", str(u, "id"), "name", str(u, "name"), "displayName", Store.displayName(u),
            "profileImage", s.imageUrl(str(u, "profilePic")), "username", str(u, "username"),
            "numListings", own.size(), "items", thumbs));
      }
      return o("closet", o("count", users.size(), "page", page, "perPage", perPage, "users", out));
    });

    // ---- loves
    server.route("POST", "/item/{id}/favorite", r -> {
      JsonArray loves = arr(s.find(s.items, r.param(0), "ITM_0"), "loves");
      if (contains(loves, r.meId())) throw new ApiError(200, "FAV_0", "Already loved");
      loves.add(r.meId());
      return o("itemId", r.param(0), "userId", r.meId());
    });
    server.route("POST", "/item/{id}/unfavorite", r -> {
      Store.remove(arr(s.find(s.items, r.param(0), "ITM_0"), "loves"), r.meId());
      return o("itemId", r.param(0), "userId", r.meId());
    });
    server.route("POST", "/me/favorites", r -> {
      JsonArray ids = new JsonArray();
      for (JsonObject i : where(s.items, i -> contains(arr(i, "loves"), r.meId()))) ids.add(str(i, "id"));
      return o("favorites", ids);
    });
    server.route("POST", "/itemflag", r -> {
      s.find(s.items, r.any("itemId"), "ITM_0");
      JsonObject report = r.body.deepCopy();
      report.remove("id");
      report.addProperty("reporter", r.user == null ? r.owner() : r.meId());
      s.put(s.reports, report);
      return ok();
    });

    // ---- listing
    server.route("POST", "/taxonomy/item", r -> {
      JsonObject item = o("sellerId", r.meId(), "status", "Draft", "images", new JsonArray(),
          "createdAt", System.currentTimeMillis());
      s.applyProperties(item, obj(r.body, "properties"));
      return o("id", s.put(s.items, item));
    });
    server.route("GET", "/taxonomy/item/{id}", r -> {
      JsonObject item = own(r.param(0), r);
      JsonObject props = s.listingProperties(item);
      props.addProperty("id", str(item, "id"));
      JsonObject commission = s.seed.getAsJsonObject("commission");
      props.addProperty("commission-rate", str(commission, "rate"));
      props.addProperty("commission-percent", String.valueOf((int) (num(commission, "rate") * 100)));
      props.addProperty("commission-minimum-amount", str(commission, "minimum"));
      return o("item", props, "properties", s.seed.get("properties"));
    });
    server.route("PUT", "/taxonomy/item/{id}", r -> {
      JsonObject item = own(r.param(0), r);
      double before = num(item, "askingPrice");
      s.applyProperties(item, obj(r.body, "properties"));
      if (before > 0 && num(item, "askingPrice") < before && "Sale".equals(str(item, "status"))) item.addProperty("onSale", true);
      String status = r.str("status");
      if (status == null) status = Store.first(obj(r.body, "properties"), "status");
      if (status != null) setStatus(item, status);
      return ok();
    });
    server.route("PUT", "/item/{id}/images/update", r -> {
      JsonObject item = own(r.param(0), r);
      JsonArray ids = new JsonArray();
      for (String id : strings(r.body, "imageIds")) if (s.images.containsKey(id)) ids.add(id);
      if (ids.size() == 0) throw new ApiError(200, "IMG_2", "No uploaded image among " + r.body.get("imageIds"));
      item.add("images", ids);
      return ok();
    });
    server.route("PUT", "/item/status/{id}", r -> {
      setStatus(own(r.param(0), r), r.str("status"));
      return ok();
    });
    server.route("POST", "/me/item/{id}/feature", r -> {
      own(r.param(0), r).addProperty("featured", true);
      return ok();
    });
    server.route("POST", "/me/item/{id}/unfeature", r -> {
      own(r.param(0), r).addProperty("featured", false);
      return ok();
    });
    server.route("POST", "/taxonomy/item/properties", r -> o("properties", s.seed.get("properties")));
    server.route("POST", "/taxonomy/item/similar/sold", r -> {
      JsonObject props = obj(r.body, "properties");
      String type = Store.first(props, "type-id");
      String brand = Store.first(props, "brand");
      double min = num(r.body, "priceMin");
      double max = num(r.body, "priceMax");
      JsonArray out = new JsonArray();
      for (JsonObject i : page(where(s.items, i -> "Sold".equals(str(i, "status"))
          && (type == null || type.equals(str(i, "type"))) && (brand == null || brand.equalsIgnoreCase(str(i, "brand")))
          && (max <= 0 || num(i, "askingPrice") >= min && num(i, "askingPrice") <= max)), 1, (int) num(r.body, "perPage"))) {
        out.add(o("id", str(i, "id"), "image_cat", s.firstImage(i), "price", num(i, "askingPrice"), "title", str(i, "title")));
      }
      return o("items", out);
    });
    server.route("POST", "/price/taxonomy/suggested", r -> {
      JsonObject props = obj(r.body, "properties");
      double retail = 0;
      try {
        retail = Double.parseDouble(String.valueOf(Store.first(props, "retail-price")));
      } catch (NumberFormatException ignored) {
        // no retail price: suggestions stay at zero
      }
      double suggested = Math.round(retail * 0.35);
      JsonArray weeks = new JsonArray();
      for (int w = 1; w <= 4; w++) {
        weeks.add(o("week", w, "date", java.time.LocalDate.now().plusWeeks(w).toString(), "default", w == 1,
            "new_asking_price", Math.round(suggested * (1 - 0.1 * (w - 1)))));
      }
      return o("exact", o("suggested", suggested, "min", Math.round(retail * 0.2), "max", Math.round(retail * 0.6)), "flexible", weeks);
    });
    server.route("POST", "/price/shipping", r -> o("shippingPrice", shippingPrice(num(r.body, "askingPrice"), (int) num(r.body, "shippingMethod"))));
    server.route("POST", "/packaging/options", r -> {
      JsonArray out = new JsonArray();
      for (JsonElement e : s.seed.getAsJsonArray("packaging")) {
        JsonObject p = e.getAsJsonObject().deepCopy();
        p.addProperty("image", s.imageUrl(str(p, "image")));
        out.add(p);
      }
      return o("packaging", out);
    });
    server.route("POST", "/price/affirm", r -> {
      double price = 0;
      for (String key : new String[] {"price", "amount", "totalPrice", "askingPrice", "total"}) price = Math.max(price, num(r.body, key));
      boolean inRange = price >= 50 && price <= 17500;
      return o("inPriceRange", inRange, "price", price, "monthlyPayment", Math.round(price / 12 * 100) / 100.0);
    });
    server.route("POST", "/upload", r -> {
      byte[] photo = multipartFile(r.raw, r.header("Content-Type"));
      if (photo == null || photo.length == 0) throw new ApiError(200, "IMG_2", "No upload part");
      String id = s.newId();
      s.images.put(id, photo);
      return o("id", id);
    });
  }

  // ---------------------------------------------------------------- helpers

  static String lower(String v) {
    return v == null ? "" : v.toLowerCase(Locale.US).trim();
  }

  JsonObject own(String id, Req r) {
    JsonObject item = s.find(s.items, id, "ITM_0");
    if (!r.meId().equals(str(item, "sellerId"))) throw new ApiError(200, "ITM_1", "Requester does not own the item");
    return item;
  }

  void setStatus(JsonObject item, String status) {
    if (status == null) return;
    if ("Sale".equals(status) && !item.has("publishedAt")) item.addProperty("publishedAt", System.currentTimeMillis());
    item.addProperty("status", status);
  }

  static double shippingPrice(double askingPrice, int method) {
    return method == 1 ? 0 : askingPrice >= 250 ? 0 : 7.5;
  }

  JsonArray itemViews(List<JsonObject> list, Req r) {
    JsonArray a = new JsonArray();
    for (JsonObject i : list) a.add(s.itemView(i, r.user, r.owner()));
    return a;
  }

  List<String> brandNames(String query, int max) {
    String q = lower(query);
    List<String> out = new ArrayList<>();
    for (JsonElement b : s.seed.getAsJsonArray("brands")) {
      String name = str(b.getAsJsonObject(), "name");
      boolean alias = strings(b.getAsJsonObject(), "alias").stream().anyMatch(a -> lower(a).startsWith(q));
      if ((lower(name).contains(q) || alias) && out.size() < max) out.add(name);
    }
    for (JsonObject i : s.items.values()) {
      String name = str(i, "brand");
      if (name != null && lower(name).contains(q) && !out.contains(name) && out.size() < max) out.add(name);
    }
    return out;
  }

  List<JsonObject> closets(String q) {
    return where(s.users, u -> !bool(u, "guest") && (lower(str(u, "username")).contains(q)
        || lower(str(u, "name")).contains(q) || lower(Store.displayName(u)).contains(q)));
  }

  /** Root → departments → item types (the leaves carry the type id the listing flow keeps). */
  JsonObject productTypes() {
    JsonArray departments = new JsonArray();
    for (JsonElement d : s.seed.getAsJsonArray("departments")) {
      JsonObject dep = d.getAsJsonObject();
      JsonArray children = new JsonArray();
      for (JsonElement t : s.seed.getAsJsonArray("itemTypes")) {
        JsonObject type = t.getAsJsonObject();
        if (!str(dep, "id").equals(str(type, "department"))) continue;
        children.add(o("id", str(type, "category"), "name", str(type, "name"), "label", str(type, "name"),
            "children", new JsonArray(), "meta", o("singular", str(type, "singular"),
                "legacyCategoryId", str(type, "id"), "productTypeTags", Store.json(List.of("product-type:" + str(type, "category"))))));
      }
      departments.add(o("id", str(dep, "id"), "name", str(dep, "name"), "label", str(dep, "name"), "children", children,
          "meta", o("singular", str(dep, "name"), "legacyCategoryId", null, "productTypeTags", new JsonArray())));
    }
    return o("id", "root", "name", "All", "label", "All", "children", departments, "meta", null);
  }

  /** Items for sale like this one: the same category first, then the same department. */
  List<JsonObject> similar(String id) {
    JsonObject item = s.find(s.items, id, "ITM_0");
    JsonObject type = s.type(str(item, "type"));
    String department = type == null ? str(item, "category") : str(type, "department");
    List<JsonObject> list = where(s.items, i -> s.available(i) && !id.equals(str(i, "id"))
        && (String.valueOf(str(item, "category")).equals(str(i, "category")) || s.inCategory(i, department)));
    list.sort(Comparator.comparing((JsonObject i) -> !String.valueOf(str(item, "category")).equals(str(i, "category"))));
    return list;
  }

  // ---------------------------------------------------------------- search

  List<JsonObject> search(JsonObject q) {
    String query = lower(str(q, "query"));
    List<String> brands = strings(q, "brand");
    List<String> categories = new ArrayList<>(strings(q, "category"));
    String trendId = str(q, "trendId");
    List<String> picks = strings(q, "editors-pick");
    for (JsonElement t : s.seed.getAsJsonArray("trends")) {
      JsonObject trend = t.getAsJsonObject();
      if (str(trend, "id").equals(trendId) || picks.contains(str(trend, "name"))) categories.addAll(strings(trend, "category"));
    }
    List<String> types = strings(q, "type");
    List<String> conditions = strings(q, "condition");
    List<String> sizes = strings(q, "size");
    List<String> colors = strings(q, "color");
    List<String> price = strings(q, "price");
    List<String> discount = strings(q, "discount");
    long since = (long) num(q, "listedSince");
    long week = System.currentTimeMillis() - 7 * 86400000L;
    List<JsonObject> found = where(s.items, i -> {
      if (!s.available(i)) return false;
      String text = lower(String.join(" ", String.valueOf(str(i, "title")), String.valueOf(str(i, "brand")),
          String.valueOf(str(i, "category")), String.valueOf(str(i, "description")), String.valueOf(str(i, "color"))));
      for (String word : query.split("\\s+")) if (!word.isEmpty() && !text.contains(word)) return false;
      if (!brands.isEmpty() && brands.stream().noneMatch(b -> b.equalsIgnoreCase(str(i, "brand")))) return false;
      if (!categories.isEmpty() && categories.stream().noneMatch(c -> s.inCategory(i, c))) return false;
      if (!types.isEmpty() && types.stream().noneMatch(t -> t == null || s.inCategory(i, t) || t.equalsIgnoreCase(str(i, "subtype")))) return false;
      if (!conditions.isEmpty() && !conditions.contains(str(i, "condition"))) return false;
      if (!sizes.isEmpty() && !sizes.contains(str(i, "size"))) return false;
      if (!colors.isEmpty() && !colors.contains(str(i, "color"))) return false;
      if (price.size() == 2 && (num(i, "askingPrice") < Double.parseDouble(price.get(0)) || num(i, "askingPrice") > Double.parseDouble(price.get(1)))) return false;
      if (discount.size() == 2 && Store.discount(i) < Double.parseDouble(discount.get(0))) return false;
      if (bool(q, "onSale") && !bool(i, "onSale")) return false;
      if (since > 0 && num(i, "createdAt") < since * 1000) return false;
      return !bool(q, "newArrivals") || num(i, "createdAt") >= week;
    });
    int sort = (int) num(q, "sort");
    Comparator<JsonObject> order = sort == 2 ? Comparator.comparingInt((JsonObject i) -> -s.loveCount(i))
        : sort == 3 ? Comparator.comparingDouble((JsonObject i) -> num(i, "askingPrice"))
        : sort == 4 ? Comparator.comparingDouble((JsonObject i) -> -num(i, "askingPrice"))
        : Comparator.comparingDouble((JsonObject i) -> -Math.max(num(i, "publishedAt"), num(i, "createdAt")));
    found.sort(order);
    return found;
  }

  JsonElement autocomplete(Req r) {
    String q = lower(r.any("query", "q", "text", "term", "search"));
    JsonArray out = new JsonArray();
    if (q.isEmpty()) return o("autocomplete", out);
    for (String brand : brandNames(q, 5)) {
      out.add(o("id", "brand:" + brand, "display", brand, "data", o("brand", Store.json(List.of(brand)), "category", new JsonArray())));
    }
    for (JsonElement t : s.seed.getAsJsonArray("itemTypes")) {
      JsonObject type = t.getAsJsonObject();
      String category = str(type, "category");
      if (!lower(str(type, "name")).contains(q) && !category.contains(q)) continue;
      out.add(o("id", "category:" + category, "display", str(type, "name"), "data", o("brand", new JsonArray(), "category", Store.json(List.of(category)))));
    }
    // "brand category" pairs that are for sale, e.g. "chloe dresses"
    for (JsonObject i : where(s.items, s::available)) {
      String display = str(i, "brand") + " " + s.type(str(i, "type")).get("name").getAsString();
      if (!lower(display).contains(q) || out.toString().contains("\"" + display + "\"")) continue;
      out.add(o("id", "pair:" + display, "display", display, "data", o("brand", Store.json(List.of(str(i, "brand"))),
          "category", Store.json(List.of(str(i, "category"))))));
    }
    return o("autocomplete", out);
  }

  // ---------------------------------------------------------------- home and item page

  JsonElement homepage(Req r) {
    JsonObject data = new JsonObject();
    JsonArray promos = s.seed.getAsJsonArray("promos");
    for (int n = 0; n < promos.size(); n++) {
      JsonObject p = promos.get(n).getAsJsonObject();
      String image = s.imageUrl(str(p, "image"));
      JsonObject promo = o("action", "Shop now", "header", str(p, "header"), "image", image, "image_2x", image,
          "image_3x", image, "image_4x", image, "image_5x", image, "image_alt", str(p, "header"), "link_alt", null,
          "data", o("category", p.get("category")));
      data.add("mobile_promo_" + n, promo);
    }
    JsonArray trends = s.seed.getAsJsonArray("trends");
    for (int n = 0; n < trends.size(); n++) {
      JsonObject t = trends.get(n).getAsJsonObject();
      JsonObject first = search(o("category", t.get("category"))).stream().findFirst().orElse(null);
      String image = first == null ? s.imageUrl("p/trend-" + n + ".png") : s.firstImage(first);
      data.add("recent_trend_" + n, o("header", str(t, "name"), "action", "See more", "image", image, "image_2x", image,
          "image_3x", image, "image_4x", image, "image_5x", image, "data", o("trend", Store.json(List.of(str(t, "id"))), "category", t.get("category"))));
    }
    JsonArray similar = new JsonArray();
    for (String recent : strings(r.body, "recentItems")) {
      if (!s.items.containsKey(recent)) continue;
      List<JsonObject> list = page(similar(recent), 1, 10);
      JsonArray small = new JsonArray();
      for (JsonObject i : list) {
        small.add(o("id", str(i, "id"), "title", str(i, "title"), "price", num(i, "askingPrice"),
            "original_price", num(i, "originalPrice"), "image_cat", s.firstImage(i), "shippingPrice", num(i, "shippingPrice"),
            "status", str(i, "status"), "askingPrice", num(i, "askingPrice"), "reservedStatus", s.reservedStatus(i, r.owner())));
      }
      similar.add(o("recentItemId", recent, "similarItems", small, "similarItemsFull", itemViews(list, r)));
    }
    return o("homepage", o("home_page_data", data, "similar_to_recent_items", similar));
  }

  JsonObject idpItem(JsonObject item, Req r) {
    int reserved = s.reservedStatus(item, r.owner());
    String status = "Sold".equals(str(item, "status")) ? "sold" : reserved == 1 ? "inBag" : reserved == 2 ? "reserved" : "available";
    JsonArray images = new JsonArray();
    for (String ref : s.imageRefs(item)) images.add(s.imageUrl(ref));
    JsonArray display = new JsonArray();
    for (String key : new String[] {"brand", "size", "color", "condition"}) {
      if (str(item, key) != null) display.add(o("name", key.substring(0, 1).toUpperCase() + key.substring(1), "value", str(item, key)));
    }
    int method = (int) num(item, "shippingMethod");
    double asking = num(item, "askingPrice");
    String created = java.time.Instant.ofEpochMilli((long) num(item, "createdAt")).toString();
    return o("id", str(item, "id"), "size", str(item, "size"), "title", str(item, "title"), "description", str(item, "description"),
        "askingPrice", asking, "originalPrice", num(item, "originalPrice"), "discount", Store.discount(item),
        "isFinalSale", bool(item, "finalSale"), "createdAt", created, "updatedAt", created, "publishedAt", created,
        "status", status, "offRetail", Store.discount(item), "initialAskingPrice", (int) asking, "onSale", bool(item, "onSale"),
        "brand", str(item, "brand") == null ? "" : str(item, "brand"), "condition", o("wear", false, "note", null, "description", str(item, "condition"),
            "list", "{}", "tags", new JsonObject()), "conditionSample", str(item, "condition"),
        "shippingPrice", num(item, "shippingPrice"), "loveCount", s.loveCount(item), "priceReductionPercent", 0,
        "type", str(item, "type"), "category", str(item, "category"), "image", s.firstImage(item), "images", images,
        "isUserFavorite", s.loved(item, r.user), "color", str(item, "color"), "displayProperties", display,
        "shipping", o("method", method == 1 ? "own" : method == 2 ? "label" : "kit", "packaging", "medium",
            "price", num(item, "shippingPrice"), "hasNextDayShipping", false),
        "isExpired", false, "isFeatured", bool(item, "featured"), "isPriceRecentlyReduced", bool(item, "onSale"));
  }

  JsonElement itemPage(Req r) {
    JsonObject item = s.find(s.items, r.param(0), "ITM_0");
    JsonObject seller = s.users.get(str(item, "sellerId"));
    String sellerId = str(item, "sellerId");
    boolean editable = r.user != null && r.meId().equals(sellerId);
    int closetLimit = Math.max(1, AccountApi.limit(r, "closet", "limit", 6));
    int similarLimit = Math.max(1, AccountApi.limit(r, "similar", "limit", 6));
    List<JsonObject> closet = where(s.items, i -> sellerId.equals(str(i, "sellerId")) && s.available(i) && !str(item, "id").equals(str(i, "id")));
    List<JsonObject> similar = similar(str(item, "id"));
    JsonArray closetItems = new JsonArray();
    for (JsonObject i : page(closet, 1, closetLimit)) closetItems.add(idpItem(i, r));
    JsonArray similarItems = new JsonArray();
    for (JsonObject i : page(similar, 1, similarLimit)) similarItems.add(idpItem(i, r));
    JsonObject sellerView = seller == null ? null : s.userView(seller, r.user);
    JsonObject sellerOut = seller == null ? null : o("id", sellerId, "name", str(seller, "name"), "displayName", Store.displayName(seller),
        "username", str(seller, "username"), "profileImage", s.imageUrl(str(seller, "profilePic")),
        "onVacation", bool(seller, "onVacation"), "onVacationUntil", str(seller, "onVacationUntil"),
        "itemStatus", str(item, "status"), "isItemEditable", editable, "imageCleaned", 0,
        "loveCount", Integer.parseInt(str(sellerView, "loveCount")), "listingCount", (int) num(sellerView, "listingCount"),
        "followersCount", Integer.parseInt(str(sellerView, "followersCount")), "followCount", Integer.parseInt(str(sellerView, "followCount")));
    return o("item", idpItem(item, r), "seller", sellerOut,
        "closet", o("more", closet.size() > closetLimit, "items", closetItems),
        "similar", o("more", similar.size() > similarLimit, "items", similarItems),
        "meta", o("appIndex", o("url", s.base + "item/" + str(item, "id")), "currency", o("locale", "en_US"),
            "price", o("display", money(num(item, "askingPrice")), "original", money(num(item, "originalPrice")), "retail", money(num(item, "originalPrice"))),
            "buyer", o("itemLoved", s.loved(item, r.user), "beNotifiedUserOffVacation", r.user != null && contains(arr(r.user, "notifyWhenBack"), sellerId)),
            "seller", o("isItemEditable", editable, "itemStatus", str(item, "status"))),
        "coupons", null);
  }

  // ---------------------------------------------------------------- uploads

  /** The bytes of the first file part of a multipart/form-data body. */
  static byte[] multipartFile(byte[] body, String contentType) {
    if (body == null || contentType == null || !contentType.contains("boundary=")) return body;
    String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "").split(";")[0];
    byte[] sep = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
    byte[] headEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
    int start = indexOf(body, headEnd, 0);
    if (start < 0) return null;
    start += headEnd.length;
    int end = indexOf(body, sep, start);
    return Arrays.copyOfRange(body, start, end < 0 ? body.length : end);
  }

  static int indexOf(byte[] data, byte[] pattern, int from) {
    outer:
    for (int i = from; i <= data.length - pattern.length; i++) {
      for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
      return i;
    }
    return -1;
  }
}
