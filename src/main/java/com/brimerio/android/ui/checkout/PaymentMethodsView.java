/*
 * Sets out what the presenter can do to its screen: set the next label and enabled state, show or
 * hide loading, and replace, append or re-render rows; update redraws one existing row.
 */
package com.brimerio.android.ui.checkout;

import com.brimerio.android.ui.framework.ScreenView;

import java.util.Collection;

public interface PaymentMethodsView extends ScreenView {

    void setNavigationText(int text);

    void setNavigationEnabled(boolean enabled);

    void setLoading(boolean loading);

    void update(PaymentMethodsAdapter.Item item);

    void clear();

    void add(PaymentMethodsAdapter.Item item);

    void set(Collection<PaymentMethodsAdapter.Item> items);
}
