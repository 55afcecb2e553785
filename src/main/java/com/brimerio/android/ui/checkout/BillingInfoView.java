/*
 * Declares what the billing-info view must support: two separate loading toggles, prefilling the
 * name and either a full address or only its first line and state, and marking the billing address
 * optional.
 */
package com.brimerio.android.ui.checkout;

import com.brimerio.android.domain.State;
import com.brimerio.android.ui.framework.ScreenView;

public interface BillingInfoView extends ScreenView {
  void setContentLoading(boolean isLoading);

  void setLoading(boolean isLoading);

  void setAutoCompleteAddress(String addressLine1, String addressLine2, String addressCity,
      String addressZipCode, State addressState);

  void setAutoCompleteName(String name);

  void setAutoCompleteAddress(String addressLine1, State addressState);

  void setBillingAddressOptional(boolean optional);
}
