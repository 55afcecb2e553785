/*
 * Gson-mapped tree of item types in three levels, each level with an id, a singular and a name: an
 * ItemType holds Types, and each Type holds Styles. The ItemType constants are ids of top-level
 * types, kept as strings, so matching against id must use equals.
 */
package com.brimerio.android.domain.model;

/**
 * ItemTypesResponse
 */
public class ItemTypesResponse extends Response {

    public ItemType[] itemTypes;

    public static class ItemType {

        public static final String DRESSES = "1";
        public static final String TOPS = "10";
        public static final String JEANS = "20";
        public static final String BAGS = "32";
        public static final String SHOES = "44";
        public static final String OUTERWEAR = "51";
        public static final String BOTTOMS = "68";
        public static final String ACTIVEWEAR = "103";
        public static final String SWIM = "126";
        public static final String MATERNITY = "136";
        public static final String SUITING = "221";
        public static final String ACCESSORIES = "200";
        public static final String WEDDINGS = "234";

        public String id;
        public String singular;
        public String name;

        public Type[] types;

        public static class Type {
            public String id;
            public String singular;
            public String name;

            public Style[] styles;

            public static class Style {
                public String id;
                public String singular;
                public String name;
            }
        }
    }
}
