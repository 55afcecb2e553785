/*
 * Response carrying an array of taxonomy Property entries.
 */
package com.brimerio.android.domain.model;

import com.brimerio.android.domain.model.taxonomy.Property;

/**
 * ItemPropertiesResponse
 */
public class ItemPropertiesResponse extends Response {

    public Property[] properties;
}
