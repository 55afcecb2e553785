package com.brimerio.android.domain.model;

/**
 * Item suggestions: each has the text shown and the brands and categories it stands for.
 */
public class AutoCompleteResponse extends Response {
    public AutoComplete[] autocomplete;

    public static class AutoComplete {
        public String display;
        public Data data;
    }

    public static class Data {
        public String[] brand;
        public String[] category;
    }
}
