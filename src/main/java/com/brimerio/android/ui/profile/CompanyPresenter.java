/*
 * Drives a company screen. While a view is attached, it relays updates from the cart, inbox, user
 * session and sales streams to that view. Each of its other methods starts one screen by asking
 * the view to launch a transition built with the injected Context. All subscriptions live in one
 * CompositeSubscription that is emptied on detach.
 */
package com.brimerio.android.ui.profile;

import android.content.Context;
import android.content.Intent;

import com.brimerio.android.R;
import com.brimerio.android.service.Cart;
import com.brimerio.android.service.Inbox;
import com.brimerio.android.service.Sales;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.ui.checkout.BagScreen;
import com.brimerio.android.ui.framework.Presenter;
import com.brimerio.android.ui.framework.UrlScreen;
import com.brimerio.android.ui.messages.MessageFeedScreen;
import com.brimerio.android.ui.purchases.PurchasesScreen;
import com.brimerio.android.ui.search.SearchScreen;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public class CompanyPresenter extends Presenter<CompanyView> {
  @Inject Cart cart;
  @Inject Inbox inbox;
  @Inject UserSession userSession;
  @Inject Sales sales;
  @Inject Context context;

  CompositeSubscription subscriptions = new CompositeSubscription();

  @Override protected void onViewAttached(CompanyView view) {
    // getView()::update evaluates getView() at the moment the reference is made, so each stream
    // keeps updating the view that was present at attach time.
    subscriptions.add(cart.observe().subscribe(getView()::update));
    subscriptions.add(inbox.observe().subscribe(getView()::update));
    subscriptions.add(userSession.observe().subscribe(getView()::update));
    subscriptions.add(sales.observe().subscribe(getView()::update));
  }

  @Override protected void onViewDetached() {
    // clear, unlike unsubscribe, leaves the CompositeSubscription usable, so a later attach can
    // add new subscriptions that stay live.
    subscriptions.clear();
  }

  public void purchases() {
    // The second argument is a CompanyScreen intent with FLAG_ACTIVITY_CLEAR_TOP set. When that
    // intent is started, activities above an existing CompanyScreen are removed instead of another
    // one being stacked.
    getView().startActivity(PurchasesScreen.createTransition(context,
        CompanyScreen.createTransition(context).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)));
  }

  public void bag() {
    getView().startActivity(BagScreen.createTransition(context));
  }

  public void search() {
    getView().startActivity(SearchScreen.createTransition(context));
  }

  public void messages() {
    getView().startActivity(MessageFeedScreen.createTransition(context));
  }

  public void me() {
    getView().startActivity(MeHubScreen.createTransition(context));
  }

  public void about() {
    // The url and title are read from string resources on each call, so they follow the current
    // locale.
    getView().startActivity(UrlScreen.createTransition(context,
        context.getString(R.string.about_us_url), context.getString(R.string.about_us)));
  }

  public void terms() {
    getView().startActivity(UrlScreen.createTransition(context,
        context.getString(R.string.terms_of_service_url), context.getString(R.string.terms_of_service)));
  }

  public void privacy() {
    getView().startActivity(UrlScreen.createTransition(context,
        context.getString(R.string.privacy_policy_url), context.getString(R.string.privacy_policy)));
  }
}
