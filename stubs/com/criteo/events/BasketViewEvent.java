// Stand-in for the Criteo events SDK's BasketViewEvent (not served here), sent by tracking/Criteo.
package com.criteo.events;

import com.criteo.events.product.BasketProduct;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BasketViewEvent extends Event {
    public final List<BasketProduct> basketProducts;

    public BasketViewEvent(Collection<BasketProduct> basketProducts) {
        this.basketProducts = new ArrayList<>(basketProducts);
    }
}
