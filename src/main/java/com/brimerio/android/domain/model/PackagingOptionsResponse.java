/*
 * Response listing packaging choices; each Packaging carries a title, a value, an image,
 * dimensions, and the cost both as a string and as a numeric price.
 */
package com.brimerio.android.domain.model;

public class PackagingOptionsResponse extends Response {

    /**
     * Known packaging type codes for the box variants and the small, medium and large bag sizes.
     */
    public static final String BOX_ACCESSORY = "boxaccessory";
    public static final String BOX_SMALL = "boxsmall";
    public static final String BOX_MEDIUM = "boxmedium";
    public static final String BOX_RING = "boxring";
    public static final String BOX_SUNGLASSES = "boxsunglasses";
    public static final String BAG_SMALL = "small";
    public static final String BAG_MEDIUM = "medium";
    public static final String BAG_LARGE = "large";

    public Packaging[] packaging;

    public static class Packaging {
        public String title;
        public String value;
        public String cost;
        public String image;
        public String dimensions;
        public double price;
    }
}
