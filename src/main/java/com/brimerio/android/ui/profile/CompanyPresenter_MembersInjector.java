/*
 * Assigns the five dependency fields of an existing CompanyPresenter: Context, Cart, Inbox,
 * UserSession and Sales. The providers are stored at construction, either directly or through the
 * equivalent static create factory. Each injectMembers call then reads every provider once, in
 * that order, and passes each value to a static method that sets one field.
 */
package com.brimerio.android.ui.profile;

import android.content.Context;

import com.brimerio.android.service.Cart;
import com.brimerio.android.service.Inbox;
import com.brimerio.android.service.Sales;
import com.brimerio.android.service.UserSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyPresenter_MembersInjector
    implements MembersInjector<CompanyPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<Cart> cartProvider;

  private final Provider<Inbox> inboxProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<Sales> salesProvider;

  public CompanyPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<Cart> cartProvider,
      Provider<Inbox> inboxProvider,
      Provider<UserSession> userSessionProvider,
      Provider<Sales> salesProvider) {
    // The constructor only stores the providers. No value is requested until injectMembers runs,
    // so constructing the injector builds no service.
    this.contextProvider = contextProvider;
    this.cartProvider = cartProvider;
    this.inboxProvider = inboxProvider;
    this.userSessionProvider = userSessionProvider;
    this.salesProvider = salesProvider;
  }

  public static MembersInjector<CompanyPresenter> create(Provider<Context> contextProvider,
      Provider<Cart> cartProvider, Provider<Inbox> inboxProvider,
      Provider<UserSession> userSessionProvider, Provider<Sales> salesProvider) {
    return new CompanyPresenter_MembersInjector(contextProvider, cartProvider, inboxProvider,
        userSessionProvider, salesProvider);
  }

  @Override
  public void injectMembers(CompanyPresenter instance) {
    // If a provider throws, the fields assigned before it keep their new values and the later ones
    // stay as they were, since nothing is rolled back.
    injectContext(instance, contextProvider.get());
    injectCart(instance, cartProvider.get());
    injectInbox(instance, inboxProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectSales(instance, salesProvider.get());
  }

  public static void injectContext(CompanyPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectCart(CompanyPresenter instance, Cart cart) {
    instance.cart = cart;
  }

  public static void injectInbox(CompanyPresenter instance, Inbox inbox) {
    instance.inbox = inbox;
  }

  public static void injectUserSession(CompanyPresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectSales(CompanyPresenter instance, Sales sales) {
    instance.sales = sales;
  }
}
