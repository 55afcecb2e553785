// Stand-in for Google Analytics' HitBuilders (play-services-analytics-impl, not served here), used
// by tracking/Tracking, tracking/TrackerExtensions and ui/framework/UrlScreen.
package com.google.android.gms.analytics;

import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    public static class ScreenViewBuilder {
        private final Map<String, String> params = new HashMap<>();
        private int products;

        public ScreenViewBuilder() {
            params.put("&t", "screenview");
        }

        public ScreenViewBuilder addProduct(Product product) {
            products++;
            params.putAll(product.build("&pr" + products));
            return this;
        }

        public ScreenViewBuilder setProductAction(ProductAction action) {
            params.putAll(action.build());
            return this;
        }

        /** Keeps the utm_* query parameters of the url as campaign fields. */
        public ScreenViewBuilder setCampaignParamsFromUrl(String url) {
            android.net.Uri uri = android.net.Uri.parse(url);
            if (!uri.isHierarchical()) return this;
            for (String name : uri.getQueryParameterNames()) {
                // Keys here are "&utm_source" and the like, while Google Analytics' builder maps
                // the utm_* values to its own campaign fields, such as &cs, &cm and &cn.
                if (name.startsWith("utm_")) params.put("&" + name, uri.getQueryParameter(name));
            }
            return this;
        }

        public Map<String, String> build() {
            return new HashMap<>(params);
        }
    }
}
