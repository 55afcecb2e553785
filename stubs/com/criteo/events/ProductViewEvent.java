// Stand-in for the Criteo events SDK's ProductViewEvent (not served here), sent by tracking/Criteo.
package com.criteo.events;

import com.criteo.events.product.Product;

public class ProductViewEvent extends Event {
    public final Product product;

    public ProductViewEvent(Product product) {
        this.product = product;
    }
}
