/*
 * Loads the signed-in user's payment methods into a ManagePaymentMethodsView and handles adding,
 * deleting and choosing the default method. Each server call is built with the user session, runs
 * on the network scheduler and delivers on the UI scheduler. Attaching a view starts a load, and
 * detaching unsubscribes the two kept subscriptions. defaultPaymentMethod is shared state: the
 * load sets it, and setDefaultPaymentMethod changes it at once, then restores it if the server
 * call fails.
 */
package com.brimerio.android.ui.checkout;

import android.content.Context;

import com.brimerio.android.R;
import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.domain.model.PaymentsResponse;
import com.brimerio.android.domain.model.Request;
import com.brimerio.android.domain.model.Response;
import com.brimerio.android.domain.model.UpdateRequest;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.ui.framework.Presenter;

import java.util.Arrays;

import javax.inject.Inject;

import rx.Subscription;

import timber.log.Timber;

public class ManagePaymentMethodsPresenter extends Presenter<ManagePaymentMethodsView> {

  @Inject Brimerio brimerio;
  @Inject Scheduler scheduler;
  @Inject UserSession userSession;
  @Inject Context context;
  Subscription paymentsSubscription;
  Subscription defaultPaymentSubscription;
  /**
   * This is compared by reference in setDefaultPaymentMethod, so it must be the same object the
   * view was given.
   */
  PaymentsResponse.Payment defaultPaymentMethod;

  @Override protected void onViewAttached(ManagePaymentMethodsView managePaymentMethodsView) {
    getPayments();
  }

  @Override protected void onViewDetached() {
    if (paymentsSubscription != null) paymentsSubscription.unsubscribe();
    if (defaultPaymentSubscription != null) defaultPaymentSubscription.unsubscribe();
  }

  public void getPayments() {
    // Cancelling the previous load keeps an older response from arriving after a newer one and
    // overwriting the list.
    if (paymentsSubscription != null) {
      paymentsSubscription.unsubscribe();
    }
    getView().setLoading(true);
    paymentsSubscription = brimerio.payments(new Request().session(userSession))
      .compose(Response.<PaymentsResponse>success())
      .map(response -> Arrays.asList(response.payments))
      .subscribeOn(scheduler.network())
      .observeOn(scheduler.ui())
      .subscribe(
        payments -> {
          // If several entries claim to be default, the last one wins. If none does, the previous
          // value is kept rather than cleared.
          for (PaymentsResponse.Payment payment : payments) {
            if (payment.isDefault()) {
              defaultPaymentMethod = payment;
            }
          }
          getView().set(payments);
          getView().setLoading(false);
          getView().showFab();
        },
        e -> {
          Timber.e(e, "Failed to get payment methods");
          getView().setLoading(false);
          getView().showFab();
        }
      );
  }

  public void addPaymentMethod() {
    getView().startActivity(BillingInfoScreen.createTransition(context, null, null, null));
  }

  public void removePaymentMethod(PaymentsResponse.Payment payment) {
    // The subscription is not kept. On failure the list is reloaded from the server.
    brimerio.deletePayment(payment.id, new Request().session(userSession))
      .subscribeOn(scheduler.network())
      .compose(Response.success())
      .observeOn(scheduler.ui())
      .subscribe(
        response -> {
        },
        e -> {
          Timber.e(e, "Failed to delete payment");
          // The reload is skipped when detached because getPayments calls the view straight away.
          if (isViewAttached()) {
            getPayments();
          }
        }
      );
  }

  public void setDefaultPaymentMethod(PaymentsResponse.Payment paymentMethod) {
    // A tap on the current default does nothing, including not sending a request.
    if (defaultPaymentMethod == paymentMethod) {
      return;
    }
    if (defaultPaymentSubscription != null) {
      defaultPaymentSubscription.unsubscribe();
    }
    // The previous default is kept for rollback. Example: A is default and B is chosen, so A
    // becomes "0", B becomes "1" and the view redraws B and A. On failure B goes back to "0", A to
    // "1", and the same two rows are redrawn.
    PaymentsResponse.Payment payment = defaultPaymentMethod;
    if (payment != null) {
      payment.isDefault = "0";
    }
    defaultPaymentMethod = paymentMethod;
    defaultPaymentMethod.isDefault = "1";
    // The view is updated before the server answers, so the choice shows at once.
    getView().update(paymentMethod, payment);
    String id = paymentMethod.id;
    defaultPaymentSubscription = brimerio.update((UpdateRequest) UpdateRequest.builder()
      .defaultPaymentId(id)
      .build()
      .session(userSession)
    )
      .subscribeOn(scheduler.network())
      .compose(Response.success())
      .observeOn(scheduler.ui())
      .subscribe(
        emptyResponse -> {
        },
        e -> {
          Timber.e(e, "Failed to change default payment method");
          paymentMethod.isDefault = "0";
          defaultPaymentMethod = payment;
          if(payment != null) {
            defaultPaymentMethod.isDefault = "1";
          }
          // Model state is restored even when no view is attached. Only the snackbar and the
          // redraw are skipped.
          if (!isViewAttached()) {
            return;
          }
          getView().showSnackbar(R.string.manage_payment_methods_failed_set_default_message);
          getView().update(paymentMethod, defaultPaymentMethod);
        }
      );
  }

  public void back() {
    getView().dismissSnackbar();
    getView().back();
  }
}
