/*
 * Plain holder of a title, three double prices and image paths.
 */
package com.brimerio.android.domain.model;

public class ClosetItem {

    public String title;

    public double originalPrice;

    public double askingPrice;

    public double shippingPrice;

    public ImagePath[] imagePaths;

}
