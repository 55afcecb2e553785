/*
 * Request carrying a starting price and a minimum price as doubles; the constructor sets both and
 * checks neither their sign nor their order.
 */
package com.brimerio.android.domain.model;

/**
 * FlexPriceBreakdownRequest
 */
public class FlexPriceBreakdownRequest extends Request {

    public double startingPrice;
    public double minimumPrice;

    public FlexPriceBreakdownRequest(double startingPrice, double minimumPrice) {
        this.startingPrice = startingPrice;
        this.minimumPrice = minimumPrice;
    }
}
