/*
 * Shows the user's saved payment methods as a swipeable list and acts as a passive view. Back,
 * tap, swipe and add actions go to the presenter, which pushes data and state back through set,
 * update, clear, setLoading, showSnackbar and showFab. A swipe removes the row locally right after
 * telling the presenter, and the empty view is recomputed after each set and each swipe removal.
 * The add button starts hidden and appears only when the presenter calls showFab.
 */
package com.brimerio.android.ui.checkout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.brimerio.android.R;
import com.brimerio.android.domain.model.PaymentsResponse;
import com.brimerio.android.ui.framework.PaymentMethodBinder;
import com.brimerio.android.ui.framework.Screen;
import com.brimerio.android.ui.framework.SwipeableItemBinderAdapter;
import com.brimerio.android.ui.framework.Transition;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The user's saved cards from the me hub: tap a card to make it the default, swipe it away to
 * delete it, and add one with the button.
 */
public class ManagePaymentMethodsScreen extends Screen<ManagePaymentMethodsView, ManagePaymentMethodsPresenter>
    implements ManagePaymentMethodsView {

  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.list) RecyclerView list;
  @BindView(R.id.progress) View progress;
  @BindView(R.id.add) FloatingActionButton fab;
  @BindView(R.id.empty) View empty;
  @BindView(R.id.snackbar_position) CoordinatorLayout snackbarPosition;

  SwipeableItemBinderAdapter adapter;
  Snackbar snackbar;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.manage_payment_methods);
    ButterKnife.bind(this);

    toolbar.setContentInsetStartWithNavigation(0);
    toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
    // The toolbar arrow and the system back button both call presenter.back() instead of finishing
    // directly, so the presenter decides what back does.
    toolbar.setNavigationOnClickListener(v -> getPresenter().back());

    // Swipe callback: the presenter is told first, then the row is dropped from the adapter
    // without waiting for any result, and the empty view is refreshed so a last removed card shows
    // it.
    adapter = new SwipeableItemBinderAdapter(this,
        SwipeableItemBinderAdapter.STYLE_FILL | SwipeableItemBinderAdapter.STYLE_ICON,
        (item, position) -> {
          getPresenter().removePaymentMethod((PaymentsResponse.Payment) item);
          adapter.remove(item);
          setEmpty();
        });
    adapter.setSwipeColor(ContextCompat.getColor(this, R.color.accent));
    adapter.setSwipeIcon(R.drawable.ic_delete_24_white_dp);
    // A tap on a card only asks the presenter to make it the default; the list itself changes when
    // the presenter later calls update or set.
    adapter.register(new PaymentMethodBinder(PaymentsResponse.Payment.class,
        payment -> getPresenter().setDefaultPaymentMethod(payment)));

    list.setLayoutManager(new LinearLayoutManager(this));
    list.setAdapter(adapter);
    // Stays hidden until the presenter calls showFab.
    fab.hide();
  }

  @Override public void onBackPressed() {
    getPresenter().back();
  }

  @Override public void finish() {
    super.finish();
    // The slide-right animations are the reverse of the slide-left pair in createTransition, so
    // the screen leaves the way it came in.
    overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
  }

  @OnClick(R.id.add) void add() {
    getPresenter().addPaymentMethod();
  }

  void setEmpty() {
    // The empty view is visible only when the adapter holds no items.
    empty.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
  }

  @Override public void set(Collection<PaymentsResponse.Payment> paymentMethods) {
    // Copies the collection into a new ArrayList, so the adapter receives a List and later changes
    // to the caller's collection do not reach it.
    adapter.set(new ArrayList<>(paymentMethods));
    setEmpty();
  }

  @Override public void update(PaymentsResponse.Payment... paymentMethods) {
    for (PaymentsResponse.Payment payment : paymentMethods) {
      // Null entries are skipped; each other payment is handed to adapter.update.
      if (payment != null) adapter.update(payment);
    }
  }

  @Override public void clear() {
    adapter.clear();
  }

  @Override public void setLoading(boolean loading) {
    progress.setVisibility(loading ? View.VISIBLE : View.GONE);
  }

  @Override public void showSnackbar(int resId) {
    // Each call replaces the stored snackbar, so dismissSnackbar only reaches the most recent one.
    snackbar = Snackbar.make(snackbarPosition, resId, Snackbar.LENGTH_LONG);
    snackbar.show();
  }

  @Override public void dismissSnackbar() {
    if (snackbar != null) snackbar.dismiss();
  }

  @Override public void showFab() {
    fab.show();
  }

  public static Transition createTransition(Context context) {
    return new Transition(new Intent(context, ManagePaymentMethodsScreen.class),
        context, R.anim.slide_left_in, R.anim.slide_left_out);
  }

  @Override protected ManagePaymentMethodsPresenter createPresenter() {
    // The presenter is created here and then handed to the component for injection before use.
    return getComponent().inject(new ManagePaymentMethodsPresenter());
  }
}
