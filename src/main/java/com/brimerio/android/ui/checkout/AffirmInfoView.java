/*
 * Calls the info presenter makes to show either a monthly estimate or a single payment with its
 * due date.
 */
package com.brimerio.android.ui.checkout;

import com.brimerio.android.ui.framework.ScreenView;

public interface AffirmInfoView extends ScreenView {
    void setMonthEstimate(double monthlyTotal, double total, int aprPercent, int totalMonths);
    void setMonthExact(double monthTotal, int aprPercent, String date);
}
