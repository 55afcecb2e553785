/*
 * Shows the shipping-address form for a listing draft and forwards its actions to a
 * ListingShippingPresenter, which in turn drives it through the ListingShippingView methods
 * (loading indicator, continue button, prefilled name). Views are bound in onCreate, while the
 * reactive subscriptions for form validation and the toolbar shadow live only between onStart and
 * onStop. The screen is entered through createTransition, whose intent extras createPresenter
 * reads back to build the presenter, and it slides out to the right when it finishes.
 */
package com.brimerio.android.ui.listing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.brimerio.android.R;
import com.brimerio.android.domain.State;
import com.brimerio.android.ui.checkout.StateAdapter;
import com.brimerio.android.ui.framework.Screen;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.android.ui.util.Events;
import com.brimerio.android.ui.util.FontManager;
import com.brimerio.android.ui.util.Views;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public class ListingShippingScreen extends Screen<ListingShippingView, ListingShippingPresenter> implements ListingShippingView {

  /**
   * Largest number of ACTION_MOVE events a gesture may contain and still count as a tap that
   * dismisses the keyboard.
   */
  static final int MOVE_EVENT_TOLERANCE = 3;

  CompositeSubscription subscriptions = new CompositeSubscription();

  /**
   * moves counts the ACTION_MOVE events of the current gesture and is reset on ACTION_UP; action
   * and previous hold the current event's action and the last one seen.
   */
  int moves = 0, action, previous = -1;

  @BindView(R.id.app_bar_layout) AppBarLayout appBarLayout;
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.name) TextInputLayout name;
  @BindView(R.id.address_line_1) TextInputLayout addressLine1;
  @BindView(R.id.address_line_2) TextInputLayout addressLine2;
  @BindView(R.id.zip_code) TextInputLayout zipCode;
  @BindView(R.id.city) TextInputLayout city;
  @BindView(R.id.state) Spinner state;
  @BindView(R.id.continue_shipping) View continueShipping;
  @BindView(R.id.scroll_view) ScrollView scrollView;
  @BindView(R.id.loading) View loading;
  @BindView(R.id.toolbar_shadow) View toolbarShadow;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The layout must be set before ButterKnife.bind, because bind looks up the annotated views
    // inside it.
    setContentView(R.layout.listing_shipping);
    ButterKnife.bind(this);

    FontManager.create()
        .setTypeface(this, "ProximaNova-Regular.otf", name, addressLine1, addressLine2, zipCode,
            city);

    state.setAdapter(new StateAdapter());

    toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
    // Toolbar navigation and the system back button (see onBackPressed) both route through the
    // presenter.
    toolbar.setNavigationOnClickListener(view -> getPresenter().back());

    // Pressing Done on the last text field hides the keyboard and clears focus; returning true
    // consumes that action, and any other action falls through to the default handling.
    city.getEditText().setOnEditorActionListener((view, actionId, event) -> {
      if (actionId == EditorInfo.IME_ACTION_DONE) {
        Views.hideKeyboard(this);
        Views.clearFocusedView(this);
        return true;
      }

      return false;
    });

    // Starts with the toolbar shadow hidden, matching a scroll view at the top; the last flag is
    // false here but true for the scroll-driven updates in onStart.
    Views.hideToolbarShadow(true, appBarLayout, toolbarShadow, false);
  }

  /**
   * Subscriptions are added on each start and cleared on stop, so the form and scroll position are
   * only observed while the screen is visible.
   */
  @Override public void onStart() {
    super.onStart();

    // address line 2 is optional
    subscriptions.add(Observable.combineLatest(
        Events.textChanged(name),
        Events.textChanged(addressLine1),
        Events.textChanged(addressLine2),
        Events.textChanged(zipCode),
        Events.textChanged(city),
        Events.itemSelected(state),
        (name, addressLine1, addressLine2, zipCode, city, state) -> !TextUtils.isEmpty(name)
            && !TextUtils.isEmpty(addressLine1)
            && !TextUtils.isEmpty(zipCode)
            && !TextUtils.isEmpty(city)
            && State.isValidState(state))
        .subscribe(continueShipping::setEnabled));

    // Shows the toolbar shadow once the content is scrolled away from the top and hides it again
    // when it returns to the top.
    subscriptions.add(Events.scroll(scrollView).compose(Events.atTop())
        .subscribe(atTop -> Views.hideToolbarShadow(atTop, appBarLayout, toolbarShadow, true)));
  }

  @Override protected void onStop() {
    super.onStop();
    // clear() unsubscribes everything but, unlike unsubscribe(), leaves the composite usable, so
    // the next onStart can add to it again.
    subscriptions.clear();
  }

  @Override public void finish() {
    super.finish();
    // Applied right after finish so the closing animation slides right, mirroring the left slide
    // used on entry.
    overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
  }

  @Override public void onBackPressed() {
    // super is not called, so the activity does not close here; whether to leave is up to the
    // presenter.
    getPresenter().back();
  }

  /**
   * A gesture counts as a tap when it has at most MOVE_EVENT_TOLERANCE moves. For example, DOWN, 2
   * MOVEs, UP clears focus and hides the keyboard, while DOWN, 10 MOVEs, UP (a scroll) leaves the
   * keyboard open.
   */
  @Override protected void hideKeyboardOnTouchOutside(MotionEvent ev) {
    action = ev.getAction();

    if (action == MotionEvent.ACTION_MOVE) {
      moves++;
    }

    if (action == MotionEvent.ACTION_UP) {
      if (moves <= MOVE_EVENT_TOLERANCE) {
        Views.clearFocusedView(this);
        Views.hideKeyboard(this);
      }

      // Reset on every UP, so the next gesture counts from zero whether or not the keyboard was
      // hidden.
      moves = 0;
    }

    previous = action;
  }

  @OnClick(R.id.continue_shipping)
  public void continueShipping() {
    // Sends the raw text of each field, with an empty string when the optional second address line
    // is blank, along with the abbreviation of the selected State item.
    getPresenter().saveAddress(
        name.getEditText().getText().toString(),
        addressLine1.getEditText().getText().toString(),
        addressLine2.getEditText().getText().toString(),
        zipCode.getEditText().getText().toString(),
        city.getEditText().getText().toString(),
        ((State) state.getSelectedItem()).abbreviation);
  }

  @Override public void setLoading(boolean isLoading) {
    loading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
  }

  @Override public void enableContinue(boolean enable) {
    continueShipping.setEnabled(enable);
  }

  @Override public void setAutoCompleteName(String fullName) {
    name.getEditText().setText(fullName);
    // Moves the cursor to the end of the filled-in name, so further typing appends to it.
    name.getEditText().setSelection(name.getEditText().getText().length());
  }

  /**
   * Builds the entry transition; the "next" and "draftId" extra keys must match the ones read in
   * createPresenter.
   */
  public static Transition createTransition(final Context context, final String draftId, final Transition next) {
    return new Transition(
        new Intent(context, ListingShippingScreen.class).putExtra("next", next).putExtra("draftId", draftId),
        context, R.anim.slide_left_in, R.anim.slide_left_out);
  }

  @Override protected ListingShippingPresenter createPresenter() {
    // The presenter takes the draft id and the follow-up transition from the launching intent,
    // then gets its dependencies injected by the component.
    return getComponent().inject(new ListingShippingPresenter(getIntent().getStringExtra("draftId"), (Transition) getIntent().getParcelableExtra("next")));
  }
}
