/*
 * Sends a password change for the signed-in user and reports the outcome to the change password
 * view. While the view is attached, it also forwards cart, inbox, session and sales updates to it.
 * The attach-time subscriptions live in one composite that is cleared on detach. A single password
 * request is tracked, so a new save or a detach cancels the earlier one.
 */
package com.brimerio.android.ui.profile;

import android.content.Context;

import com.brimerio.android.R;
import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.domain.model.UpdateRequest;
import com.brimerio.android.service.Cart;
import com.brimerio.android.service.Inbox;
import com.brimerio.android.service.Sales;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.ui.framework.Presenter;

import java.io.IOException;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

/**
 * Handles preparing requests from the user's old and new password and handles change password
 * errors.
 *
 * @see ChangePasswordScreen
 */
public class ChangePasswordPresenter extends Presenter<ChangePasswordView> {

  @Inject Context context;
  @Inject Brimerio brimerio;
  @Inject UserSession userSession;
  @Inject Scheduler scheduler;
  @Inject Cart cart;
  @Inject Sales sales;
  @Inject Inbox inbox;

  CompositeSubscription subscriptions = new CompositeSubscription();
  Subscription passwordSubscription;

  @Override protected void onViewAttached(final ChangePasswordView view) {
    subscriptions.add(cart.observe().subscribe(getView()::update));
    subscriptions.add(inbox.observe().subscribe(getView()::update));
    subscriptions.add(userSession.observe().subscribe(getView()::update));
    subscriptions.add(sales.observe().subscribe(getView()::update));
  }

  @Override protected void onViewDetached() {
    // clear() unsubscribes the current members but keeps the composite usable, so a later attach
    // can add new ones.
    subscriptions.clear();
    if (passwordSubscription != null) passwordSubscription.unsubscribe();
  }

  /**
   * Prepare an {@link UpdateRequest} and save the new password.
   */
  public void save(final String oldPassword, final String newPassword) {
    getView().setLoading(true);
    final UpdateRequest request = (UpdateRequest) UpdateRequest.builder()
        .oldPassword(oldPassword)
        .newPassword(newPassword)
        .build().session(userSession);
    if (passwordSubscription != null) passwordSubscription.unsubscribe();
    // A response with success false is turned into an IOException, so server rejections and
    // network errors both reach the same error handler.
    passwordSubscription = brimerio.update(request).flatMap(response -> Observable.create(subscriber -> {
      if (response.success) {
        subscriber.onNext(null);
        subscriber.onCompleted();
      } else {
        subscriber.onError(new IOException("Failed to change password"));
      }
    })).subscribeOn(scheduler.network()).observeOn(scheduler.ui()).subscribe(v -> {
      getView().setLoading(false);
      getView().back();
    }, e -> {
      Timber.d(e, "Failed to update password");
      getView().setLoading(false);
      // On failure all three password fields are emptied before the message is shown.
      getView().clear();
      getView().showSnackbar(R.string.change_password_fail);
    });
  }
}
