// Stand-in for the Criteo events SDK's TransactionConfirmationEvent (not served here), sent by
// tracking/Criteo.
package com.criteo.events;

import com.criteo.events.product.BasketProduct;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class TransactionConfirmationEvent extends Event {
    public final String transactionId;
    public final List<BasketProduct> basketProducts;

    public TransactionConfirmationEvent(String transactionId, Collection<BasketProduct> basketProducts) {
        this.transactionId = transactionId;
        this.basketProducts = new ArrayList<>(basketProducts);
    }
}
