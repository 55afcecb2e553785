/*
 * Fills the five @Inject fields of a ReportPresenter from Dagger providers. The constructor or
 * create stores one Provider per dependency. injectMembers then calls each provider's get() and
 * passes the result to the matching static inject method, in the order context, user session,
 * inbox, cart, sales. The static methods only assign a field, so they can also set a single
 * dependency directly.
 */
package com.brimerio.android.ui.collection;

import android.content.Context;

import com.brimerio.android.service.Cart;
import com.brimerio.android.service.Inbox;
import com.brimerio.android.service.Sales;
import com.brimerio.android.service.UserSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportPresenter_MembersInjector implements MembersInjector<ReportPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<Inbox> inboxProvider;

  private final Provider<Cart> cartProvider;

  private final Provider<Sales> salesProvider;

  public ReportPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<UserSession> userSessionProvider, Provider<Inbox> inboxProvider,
      Provider<Cart> cartProvider, Provider<Sales> salesProvider) {
    this.contextProvider = contextProvider;
    this.userSessionProvider = userSessionProvider;
    this.inboxProvider = inboxProvider;
    this.cartProvider = cartProvider;
    this.salesProvider = salesProvider;
  }

  /**
   * Same as the constructor: no provider is asked for a value until injectMembers runs.
   */
  public static MembersInjector<ReportPresenter> create(Provider<Context> contextProvider,
      Provider<UserSession> userSessionProvider, Provider<Inbox> inboxProvider,
      Provider<Cart> cartProvider, Provider<Sales> salesProvider) {
    return new ReportPresenter_MembersInjector(contextProvider, userSessionProvider, inboxProvider, cartProvider, salesProvider);
  }

  /**
   * Each call asks every provider again, so what a presenter receives depends on how each provider
   * is bound.
   */
  @Override
  public void injectMembers(ReportPresenter instance) {
    injectContext(instance, contextProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectInbox(instance, inboxProvider.get());
    injectCart(instance, cartProvider.get());
    injectSales(instance, salesProvider.get());
  }

  /**
   * Assigns the field directly, so ReportPresenter's field must be visible from this package.
   */
  public static void injectContext(ReportPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectUserSession(ReportPresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectInbox(ReportPresenter instance, Inbox inbox) {
    instance.inbox = inbox;
  }

  public static void injectCart(ReportPresenter instance, Cart cart) {
    instance.cart = cart;
  }

  public static void injectSales(ReportPresenter instance, Sales sales) {
    instance.sales = sales;
  }
}
