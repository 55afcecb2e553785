/*
 * Gson-mapped reply describing one item page: the item itself, its seller, two lists of further
 * items, meta data and coupons. String constants give the values that the status, shipping method
 * and packaging fields are compared against. Comparisons with equals are case-sensitive, so the
 * lowercase STATUS_* values and the capitalised SELLER_STATUS_* values never match each other.
 * Only Item has logic, in the form of two status checks; every other nested type is plain fields.
 */
package com.brimerio.android.domain.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

/**
 * IDPResponse
 */
@SuppressWarnings("unused")
public class IDPResponse extends Response {

    /**
     * Values for Item.status; isSold and isReserved compare against these same texts, written
     * there as literals.
     */
    public static final String STATUS_AVAILABLE = "available";
    public static final String STATUS_SOLD = "sold";
    public static final String STATUS_RESERVED = "reserved";

    // Status of the item in the buyer's bag
    public static final String STATUS_IN_BAG = "inBag";

    /**
     * Values for Item.Shipping.method.
     */
    public static final String SHIPPING_METHOD_KIT = "kit";
    public static final String SHIPPING_METHOD_LABEL = "label";
    public static final String SHIPPING_METHOD_OWN = "own";

    /**
     * ITEM_STATUS_DELETED and SELLER_STATUS_DELETED hold the same text, so a check against either
     * one matches "Deleted".
     */
    public static final String ITEM_STATUS_DELETED = "Deleted";
    public static final String SELLER_STATUS_DELETED = "Deleted";
    public static final String SELLER_STATUS_DEACTIVATED = "Deactivated";

    // Fugly
    public static final String SELLER_STATUS_FUGLY = "Fugly";
    // Draft
    public static final String SELLER_STATUS_DRAFT = "Draft";
    // Denied
    public static final String SELLER_STATUS_DENIED = "Denied";
    // Pending
    public static final String SELLER_STATUS_PENDING = "Pending";
    // Quick_Add
    public static final String SELLER_STATUS_QUICK_ADD = "Quick_Add";
    // DeletedQuickAdd
    public static final String SELLER_STATUS_DELETED_QUICK_ADD = "DeletedQuickAdd";
    // DeletedDraft
    public static final String SELLER_STATUS_DELETED_DRAFT = "DeletedDraft";
    // Owned
    public static final String SELLER_STATUS_OWNED = "Owned";
    // Sale
    public static final String SELLER_STATUS_SALE = "Sale";
    // Suspect
    public static final String SELLER_STATUS_SUSPECT = "Suspect";

    /**
     * Values for Item.Shipping.packaging: bag sizes use a bare size word, and the box variants
     * carry a "box" prefix.
     */
    public static final String SHIPPING_PACKAGE_BAG_SMALL = "small";
    public static final String SHIPPING_PACKAGE_BAG_MEDIUM = "medium";
    public static final String SHIPPING_PACKAGE_BAG_LARGE = "large";

    public static final String SHIPPING_PACKAGE_BOX_SMALL = "boxsmall";
    public static final String SHIPPING_PACKAGE_BOX_MEDIUM = "boxmedium";
    public static final String SHIPPING_PACKAGE_BOX_RING = "boxring";
    public static final String SHIPPING_PACKAGE_BOX_SUNGLASSES = "boxsunglasses";
    public static final String SHIPPING_PACKAGE_BOX_ACCESSORY = "boxaccessory";


    public Item item;
    public Seller seller;
    /**
     * closet and similar share the Items type, which holds an item array plus the more flag.
     */
    public Items closet;
    public Items similar;
    public Meta meta;
    public Coupons coupons;

    // Item
    public static class Item {

        public String id;
        public String size;
        public String title;
        public String description;
        public double askingPrice;
        public double originalPrice;
        public double discount;
        public boolean isFinalSale;
        public String createdAt;
        public String updatedAt;
        public String publishedAt;
        public String status;
        public double offRetail;
        public int initialAskingPrice;
        public boolean onSale;
        public String brand;
        public Condition condition;
        public String conditionSample;
        public double shippingPrice;

        public int loveCount;
        public int priceReductionPercent;

        public String type;
        public String category;
        public String measurementsFormatted;
        public String image;
        public String[] images;
        public boolean isUserFavorite;

        public String yearPurchased;
        public String color;
        public String length;
        public String labelSize;
        public String veilLength;
        public String measurements;
        public String hasBlusher;
        public String heelHeight;
        public String heelStyle;
        public String fabric;
        public String width;
        public String washLook;

        /**
         * Inside Item, Property resolves to the nested Item.Property, so each entry is a
         * name/value string pair and not the taxonomy Property used elsewhere.
         */
        public List<Property> displayProperties;

        public Shipping shipping;
        /**
         * Same Meta type as the top-level meta field.
         */
        public Meta meta;
        public boolean isExpired;
        public boolean isFeatured;
        public boolean isPriceRecentlyReduced;

        /**
         * True for every status other than exactly "available", including null. E.g. "reserved" or
         * "inBag" both make isSold() true, and "reserved" also makes isReserved() true.
         */
        public boolean isSold() {
            return !"available".equals(status);
        }

        /**
         * equals is called on the literal, so a null status gives false rather than throwing.
         */
        public boolean isReserved() {
            return "reserved".equals(status);
        }

        public static class Shipping {
            public String method;
            public String packaging;
            public double price;
            public boolean hasNextDayShipping;
        }

        // Condition
        public static class Condition {
            public boolean wear;
            public String note;
            public String description;
            public String list;
            /**
             * Free-form string map; its keys are whatever the payload sends.
             */
            public HashMap<String, String> tags;
        }

        // Properties
        public static class Property {
            public String name;
            public String value;
        }
    }

    // Seller
    public static class Seller {

        public String id;
        public String name;
        public String displayName;
        public String username;
        public String profileImage;
        public boolean onVacation;
        public String itemStatus;
        public String onVacationUntil;
        public boolean isItemEditable;
        public int loveCount;
        public int imageCleaned;
        public int listingCount;
        public int followersCount;
        public int followCount;
    }

    // Items
    public static class Items {

        public boolean more;
        public Item[] items;
    }

    // Meta
    public static class Meta {

        public AppIndex appIndex;
        public Currency currency;
        public Price price;
        public Buyer buyer;
        public MetaSeller seller;

        public static class AppIndex {

            public String url;
        }

        public static class Currency {
            public String locale;
        }

        public static class Price {
            /**
             * Display-ready price strings, kept separate from the numeric prices on Item.
             */
            public String display;
            public String original;
            public String retail;
        }

        public static class Buyer {
            public boolean itemLoved;
            public boolean beNotifiedUserOffVacation;
        }

        public static class MetaSeller {
            public boolean isItemEditable;
            public String itemStatus;
        }
    }

    // Coupons
    public static class Coupons {

        /**
         * The best_coupon and other_coupons JSON keys map to best and other.
         */
        @SerializedName("best_coupon")
        public Coupon best;

        @SerializedName("other_coupons")
        public Coupon[] other;
    }

    // Coupon
    public static class Coupon {

        public String code;

        public double discount;

        @SerializedName("display_discount")
        public String displayDiscount;

        @SerializedName("discounted_price")
        public double discountedPrice;

        /**
         * A boxed Double, so it stays null when the payload omits it, whereas the primitive fields
         * default to 0.
         */
        public Double purchase;
    }
}
