/*
 * Operations the payment methods presenter calls to show a loaded list, redraw changed entries,
 * show loading state, dismiss the snackbar and reveal the add button.
 */
package com.brimerio.android.ui.checkout;

import com.brimerio.android.domain.model.PaymentsResponse;
import com.brimerio.android.ui.framework.ScreenView;

import java.util.Collection;

public interface ManagePaymentMethodsView extends ScreenView {
  void set(Collection<PaymentsResponse.Payment> paymentMethods);
  void update(PaymentsResponse.Payment... paymentMethods);
  void clear();
  void setLoading(boolean loading);
  void dismissSnackbar();
  void showFab();
}
