package com.brimerio.android.domain.model;

import java.io.Serializable;

/**
 * The product-type tree. types is the root; a node without children is a leaf.
 */
public class ProductTypesResponse extends Response {
    public Node types;

    public static class Node implements Serializable {
        public String id;
        public String name;
        public String label;
        public Meta meta;
        public Node[] children;
    }

    public static class Meta implements Serializable {
        public String singular;
        public String legacyCategoryId;
        public String[] productTypeTags;
    }
}
