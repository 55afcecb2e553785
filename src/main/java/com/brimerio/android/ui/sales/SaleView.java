/*
 * Screen contract for a sale view: it toggles page and content loading, sets the item list and
 * primary action, enables the button, and opens or dismisses a sale-confirmation prompt.
 */
package com.brimerio.android.ui.sales;

import com.brimerio.android.domain.model.Sale;
import com.brimerio.android.ui.framework.ScreenView;

import java.util.List;

public interface SaleView extends ScreenView {
    void setLoading(boolean loading);
    void setContentLoading(boolean loading);

    void set(List<Object> items);

    void setPrimaryAction(Sale.Action action);

    void enableButton(boolean enable);

    void confirmSale(Sale sale);
    /**
     * message is a string resource id shown when the prompt closes.
     */
    void dismissConfirmSale(int message);
}
