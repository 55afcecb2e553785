/*
 * Holds one sale as plain public fields. Nested classes cover list and detail display metadata,
 * earnings, buyer and purchase data, shipping addresses, cancellation and tracking. The sale's
 * identity is its id string alone, so two sales with equal ids collapse into one entry in
 * hash-based collections. ListMeta, Action and Tracking declare constants for the values their
 * status, id and method fields take.
 */
package com.brimerio.android.domain.model;

import com.google.gson.annotations.SerializedName;

public class Sale {
  public String id;
  public DetailMeta detailMeta;
  public ListMeta listMeta;
  public ItemStandard item;
  public String orderId;
  public String status;
  /**
   * A single number, while DetailMeta.earnings holds the full Earnings breakdown with amounts,
   * rates and titles.
   */
  public double earnings;
  public Purchase purchase;
  public Shipping shipping;
  public Cancellation cancellation;
  public Tracking tracking;
  public long deliveredAt;

  /**
   * Two sales are equal when their ids are equal strings, and every other field is ignored; a sale
   * whose id is null compares unequal to everything. Example: two objects with id "a" but
   * different status are equal.
   */
  @Override public boolean equals(Object other) {
    if (other == null) return false;
    if (!(other instanceof Sale)) return false;
    if (id == null) return false;
    return id.equals(((Sale) other).id);
  }

  /**
   * Hashes only the id, matching equals; a null id hashes to 0.
   */
  @Override public int hashCode() {
    return id != null ? id.hashCode() : 0;
  }

  public static class DetailMeta {
    public String cta;
    public String note;
    public String instruction;
    public String shippingInstructions;
    public String orderNumber;
    public String shipBy;
    public String instructionDate;
    public String receiveKitBy;
    public String shipUsingCarrier;
    public String shipUsingNote;
    public Earnings earnings;
    public Action actionPrimary;
    public boolean areEarningsAvailable;
    public Action[] actions;
    public Address address;
  }

  public static class ListMeta {
    /**
     * Capitalized words with spaces, unlike the all-caps codes in SalesResponse; String.equals is
     * case-sensitive, so "Canceled" never equals "CANCELED".
     */
    public static final String STATUS_CANCELED = "Canceled";
    public static final String STATUS_COMPLETED = "Completed";
    public static final String STATUS_PENDING_SHIPMENT = "Pending Shipment";
    public static final String STATUS_UNCONFIRMED = "Unconfirmed";
    public String status;
    public String note;
    public String instruction;
    public String instructionDate;
    public boolean areEarningsAvailable;
    public Action[] actions;
    public boolean priority;
    public Address shipping;
  }

  public static class Action {
    public static final String ACTION_ID_PRINT_LABEL = "print-label";
    public static final String ACTION_ID_CANCEL_SALE = "cancel-sale";
    public static final String ACTION_ID_CONFIRM_SALE = "confirm-sale";
    public static final String ACTION_ID_CHANGE_SHIPPING_METHOD = "change-shipping-method";
    public static final String ACTION_ID_ENTER_TRACKING = "enter-tracking";
    public static final String ACTION_ID_EDIT_TRACKING = "edit-tracking-number";
    public static final String ACTION_ID_EARNINGS_AVAILABLE_NOW = "earnings-available-now";
    public String id;
    public String title;
    public String note;
  }

  public static class Shipping {
    public Address buyer;
    public Address seller;
  }

  public static class Address {
    public String name;
    public String street1;
    public String street2;
    public String city;
    public String state;
    public String zip;
  }

  public static class Earnings {
    public String instructions;
    public double sellingPrice;
    public double transferAmount;
    public double transferFeeRate;
    public double commissionAmount;
    public double commissionRate;
    public double brimerioCashAmount;
    public double withdrawAmount;
    public String transferTitle;
    public String commissionTitle;
    public String brimerioCashBreakdown;
    public String withdrawBreakdown;
  }

  public static class Purchase {
    public String sellerId;
    public Buyer buyer;
    public long createdAt;

    public static class Buyer {
      public String id;
      public String image;
      public String name;
    }
  }

  /**
   * These fields have package access, so only code in this package can read them directly.
   */
  public static class Cancellation {
    long createdAt;
    String reason;
  }

  public static class Tracking {
    /**
     * Same numbers as ShippingPriceRequest.SHIPPING_METHOD_KIT, _OWN and _LABEL.
     */
    public static final int METHOD_KIT = 0;
    public static final int METHOD_OWN = 1;
    public static final int METHOD_LABEL = 2;

    public String baseCarrier;
    public String baseTrackingIdBuyer;
    public String carrier;
    public long itemDeliveredAt;
    public long kitShippedAt;
    /**
     * As an int it defaults to 0, which equals METHOD_KIT, when no value is ever assigned.
     */
    public int method;
    public String packageSize;
    public long sellerShippedAt;
    /**
     * Gson reads and writes this field under the JSON key "trackingIdBuyer".
     */
    @SerializedName("trackingIdBuyer") public String trackingNumber;
    public String url;
  }
}
