/*
 * Response holding a string array that Gson fills from the "favorites" JSON key.
 */
package com.brimerio.android.domain.model;

import com.google.gson.annotations.SerializedName;

public class LovesResponse extends Response {
    @SerializedName(value = "favorites")
    public String[] loves;
}
