// Stand-in for the Criteo events SDK's Product (not served here), built by tracking/Criteo.
package com.criteo.events.product;

public class Product {
    public final String productId;
    public final double price;

    public Product(String productId, double price) {
        this.productId = productId;
        this.price = price;
    }
}
