/*
 * Item summary that carries numeric prices next to the ready-formatted strings in Display, plus
 * nested shipping and love data. status is compared with the STATUS_* constants, and the class
 * holds fields only, with no logic.
 */
package com.brimerio.android.domain.model;

/**
 * ItemStandard
 */
public class ItemStandard {

    public String id;
    public String userId;
    public String size;
    public double askingPrice;
    public double originalPrice;
    public String category;
    public String title;
    public String style;
    public String condition;
    public Display display;
    public Shipping shipping;
    public boolean isFeatured;
    public boolean isOnSale;
    public double discount;
    /**
     * isSold and isReserved are plain fields here, set from the data, unlike IDPResponse.Item,
     * which derives them from status.
     */
    public boolean isSold;
    public boolean isReserved;
    public String type;
    public Loves loves;
    public String image;
    public String itemStatus;
    public String brand;
    public String status;

    // Sale, Pending, Owned, Deleted
    public static final String STATUS_SALE = "Sale";
    public static final String STATUS_PENDING = "Pending";
    public static final String STATUS_OWNED = "Owned";
    public static final String STATUS_DELETED = "Deleted";

    public static class Loves {
        public boolean isUserLoved;
        public int count;
    }

    // Shipping
    public static class Shipping {
        /**
         * The shipping method is an int here, unlike the string method in
         * IDPResponse.Item.Shipping.
         */
        public int method;
        public boolean hasNextDayShipping;
        public double price;
    }

    // Display
    public static class Display {
        public String title;
        public String size;
        public String measurements;
        public String originalPrice;
        public String price;
    }
}
