// Stand-in for the Criteo events SDK's BasketProduct (not served here), built by tracking/Criteo.
package com.criteo.events.product;

public class BasketProduct extends Product {
    public final int quantity;

    public BasketProduct(String productId, double price, int quantity) {
        super(productId, price);
        this.quantity = quantity;
    }
}
