/*
 * Gson-style item detail with flat fields for prices, images, seller and favourites. Condition is
 * an int here, with wear and note as separate strings. favorites uses its own inner Favorite type,
 * not Item.Favorite.
 */
package com.brimerio.android.domain.model;

import java.util.List;

/**
 * ItemDetailResponse
 */
public class ItemDetailResponse extends Response {

    public String id;
    public String sellerId;
    public double originalPrice;
    public double askingPrice;
    public double discount;
    public double shippingPrice;
    public String conditionDescription;
    public String measurements;
    public User seller;
    public List<ImagePath> imagePaths;
    public Favorite favorites;
    public String title;
    public String size;
    public String status;
    public String type;
    public int reservedStatus;

    public String brand;
    public String category;
    public String description;
    public int condition;
    public String color;
    public String style;
    public String fabric;
    public String conditionWear;
    public String conditionNote;

    public class Favorite {
        public boolean isUserFavorite;
        public int count;
    }
}
