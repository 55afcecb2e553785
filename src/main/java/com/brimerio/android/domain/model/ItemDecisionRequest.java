/*
 * Limits for the similar and closet lists; Integer lets a limit stay null instead of defaulting to
 * 0.
 */
package com.brimerio.android.domain.model;

/**
 * ItemDecisionRequest
 */
public class ItemDecisionRequest extends Request {

    public Similar similar;
    public Closet closet;

    // Similar
    public static class Similar {
        public Integer limit;
    }

    // Closet
    public static class Closet {
        public Integer limit;
    }
}
