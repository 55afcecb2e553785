/*
 * Home page request; recentItems starts as an empty list, so callers can add ids without a null
 * check, and android defaults to false.
 */
package com.brimerio.android.domain.model;

import java.util.ArrayList;

/**
 * HomePageRequest
 */
public class HomePageRequest extends Request {

    public boolean android;
    public ArrayList<String> recentItems = new ArrayList<>();
}
