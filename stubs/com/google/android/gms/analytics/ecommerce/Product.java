// Stand-in for Google Analytics' ecommerce Product (play-services-analytics-impl, not served here),
// built by tracking/Tracking.placeOrder.
package com.google.android.gms.analytics.ecommerce;

import java.util.HashMap;
import java.util.Map;

public class Product {
    private final Map<String, String> fields = new HashMap<>();

    public Product setId(String value) {
        fields.put("id", value);
        return this;
    }

    public Product setName(String value) {
        fields.put("nm", value);
        return this;
    }

    public Product setCategory(String value) {
        fields.put("ca", value);
        return this;
    }

    public Product setBrand(String value) {
        fields.put("br", value);
        return this;
    }

    public Product setPrice(double value) {
        fields.put("pr", String.valueOf(value));
        return this;
    }

    public Product setQuantity(int value) {
        fields.put("qt", String.valueOf(value));
        return this;
    }

    /** The hit fields, each key prefixed (e.g. "&pr1"). */
    public Map<String, String> build(String prefix) {
        Map<String, String> out = new HashMap<>();
        for (Map.Entry<String, String> e : fields.entrySet()) {
            if (e.getValue() != null) out.put(prefix + e.getKey(), e.getValue());
        }
        return out;
    }
}
