// Stand-in for Google Analytics' ecommerce ProductAction (play-services-analytics-impl, not served
// here), built by tracking/Tracking.placeOrder.
package com.google.android.gms.analytics.ecommerce;

import java.util.HashMap;
import java.util.Map;

public class ProductAction {
    public static final String ACTION_PURCHASE = "purchase";

    private final Map<String, String> fields = new HashMap<>();

    public ProductAction(String action) {
        fields.put("&pa", action);
    }

    public ProductAction setTransactionId(String value) {
        fields.put("&ti", value);
        return this;
    }

    public ProductAction setTransactionAffiliation(String value) {
        fields.put("&ta", value);
        return this;
    }

    public ProductAction setTransactionShipping(double value) {
        fields.put("&ts", String.valueOf(value));
        return this;
    }

    public ProductAction setTransactionRevenue(double value) {
        fields.put("&tr", String.valueOf(value));
        return this;
    }

    public ProductAction setTransactionTax(double value) {
        fields.put("&tt", String.valueOf(value));
        return this;
    }

    public Map<String, String> build() {
        return new HashMap<>(fields);
    }
}
