/*
 * View contract of the confirmation screen; requestRating asks it to show the rating prompt.
 */
package com.brimerio.android.ui.purchases;

import com.brimerio.android.ui.framework.ScreenView;

public interface OrderConfirmationView extends ScreenView {

    void requestRating();
}
