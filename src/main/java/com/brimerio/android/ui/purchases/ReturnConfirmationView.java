/*
 * Contract the confirmation screen fulfils: besides ScreenView, it only has to show the amount
 * text.
 */
package com.brimerio.android.ui.purchases;

import com.brimerio.android.ui.framework.ScreenView;

public interface ReturnConfirmationView extends ScreenView {
    void setAmount(String amount);
}
