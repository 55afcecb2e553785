/*
 * Contract OrderPresenter uses to push the title, the loaded purchases and the loading state to
 * the order screen.
 */
package com.brimerio.android.ui.purchases;

import com.brimerio.android.domain.model.Purchase;
import com.brimerio.android.ui.framework.ScreenView;

import java.util.Collection;

public interface OrderView extends ScreenView {

    void setTitle(String orderId);
    void set(Collection<Purchase> purchases);
    void setLoading(boolean loading);
}
