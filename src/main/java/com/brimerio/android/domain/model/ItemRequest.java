/*
 * Item body with prices, category id, description, status and image strings; Properties groups
 * size, color, condition, shipping method and brand as plain strings.
 */
package com.brimerio.android.domain.model;

/**
 * ItemRequest
 */
public class ItemRequest extends Request {

    public double askingPrice;
    public double originalPrice;
    public String categoryId;
    public String description;
    public String status;
    public Properties properties;
    public String[] images;

    // Properties
    public static class Properties {
        public String size;
        public String color;
        public String condition;
        public String shippingMethod;
        public String brand;
    }
}
