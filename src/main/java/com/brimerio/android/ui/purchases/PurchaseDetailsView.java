/*
 * Operations a purchase-details presenter calls on its screen: replace, clear or append list
 * items, and show loading or an error by string resource.
 */
package com.brimerio.android.ui.purchases;

import com.brimerio.android.ui.framework.ScreenView;

import java.util.Collection;

public interface PurchaseDetailsView extends ScreenView {

    void clear();

    void set(Collection<PurchaseDetailsAdapter.Item> items);

    void add(PurchaseDetailsAdapter.Item item);

    void setLoading(boolean loading);

    void onError(int stringResourceId);
}
