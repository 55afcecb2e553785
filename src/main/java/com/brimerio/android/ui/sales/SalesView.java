/*
 * Operations SalesScreen implements for its presenter: loading indicators, earnings, the open and
 * completed lists, and the confirm-sale sheet.
 */
package com.brimerio.android.ui.sales;

import com.brimerio.android.domain.model.Sale;
import com.brimerio.android.ui.framework.ScreenView;

import java.util.Collection;

public interface SalesView extends ScreenView {
    void setContentLoading(boolean loading);
    void setLoading(boolean loading);
    void setEarningsLoading(boolean loading);
    void setRefreshing(boolean refreshing);
    void setEarnings(double lifetimeEarnings, double earningsAvailable);
    void setOpenSales(Collection<Sale> sales, int count);
    void setCompletedSales(Collection<Object> sales);
    void confirmSale(Sale sale);
    /**
     * message is a string resource id shown in a snackbar.
     */
    void dismissConfirmSale(int message);
    void updateOpenSale(Sale sale);
}
