/*
 * Paged closet response: the closet owner's user data, an array of closet items, and page, perPage
 * and count values. The nested User and Item classes are plain field holders with no logic.
 */
package com.brimerio.android.domain.model;

public class ClosetResponse extends Response {

    public User user;

    public Item[] items;

    public int page;

    public int perPage;

    public int count;

    public static class User {

        public String name;
        /**
         * followersCount, loveCount and followCount are held as strings, not numbers, so callers
         * must parse them before doing arithmetic.
         */
        public String followersCount;
        public String loveCount;
        public String followCount;
        public String username;
        public String displayName;
        public String profilePic;
        public String id;

    }

    /**
     * Within this class, Item means this nested ClosetResponse.Item.
     */
    public static class Item {

        public String id;
        public String status;
        public String title;
        public double askingPrice;
        public double originalPrice;
        public double shippingPrice;
        public int reservedStatus;
        public String category;
        public String sellerId;
        public String size;
        public ImagePath[] imagePaths;
        public double discount;

    }

}
