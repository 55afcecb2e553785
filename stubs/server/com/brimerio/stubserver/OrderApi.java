// A stand-in for the app's API server: the bag (reservations), checkout totals, purchases (recorded
// against a stored card or a Google Pay token; nothing is ever charged), the matching sales,
// shipping labels, tracking, cancellations and returns.
package com.brimerio.stubserver;

import static com.brimerio.stubserver.Store.arr;
import static com.brimerio.stubserver.Store.bool;
import static com.brimerio.stubserver.Store.money;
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
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class OrderApi {
  static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
  final StubServer server;
  final Store s;

  OrderApi(StubServer server, Store store) {
    this.server = server;
    this.s = store;
  }

  void register() {
    // ---- bag
    server.route("POST", "/me/cart", r -> bag(r.owner()));
    server.route("POST", "/refresh/cart", r -> {
      for (String id : cart(r.owner())) {
        JsonObject item = s.items.get(id);
        if (item != null && s.available(item) && s.reservedStatus(item, r.owner()) != 2) reserve(item, r.owner());
      }
      return bag(r.owner());
    });
    server.route("POST", "/cart/{id}", r -> {
      JsonObject item = s.find(s.items, r.param(0), "ITM_0");
      if (!s.available(item)) throw new ApiError(200, "ITM_6", "Item cannot be added to the bag");
      if (r.user != null && r.meId().equals(str(item, "sellerId"))) throw new ApiError(200, "ITM_6", "Item is yours");
      if (s.reservedStatus(item, r.owner()) == 2) throw new ApiError(200, "ITM_2", "Item is already reserved");
      List<String> cart = cart(r.owner());
      if (cart.contains(r.param(0)) && s.reservedStatus(item, r.owner()) == 1) throw new ApiError(200, "ITM_5", "Item is already in the bag");
      if (!cart.contains(r.param(0))) cart.add(r.param(0));
      reserve(item, r.owner());
      return bag(r.owner());
    });
    server.route("POST", "/cart/{id}/delete", r -> {
      if (!cart(r.owner()).remove(r.param(0))) throw new ApiError(200, "ITM_3", "Item not in the bag");
      JsonObject item = s.items.get(r.param(0));
      if (item != null && s.reservedStatus(item, r.owner()) == 1) item.remove("reservedBy");
      return bag(r.owner());
    });
    server.route("POST", "/cart/guest/merge", r -> {
      String guest = r.str("guestId");
      List<String> guestCart = guest == null ? null : s.carts.remove(guest);
      if (guestCart != null) {
        List<String> cart = cart(r.meId());
        for (String id : guestCart) {
          JsonObject item = s.items.get(id);
          if (item == null || cart.contains(id)) continue;
          cart.add(id);
          if (guest.equals(str(item, "reservedBy"))) reserve(item, r.meId());
        }
      }
      return bag(r.meId());
    });

    // ---- checkout
    server.route("POST", "/me/checkout-info", r -> checkoutInfo(r));
    server.route("POST", "/purchase", this::purchase);
    server.route("POST", "/me/purchases", r -> {
      List<JsonObject> mine = where(s.purchases, p -> r.meId().equals(str(p, "buyerId")));
      mine.sort(Comparator.comparingDouble((JsonObject p) -> -num(p, "created")));
      JsonArray out = new JsonArray();
      for (JsonObject p : page(mine, (int) num(r.body, "page"), (int) num(r.body, "numPerPage"))) out.add(purchaseView(p));
      return o("purchases", out);
    });
    server.route("GET", "/order/{id}", r -> {
      JsonArray out = new JsonArray();
      for (JsonObject p : where(s.purchases, p -> r.param(0).equals(str(p, "orderId")) && party(p, r))) out.add(purchaseView(p));
      if (out.size() == 0) throw new ApiError(200, "PUR_3", "No such order");
      return o("order", out);
    });
    server.route("POST", "/purchase/details", r -> o("purchase", purchaseView(purchase(r.str("purchaseId"), r))));
    server.route("POST", "/purchase/{id}/return", r -> {
      JsonObject p = purchase(r.param(0), r);
      if (!r.meId().equals(str(p, "buyerId"))) throw new ApiError(200, "RET_0", "Not your purchase");
      if (p.has("return")) throw new ApiError(200, "RET_2", "A return already exists");
      JsonObject ret = o("id", s.newId(), "userId", r.meId(), "reason", r.str("reason"), "details", r.str("details"),
          "purchaseId", str(p, "id"), "status", "INITIALIZED", "createdAt", now(), "resolvedAt", null,
          "returnCarrier", null, "returnTrackingNumber", null);
      p.add("return", ret);
      return o("return", ret);
    });
    server.route("POST", "/return/label", r -> {
      JsonObject p = purchase(r.str("purchaseId"), r);
      if (!p.has("return")) throw new ApiError(200, "RET_0", "No return requested");
      JsonObject ret = p.getAsJsonObject("return");
      ret.addProperty("returnCarrier", "USPS");
      ret.addProperty("returnTrackingNumber", "9400" + str(p, "id") + "0001");
      return o("label", s.imageUrl("p/return-label-" + str(p, "id") + ".png"));
    });

    // ---- sales
    server.route("GET", "/sales/{userId}", r -> {
      String filter = r.query.get("filter");
      List<JsonObject> mine = where(s.purchases, p -> r.meId().equals(str(p, "sellerId")) && !"INCOMPLETE".equals(str(p, "status"))
          && (filter == null || "open".equals(filter) == isOpen(p)));
      mine.sort(Comparator.comparingDouble((JsonObject p) -> -num(p, "created")));
      JsonArray out = new JsonArray();
      int page = r.query.containsKey("page") ? Integer.parseInt(r.query.get("page")) : 1;
      int perPage = r.query.containsKey("numPerPage") ? Integer.parseInt(r.query.get("numPerPage")) : 0;
      for (JsonObject p : page(mine, page, perPage)) out.add(saleView(p));
      return o("sales", out, "count", mine.size());
    });
    server.route("GET", "/sale/{id}", r -> o("sale", saleView(sale(r.param(0), r))));
    server.route("POST", "/sale/confirm", r -> {
      JsonObject p = sale(r.str("purchaseId"), r);
      if (!"PENDING".equals(str(p, "status"))) throw new ApiError(200, "PUR_8", "Sale cannot be confirmed");
      p.addProperty("status", "COMPLETED");
      p.addProperty("confirmDate", now());
      return ok();
    });
    server.route("POST", "/me/sales/cancel", r -> {
      JsonObject p = sale(r.str("purchaseId"), r);
      if (!isOpen(p) || obj(p, "tracking").has("sellerShippedAt")) throw new ApiError(200, "PUR_9", "Sale cannot be canceled");
      p.addProperty("status", "SELLER CANCELED");
      p.add("cancellation", o("reason", r.str("reason"), "message", r.str("message")));
      obj(p, "tracking").addProperty("status", "CANCELED");
      JsonObject item = s.items.get(str(p, "itemId"));
      if (item != null) {
        item.addProperty("status", "Sale");
        item.remove("reservedBy");
      }
      return ok();
    });
    server.route("GET", "/sale/{id}/cancellation/reasons", r -> {
      JsonObject p = sale(r.param(0), r);
      return o("reasons", s.seed.get("cancellationReasons"), "warning", "Canceling a sale can affect your seller rating.",
          "earnings", earnings(p));
    });
    server.route("POST", "/me/sales/total", r -> {
      double available = 0 - num(r.me(), "withdrawn");
      double pending = 0;
      int count = 0;
      for (JsonObject p : where(s.purchases, p -> r.meId().equals(str(p, "sellerId")))) {
        if (delivered(p)) available += earnings(p);
        else if (isOpen(p)) pending += earnings(p);
        if (!str(p, "status").contains("CANCELED") && !"INCOMPLETE".equals(str(p, "status"))) count++;
      }
      return o("available", available, "pending", pending, "sales", count, "earnings", available + pending);
    });
    server.route("POST", "/me/unconfirmed/count", r -> {
      long n = where(s.purchases, p -> r.meId().equals(str(p, "sellerId")) && "PENDING".equals(str(p, "status"))).size();
      return o("count", n, "offers", 0, "unconfirmed", String.valueOf(n));
    });
    server.route("POST", "/me/sales/label", r -> {
      JsonObject p = sale(r.str("purchaseId"), r);
      if (!"COMPLETED".equals(str(p, "status")) || !isOpen(p)) throw new ApiError(200, "PUR_10", "Confirm the sale first");
      JsonObject t = obj(p, "tracking");
      t.addProperty("method", 2);
      t.addProperty("carrier", "USPS");
      t.addProperty("trackingIdBuyer", "9400" + str(p, "id") + "0000");
      t.addProperty("packageSize", String.valueOf((int) num(r.body, "packageSizeSet")));
      return o("label", s.imageUrl("p/label-" + str(p, "id") + ".png"));
    });
    server.route("POST", "/tracking/enter", r -> {
      JsonObject p = sale(r.str("purchaseId"), r);
      String number = r.any("tracking", "trackingNumber");
      if (number == null || number.isEmpty()) throw new ApiError(200, "SHP_1", "Tracking number missing");
      JsonObject t = obj(p, "tracking");
      t.addProperty("trackingIdBuyer", number);
      t.addProperty("carrier", r.str("carrier"));
      t.addProperty("sellerShippedAt", System.currentTimeMillis() / 1000);
      t.addProperty("status", "BUYER_DEPARTED");
      p.addProperty("packageShippedDate", now());
      return ok();
    });
    server.route("GET", "/sale/{id}/tracking/carriers", r -> {
      JsonObject t = obj(sale(r.param(0), r), "tracking");
      return o("carrier", str(t, "carrier"), "availableCarriers", s.seed.get("carriers"), "trackingNumber", str(t, "trackingIdBuyer"));
    });
    server.route("GET", "/sale/{id}/shipping/methods", r -> o("availableMethods", s.seed.get("shippingMethods"),
        "method", (int) num(obj(sale(r.param(0), r), "tracking"), "method")));
    server.route("POST", "/shipping/method/update", r -> {
      JsonObject p = sale(r.str("purchaseId"), r);
      if (!isOpen(p)) throw new ApiError(200, "PUR_7", "Shipping method cannot change");
      obj(p, "tracking").addProperty("method", (int) num(r.body, "shippingFlag"));
      return ok();
    });
    server.route("POST", "/transfer/funds", r -> {
      JsonObject me = r.me();
      me.addProperty("withdrawn", num(me, "withdrawn") + num(r.body, "amount"));
      return o("available", 0);
    });
  }

  // ---------------------------------------------------------------- bag

  List<String> cart(String owner) {
    return s.carts.computeIfAbsent(owner, k -> new ArrayList<>());
  }

  void reserve(JsonObject item, String owner) {
    item.addProperty("reservedBy", owner);
    item.addProperty("reservedAt", System.currentTimeMillis());
  }

  JsonObject bag(String owner) {
    JsonArray items = new JsonArray();
    long ttl = Store.RESERVATION_SECONDS;
    boolean held = false; // a bag whose reservations all ran out has none left to count down
    for (String id : new ArrayList<>(cart(owner))) {
      JsonObject item = s.items.get(id);
      if (item == null || !s.available(item) && !owner.equals(str(item, "reservedBy"))) {
        cart(owner).remove(id);
        continue;
      }
      JsonObject v = s.itemView(item, null, owner);
      items.add(v);
      if ((int) num(v, "reservedStatus") == 1) {
        held = true;
        ttl = Math.min(ttl, Store.RESERVATION_SECONDS - (System.currentTimeMillis() - (long) num(item, "reservedAt")) / 1000);
      }
    }
    return o("cart", items, "ttl", held ? ttl : 0);
  }

  /** The bag items held for this buyer. */
  List<JsonObject> held(String owner) {
    List<JsonObject> out = new ArrayList<>();
    for (String id : cart(owner)) {
      JsonObject item = s.items.get(id);
      if (item != null && s.available(item) && s.reservedStatus(item, owner) == 1) out.add(item);
    }
    return out;
  }

  // ---------------------------------------------------------------- checkout

  /** Subtotal, shipping, coupon, credit and total of the held items. */
  JsonObject totals(Req r, String coupon, boolean applyCredit) {
    double subtotal = 0;
    double shipping = 0;
    double retail = 0;
    for (JsonObject i : held(r.owner())) {
      subtotal += num(i, "askingPrice");
      shipping += num(i, "shippingPrice");
      retail += num(i, "originalPrice");
    }
    double discount = 0;
    JsonObject c = null;
    if (coupon != null && !coupon.isEmpty()) {
      JsonElement known = s.seed.getAsJsonObject("coupons").get(coupon.toUpperCase());
      if (known == null) throw new ApiError(200, "PUR_6", "Invalid coupon");
      c = known.getAsJsonObject();
      if (subtotal < num(c, "minimum")) throw new ApiError(200, "PUR_6", "Coupon needs a larger order");
      discount = "percent".equals(str(c, "type")) ? Math.round(subtotal * num(c, "amount")) / 100.0 : Math.min(subtotal, num(c, "amount"));
    }
    double beforeCredit = subtotal + shipping - discount;
    double credit = r.user == null ? 0 : num(r.user, "credit");
    double used = applyCredit ? Math.min(credit, beforeCredit) : 0;
    return o("subtotal", subtotal, "shipping", shipping, "retail", retail, "discount", discount, "couponLabel", c == null ? null : str(c, "label"),
        "credit", credit, "creditUsed", used, "final", beforeCredit - used);
  }

  JsonElement checkoutInfo(Req r) {
    r.me();
    JsonObject t = totals(r, r.str("coupon"), bool(r.body, "applyCredit"));
    double fin = num(t, "final");
    double credit = num(t, "credit");
    JsonObject discount = num(t, "discount") > 0 ? o("applied", o("type", "coupon", "credit_amount", 0, "priority", 1,
        "label", str(t, "couponLabel"), "discount_amount", num(t, "discount"), "coupon_id", 1, "coupon_code", r.str("coupon").toUpperCase())) : null;
    return o("affirm", o("is_enabled", fin >= 50, "message", fin >= 50 ? "Pay over time with Affirm" : null,
            "estimate", o("price_est", Math.round(fin / 12 * 100) / 100.0, "months_est", 12, "rate_est", 10,
                "headline", "As low as " + money(fin / 12) + "/mo", "tailline", null, "price_est_formatted", money(fin / 12))),
        "discount", discount,
        "segment", o("revenue", num(t, "subtotal"), "shipping", num(t, "shipping"), "value", fin),
        "site_credit", o("is_available", credit > 0, "is_able_to_cover_fully", credit >= num(t, "subtotal") + num(t, "shipping") - num(t, "discount"),
            "used", num(t, "creditUsed"), "used_formatted", money(num(t, "creditUsed")), "total", credit, "total_formatted", money(credit)),
        "totals", o("display_shipping", num(t, "shipping"), "display_shipping_formatted", money(num(t, "shipping")),
            "discount", num(t, "discount"), "discount_formatted", money(num(t, "discount")), "final", fin, "final_formatted", money(fin),
            "is_total_zero", fin <= 0, "sales_tax", 0.0, "sales_tax_formatted", money(0),
            "savings_retail", Math.max(0, num(t, "retail") - num(t, "subtotal")), "savings_retail_formatted", money(Math.max(0, num(t, "retail") - num(t, "subtotal"))),
            "subtotal", num(t, "subtotal"), "subtotal_formatted", money(num(t, "subtotal"))));
  }

  /** Records the order; a card or Google Pay token is stored with it, never charged. */
  JsonElement purchase(Req r) {
    JsonObject me = r.me();
    List<JsonObject> items = held(r.meId());
    if (items.isEmpty()) throw new ApiError(200, "PUR_0", "The bag is empty");
    int type = (int) num(r.body, "purchaseType");
    String paymentId = r.any("paymentId");
    String token = r.any("purchaseToken");
    JsonObject t = totals(r, r.str("coupon"), bool(r.body, "applyCredit"));
    String method;
    String status = "PENDING";
    switch (type) {
      case 0:
        JsonObject card = paymentId == null ? null : s.payments.get(paymentId);
        if (card == null || !r.meId().equals(str(card, "userId")) || "1".equals(str(card, "invalid"))) {
          throw new ApiError(200, "PUR_2", "Payment method is not valid");
        }
        method = "stripe";
        break;
      case 8:
        if (token == null) throw new ApiError(200, "PUR_2", "Google Pay token missing");
        method = "mobile";
        break;
      case 2:
        if (num(t, "final") > 0) throw new ApiError(200, "PUR_4", "Not enough credit");
        method = "credit";
        break;
      case 6:
        method = "affirm";
        status = "INCOMPLETE";
        break;
      case 7:
        method = "paypal";
        status = "INCOMPLETE";
        break;
      default:
        throw new ApiError(200, "PUR_2", "Unsupported payment type " + type);
    }
    JsonObject address = null;
    for (JsonObject a : where(s.addresses, a -> r.meId().equals(str(a, "userId")) && "buying".equals(str(a, "type")))) {
      if (address == null || bool(a, "isDefault")) address = a;
    }
    if (address == null) throw new ApiError(200, "V_9", "A shipping address is required");
    String orderId = s.newId();
    double share = items.size();
    for (JsonObject item : items) {
      double price = num(item, "askingPrice");
      double ship = num(item, "shippingPrice");
      JsonObject p = o("orderId", orderId, "buyerId", r.meId(), "sellerId", str(item, "sellerId"), "itemId", str(item, "id"),
          "status", status, "paymentMethod", method, "paymentId", paymentId, "paymentToken", token,
          "total", price + ship - num(t, "discount") / share - num(t, "creditUsed") / share, "salesTax", 0.0,
          "discount", num(t, "discount") / share, "createdAt", now(), "created", System.currentTimeMillis(),
          "shippingAddress", address.deepCopy(), "tracking", o("status", "INITIALIZED", "method", (int) num(item, "shippingMethod")));
      s.put(s.purchases, p);
      if (!"INCOMPLETE".equals(status)) {
        item.addProperty("status", "Sold");
        item.remove("reservedBy");
        cart(r.meId()).remove(str(item, "id"));
      }
    }
    if (!"INCOMPLETE".equals(status)) me.addProperty("credit", num(me, "credit") - num(t, "creditUsed"));
    return o("orderId", orderId, "paypalUrl", type == 7 ? s.base + "paypal/checkout?order=" + orderId : null);
  }

  // ---------------------------------------------------------------- purchases and sales

  static String now() {
    return LocalDateTime.now().format(DATE);
  }

  static boolean party(JsonObject p, Req r) {
    return r.meId().equals(str(p, "buyerId")) || r.meId().equals(str(p, "sellerId"));
  }

  JsonObject purchase(String id, Req r) {
    JsonObject p = s.find(s.purchases, id, "PUR_3");
    if (!party(p, r)) throw new ApiError(200, "PUR_3", "Not your purchase");
    return p;
  }

  JsonObject sale(String id, Req r) {
    JsonObject p = s.find(s.purchases, id, "PUR_3");
    if (!r.meId().equals(str(p, "sellerId"))) throw new ApiError(200, "ITM_1", "Not your sale");
    return p;
  }

  /** Not canceled, not yet delivered (nor waiting for an outside payment). */
  boolean isOpen(JsonObject p) {
    String status = str(p, "status");
    return ("PENDING".equals(status) || "COMPLETED".equals(status)) && !delivered(p);
  }

  /**
   * A shipped package counts as delivered once seed "deliverySeconds" have passed since the
   * tracking number was entered (the carrier's scans are not reached here).
   */
  boolean delivered(JsonObject p) {
    JsonObject t = obj(p, "tracking");
    if ("BUYER_DELIVERED".equals(str(t, "status"))) return true;
    if (!"BUYER_DEPARTED".equals(str(t, "status"))) return false;
    if (System.currentTimeMillis() / 1000 - (long) num(t, "sellerShippedAt") < num(s.seed, "deliverySeconds")) return false;
    t.addProperty("status", "BUYER_DELIVERED");
    t.addProperty("itemDeliveredAt", System.currentTimeMillis() / 1000);
    p.addProperty("deliveryDate", now());
    return true;
  }

  double earnings(JsonObject p) {
    JsonObject c = s.seed.getAsJsonObject("commission");
    JsonObject item = s.items.get(str(p, "itemId"));
    double price = item == null ? 0 : num(item, "askingPrice");
    return price - Math.max(num(c, "minimum"), price * num(c, "rate"));
  }

  JsonObject purchaseView(JsonObject p) {
    JsonObject item = s.items.get(str(p, "itemId"));
    JsonObject seller = s.users.get(str(p, "sellerId"));
    JsonObject t = obj(p, "tracking");
    boolean delivered = delivered(p);
    return o("id", str(p, "id"), "paymentMethod", str(p, "paymentMethod"), "buyerId", str(p, "buyerId"),
        "status", str(p, "status"),
        "total", money(num(p, "total")), "salesTax", money(0),
        "createdAt", str(p, "createdAt"), "confirmDate", str(p, "confirmDate"), "discount", num(p, "discount"),
        "return", p.get("return"), "item", item == null ? null : s.purchaseItemView(item),
        "tracking", o("id", str(p, "id"), "sellerShippingDate", str(p, "packageShippedDate"), "carrier", str(t, "carrier"),
            "buyerTrackingNumber", str(t, "trackingIdBuyer"), "packageShippedDate", str(p, "packageShippedDate"),
            "status", str(t, "status"), "deliveryDate", str(p, "deliveryDate")),
        "seller", seller == null ? null : s.userView(seller, null), "orderId", str(p, "orderId"),
        "isReturnable", delivered && !p.has("return") && !bool(item, "finalSale"),
        "wasFinalSale", item != null && bool(item, "finalSale"), "isOnlyMisrepReturnable", false);
  }

  static JsonObject action(String id, String title) {
    return o("id", id, "title", title, "note", null);
  }

  static JsonObject saleAddress(JsonObject a) {
    return a == null ? null : o("name", str(a, "name"), "street1", str(a, "street1"), "street2", str(a, "street2"),
        "city", str(a, "city"), "state", str(a, "state"), "zip", str(a, "zip"));
  }

  JsonObject saleView(JsonObject p) {
    JsonObject item = s.items.get(str(p, "itemId"));
    JsonObject buyer = s.users.get(str(p, "buyerId"));
    JsonObject t = obj(p, "tracking");
    int method = (int) num(t, "method");
    boolean shipped = t.has("sellerShippedAt");
    String status = str(p, "status");
    String listStatus;
    JsonArray actions = new JsonArray();
    JsonArray others = new JsonArray();
    if (status.contains("CANCELED")) {
      listStatus = "Canceled";
    } else if (!isOpen(p)) {
      listStatus = "Completed";
    } else if ("PENDING".equals(status)) {
      listStatus = "Unconfirmed";
      actions.add(action("cancel-sale", "Cancel sale"));
      actions.add(action("confirm-sale", "Confirm sale"));
    } else {
      listStatus = "Pending Shipment";
      if (shipped) {
        actions.add(action("edit-tracking-number", "Edit tracking number"));
      } else {
        actions.add(action("cancel-sale", "Cancel sale"));
        actions.add(method == 2 ? action("print-label", "Print label") : action("enter-tracking", "Enter tracking number"));
        others.add(action("change-shipping-method", "Change shipping method"));
      }
    }
    JsonObject sellerAddress = null;
    for (JsonObject a : where(s.addresses, a -> str(p, "sellerId").equals(str(a, "userId")) && "selling".equals(str(a, "type")))) sellerAddress = a;
    JsonObject c = s.seed.getAsJsonObject("commission");
    double price = item == null ? 0 : num(item, "askingPrice");
    double earnings = earnings(p);
    double transferFee = price * num(c, "transferFeeRate");
    JsonObject buyerAddress = saleAddress(obj(p, "shippingAddress"));
    String note = "Unconfirmed".equals(listStatus) ? "Confirm this sale" : "Pending Shipment".equals(listStatus) ? "Ship this item" : null;
    JsonObject primary = actions.size() == 0 ? null : actions.get(actions.size() - 1).getAsJsonObject();
    return o("id", str(p, "id"), "orderId", str(p, "orderId"), "status", status, "earnings", earnings,
        "item", item == null ? null : s.standardView(item, null, null),
        "listMeta", o("status", listStatus, "note", note, "instruction", note, "instructionDate", str(p, "createdAt"),
            "areEarningsAvailable", "Completed".equals(listStatus), "actions", actions, "priority", "Unconfirmed".equals(listStatus),
            "shipping", buyerAddress),
        "detailMeta", o("cta", primary == null ? null : str(primary, "title"), "note", note, "instruction", note,
            "shippingInstructions", method == 2 ? "Print the label and drop the package off" : "Ship it and enter the tracking number",
            "orderNumber", str(p, "orderId"), "shipBy", null, "instructionDate", str(p, "createdAt"), "receiveKitBy", null,
            "shipUsingCarrier", str(t, "carrier"), "shipUsingNote", null,
            "earnings", o("instructions", null, "sellingPrice", price, "transferAmount", transferFee, "transferFeeRate", num(c, "transferFeeRate"),
                "commissionAmount", price - earnings, "commissionRate", num(c, "rate"), "brimerioCashAmount", 0,
                "withdrawAmount", earnings - transferFee, "transferTitle", "Transfer fee", "commissionTitle", "Commission",
                "brimerioCashBreakdown", null, "withdrawBreakdown", null),
            "actionPrimary", primary, "areEarningsAvailable", "Completed".equals(listStatus), "actions", others,
            "address", buyerAddress),
        "purchase", o("sellerId", str(p, "sellerId"), "createdAt", (long) num(p, "created") / 1000,
            "buyer", o("id", str(p, "buyerId"), "image", buyer == null ? null : s.imageUrl(str(buyer, "profilePic")),
                "name", buyer == null ? null : str(buyer, "name"))),
        "shipping", o("buyer", buyerAddress, "seller", saleAddress(sellerAddress)),
        "cancellation", p.get("cancellation"),
        "tracking", o("baseCarrier", str(t, "carrier"), "baseTrackingIdBuyer", str(t, "trackingIdBuyer"), "carrier", str(t, "carrier"),
            "itemDeliveredAt", (long) num(t, "itemDeliveredAt"), "kitShippedAt", 0, "method", method, "packageSize", str(t, "packageSize"),
            "sellerShippedAt", (long) num(t, "sellerShippedAt"), "trackingIdBuyer", str(t, "trackingIdBuyer"), "url", null),
        "deliveredAt", (long) num(t, "itemDeliveredAt"));
  }
}
