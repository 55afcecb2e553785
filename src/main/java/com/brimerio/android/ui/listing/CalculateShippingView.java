/*
 * Marker view contract for the shipping screen. It adds nothing beyond ScreenView.
 */
package com.brimerio.android.ui.listing;

import com.brimerio.android.ui.framework.ScreenView;

public interface CalculateShippingView extends ScreenView {
}
