/*
 * Operations the purchases presenter calls on its screen: show the orders and delivered lists, and
 * switch the refresh indicator and the loading view.
 */
package com.brimerio.android.ui.purchases;

import com.brimerio.android.domain.model.Purchase;
import com.brimerio.android.ui.framework.ScreenView;

import java.util.Collection;

public interface PurchasesView extends ScreenView {

    void setOrders(Collection<Purchase> purchases);

    void setDelivered(Collection<Purchase> purchases);

    void setRefreshing(boolean refreshing);

    void setLoading(boolean loading);
}
