/*
 * Public profile fields of a user, filled field by field with no logic of its own.
 */
package com.brimerio.android.domain.model;

public class User {

    public String id;
    public String username;
    public String displayName;
    public String city;
    public boolean onVacation;
    /**
     * Boxed, so it can be null, unlike the primitive onVacation flag.
     */
    public Integer onVacationUntil;
    public String name;
    public String aboutUs;
    public String profilePic;
    public String coverImagePath;
    public boolean isVerifiedSeller;
    public boolean isFollowing;
    public int listingCount;
}
