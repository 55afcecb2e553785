/*
 * Reduced user record: id, both names, city and profile picture, without the other fields that
 * User carries.
 */
package com.brimerio.android.domain.model;

@SuppressWarnings("PMD.ShortVariable")
public class UserResponse extends Response {

    public String id;
    public String displayName;
    public String name;
    public String city;
    public String profilePic;
}
