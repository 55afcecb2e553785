/*
 * Calls a presenter makes on the shipping screen: loading indicator, continue enabling and name
 * prefill.
 */
package com.brimerio.android.ui.listing;

import com.brimerio.android.ui.framework.ScreenView;

public interface ListingShippingView extends ScreenView {

  void setLoading(boolean isLoading);

  void enableContinue(boolean enable);

  void setAutoCompleteName(String name);
}
