/*
 * Result of a closet load: the owning user, a rack array, and Favorites, Followers, Following and
 * Brands sections. Each section pairs a total count with an array of entries. Followers and
 * Following both use Follower as their entry type.
 */
package com.brimerio.android.domain.model;

public class UserClosetResponse extends Response {

    public boolean beNotifiedUserOffVacation;
    public User user;
    public Rack[] racks;
    public Favorites favorites;
    public Followers followers;
    public Following following;
    public Brands brands;

    public static class Favorites {

        public int total;
        public Item[] items;
    }

    public static class Followers {

        public int total;
        public Follower[] items;
    }

    public static class Following {

        public int total;
        public Follower[] items;
    }

    public static class Brands {

        public int total;
        public Brand[] items;
    }
}
