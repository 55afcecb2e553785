/*
 * Request wrapping a map of item properties. The map reference is stored as given, so later
 * changes by the caller show up in the request.
 */
package com.brimerio.android.domain.model;

import java.util.Map;

public class CreateItemRequest extends Request {

    /**
     * The two status strings this class defines, Draft and Sale.
     */
    public static final String STATUS_DRAFT = "Draft";
    public static final String STATUS_SALE = "Sale";

    public Map<String, String> properties;

    public CreateItemRequest(Map<String, String> properties) {
        this.properties = properties;
    }

}
