/*
 * Contract the presenter uses to drive the pricing screen: prices, the loading indicator, similar
 * items, and whether the price input is enabled.
 */
package com.brimerio.android.ui.listing;

import com.brimerio.android.domain.model.SimilarSoldItemsResponse;
import com.brimerio.android.ui.framework.ScreenView;

import java.util.Collection;

public interface AdjustExactPricingView extends ScreenView {

    /**
     * Argument order is min, suggested, max, then the starting price.
     */
    void setPrices(double min, double suggested, double max, double currentPrice);
    void setLoading(boolean loading);
    void setSimilarItems(Collection<SimilarSoldItemsResponse.Item> items);
    void setEnabled(boolean enabled);
}
