/*
 * Item reply whose item is an untyped map from key to Object, so readers must cast its values
 * themselves; properties uses the taxonomy Property type. Each Image key constant holds the same
 * text as the field it sits beside.
 */
package com.brimerio.android.domain.model;

import com.brimerio.android.domain.model.taxonomy.Property;

import java.util.HashMap;

/**
 * GetItemResponse
 */
public class GetItemResponse extends Response {

    public HashMap<String, Object> item;
    public Property[] properties;

    public static class Image {

        public static final String ID = "id";
        public static final String KEY = "key";
        public static final String URL = "url";
        public static final String INDEX = "index";
        public static final String ITEM_ID = "itemId";

        public String id;
        public String key;
        public String url;
        public int index;
        public String itemId;
    }
}
