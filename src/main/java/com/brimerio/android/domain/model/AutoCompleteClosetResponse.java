package com.brimerio.android.domain.model;

/**
 * Closet suggestions. image is the closet's profile image URL.
 */
public class AutoCompleteClosetResponse extends Response {
    public AutoCompleteCloset[] autocomplete;

    public static class AutoCompleteCloset {
        public String id;
        public String displayName;
        public String username;
        public String image;
    }
}
