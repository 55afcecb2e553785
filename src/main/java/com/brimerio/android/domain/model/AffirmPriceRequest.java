package com.brimerio.android.domain.model;

/**
 * Asks whether a price is within the range Affirm finances.
 */
public class AffirmPriceRequest extends Request {
    public double price;

    public AffirmPriceRequest(double price) {
        this.price = price;
    }
}
