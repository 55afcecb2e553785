/*
 * Image reference with a numeric id, a numeric item id, a position index and a url.
 */
package com.brimerio.android.domain.model;

/**
 * ImagePath
 */
public class ImagePath {

    public int id;
    public String url;
    public int itemId;
    public int index;
}
