/*
 * Profile data for the current user as the server returns it; Gson maps the JSON key "aboutUs" to
 * bio and "city" to location, and every other field by its own name.
 */
package com.brimerio.android.domain.model;

import com.google.gson.annotations.SerializedName;

public class MeResponse extends Response {
    public String id;
    public String name;
    public String displayName;
    public String profilePic;
    public String coverImagePath;
    @SerializedName(value = "aboutUs")
    public String bio;
    @SerializedName(value = "city")
    public String location;
    public String email;
    public int numberOfListings;
    public String username;
    public String facebookId;
}
