/*
 * Response payload for a closet search: one page of users, each with names, a profile image, a
 * listing count and thumbnail items.
 */
package com.brimerio.android.domain.model;

import com.google.gson.annotations.SerializedName;

public class SearchClosetResponse extends Response {

  public Closet closet;

  public static class Closet {

    public int count;
    public int page;
    public int perPage;
    public User[] users;

    public static class User {

      public String id;
      public String name;
      public String displayName;
      /**
       * Gson maps the JSON key "profileImage" onto this field.
       */
      @SerializedName("profileImage") public String profileImageUrl;
      public String username;
      public int numListings;
      public Item[] items;

      public static class Item {

        /**
         * URL
         */
        public String imageThumb;
      }
    }
  }
}
