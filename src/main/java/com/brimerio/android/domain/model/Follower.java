/*
 * Follower entry with profile fields, an isFollowing flag and a closet summary; the summary holds
 * a total count and a thumbnail string for each item it lists.
 */
package com.brimerio.android.domain.model;

/**
 * Follower
 */
public class Follower {

    public String id;
    public String username;
    public String profilePic;
    public String name;
    public String displayName;
    public boolean isFollowing;
    public Closet closet;

    public static class Closet {
        public int total;
        public Item[] items;

        public static class Item {
            public String imageThumb;
        }
    }
}
