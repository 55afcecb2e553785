/*
 * Promo entry filled by Gson, holding image fields at several densities, alternate text and link,
 * and attached trend data; resolveImages picks the single image to display.
 */
package com.brimerio.android.domain.model;

import com.google.gson.annotations.SerializedName;

public class MobilePromo {
    public String action;
    public String header;
    public String image;
    @SerializedName("image_2x")
    public String image2x;
    @SerializedName("image_3x")
    public String image3x;
    @SerializedName("image_4x")
    public String image4x;
    @SerializedName("image_5x")
    public String image5x;
    @SerializedName("image_alt")
    public String imgAlt;
    @SerializedName("link_alt")
    public String linkAlt;
    public HomePromoTrendData data;

    /**
     * Walks from image5x down to image2x and falls back to the base image, so with only image3x
     * and image set, image3x is returned; returns null when all five are null.
     */
    public String resolveImages() {
        if (image5x != null) return image5x;
        if (image4x != null) return image4x;
        if (image3x != null) return image3x;
        if (image2x != null) return image2x;
        return image;
    }
}
