/*
 * Listed item identified by id. equals and hashCode use id alone, so items with the same id count
 * as equal in sets and maps even when other fields differ. Constants give the int codes for
 * reservedStatus and shippingFlag and the draft status text.
 */
package com.brimerio.android.domain.model;

/**
 * Item
 */
public class Item {

    public static final int RS_RESERVED_IN_CART = 1;
    public static final int RS_RESERVED_BY_OTHER_USER = 2;
    public static final int RS_REQUIRES_REFRESH = 4;

    /**
     * shippingFlag codes. An unset int field reads 0, the same value as SHIPPING_FLAG_KIT.
     */
    public static final int SHIPPING_FLAG_KIT = 0;
    public static final int SHIPPING_FLAG_OWN = 1;
    public static final int SHIPPING_FLAG_LABEL = 2;

    public static final String STATUS_DRAFT = "Draft";

    public String id;
    public String sellerId;

    public String title;
    public String brand;
    public String size;
    public String category;
    public String type;
    public String status;
    public String measurements;
    public double askingPrice;
    public double originalPrice;
    public double shippingPrice;
    public double discount;
    public ImagePath[] imagePaths;
    public Favorite favorites;
    public int shippingFlag;
    public String conditionDescription;
    public User seller;
    public int reservedStatus;
    public String width;

    public boolean hasNextDayShipping;
    public boolean isFinalSale;

    @Override
    public boolean equals(Object other) {
        // Null and non-Item objects give false, and equality then rests on id only; e.g. two Items
        // with id "7" but different titles are equal. this.id must be non-null or the id
        // comparison throws NullPointerException, while a null otherItem.id just gives false.
        if (other == null) {
            return false;
        }

        if (other == this) {
            return true;
        }

        if (!(other instanceof Item)) {
            return false;
        }

        Item otherItem = (Item)other;
        return id.equals(otherItem.id);
    }

    /**
     * The returned value depends on id alone, matching equals. id must be non-null.
     */
    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        // A null id or title prints as "null".
        return id + " " + title;
    }

    // Favorite
    public static class Favorite {

        public boolean isUserFavorite;
        public int count;
    }
}
