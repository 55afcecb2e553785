/*
 * Fills the seven @Inject fields of SearchClosetsPresenter through a dagger MembersInjector.
 * create wraps one provider per field, and injectMembers asks each provider for a value and writes
 * it through the matching static inject method. Those methods set the package-private fields
 * directly, so this class has to stay in the presenter's package.
 */
package com.brimerio.android.ui.search;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.service.Cart;
import com.brimerio.android.service.Inbox;
import com.brimerio.android.service.Sales;
import com.brimerio.android.service.UserSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchClosetsPresenter_MembersInjector implements MembersInjector<SearchClosetsPresenter> {
  /**
   * Providers are stored, not resolved, so values are fetched each time injectMembers runs rather
   * than once here.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<Brimerio> brimerioProvider;

  private final Provider<Cart> cartProvider;

  private final Provider<Inbox> inboxProvider;

  private final Provider<Sales> salesProvider;

  /**
   * Parameter order matches the order create passes the providers in.
   */
  public SearchClosetsPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<Scheduler> schedulerProvider, Provider<UserSession> userSessionProvider,
      Provider<Brimerio> brimerioProvider, Provider<Cart> cartProvider,
      Provider<Inbox> inboxProvider, Provider<Sales> salesProvider) {
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
    this.userSessionProvider = userSessionProvider;
    this.brimerioProvider = brimerioProvider;
    this.cartProvider = cartProvider;
    this.inboxProvider = inboxProvider;
    this.salesProvider = salesProvider;
  }

  public static MembersInjector<SearchClosetsPresenter> create(
      Provider<Context> contextProvider, Provider<Scheduler> schedulerProvider,
      Provider<UserSession> userSessionProvider, Provider<Brimerio> brimerioProvider,
      Provider<Cart> cartProvider, Provider<Inbox> inboxProvider,
      Provider<Sales> salesProvider) {
    // Static factory that keeps callers from depending on the constructor.
    return new SearchClosetsPresenter_MembersInjector(contextProvider, schedulerProvider, userSessionProvider, brimerioProvider, cartProvider, inboxProvider, salesProvider);
  }

  /**
   * Each get() runs at injection time; whether two presenters share one instance depends on the
   * provider's scope.
   */
  @Override
  public void injectMembers(SearchClosetsPresenter instance) {
    injectContext(instance, contextProvider.get());
    injectScheduler(instance, schedulerProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectBrimerio(instance, brimerioProvider.get());
    injectCart(instance, cartProvider.get());
    injectInbox(instance, inboxProvider.get());
    injectSales(instance, salesProvider.get());
  }

  /**
   * The static inject methods each assign one field, so other code can set a single member without
   * building the whole injector.
   */
  public static void injectContext(SearchClosetsPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectScheduler(SearchClosetsPresenter instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectUserSession(SearchClosetsPresenter instance,
      UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectBrimerio(SearchClosetsPresenter instance, Brimerio brimerio) {
    instance.brimerio = brimerio;
  }

  public static void injectCart(SearchClosetsPresenter instance, Cart cart) {
    instance.cart = cart;
  }

  public static void injectInbox(SearchClosetsPresenter instance, Inbox inbox) {
    instance.inbox = inbox;
  }

  public static void injectSales(SearchClosetsPresenter instance, Sales sales) {
    instance.sales = sales;
  }
}
