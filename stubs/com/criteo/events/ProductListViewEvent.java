// Stand-in for the Criteo events SDK's ProductListViewEvent (not served here), sent by
// tracking/Criteo.
package com.criteo.events;

import com.criteo.events.product.Product;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ProductListViewEvent extends Event {
    public final List<Product> products;

    public ProductListViewEvent(Collection<Product> products) {
        this.products = new ArrayList<>(products);
    }
}
