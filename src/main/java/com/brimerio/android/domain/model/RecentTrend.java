/*
 * Home trend entry filled by Gson, with a header, an action, image fields at several densities and
 * attached trend data.
 */
package com.brimerio.android.domain.model;

import com.google.gson.annotations.SerializedName;

public class RecentTrend {
    public String header;
    public String action;
    public String image;
    @SerializedName("image_2x")
    public String image2x;
    @SerializedName("image_3x")
    public String image3x;
    @SerializedName("image_4x")
    public String image4x;
    @SerializedName("image_5x")
    public String image5x;
    public HomePromoTrendData data;

    /**
     * Picks the highest-density image that is present, from 5x down to the base image, which may
     * itself be null.
     */
    public String resolveImages() {
        if (image5x != null) return image5x;
        if (image4x != null) return image4x;
        if (image3x != null) return image3x;
        if (image2x != null) return image2x;
        return image;
    }
}
