/*
 * Price breakdown reply that reuses the Week type of SuggestedPriceResponse.
 */
package com.brimerio.android.domain.model;

/**
 * FlexPriceBreakdownResponse
 */
public class FlexPriceBreakdownResponse extends Response {

    public SuggestedPriceResponse.Week[] breakdown;
}
