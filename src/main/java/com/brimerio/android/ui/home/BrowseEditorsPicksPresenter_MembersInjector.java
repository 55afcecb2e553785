/*
 * Fills the eight injected fields of BrowseEditorsPicksPresenter from providers. The constructor
 * or create stores one provider per dependency. injectMembers calls get on each provider and
 * assigns the result through the matching static inject method, which can also be called directly
 * to set a single field. The providers are asked again on every injectMembers call, so whether
 * instances are shared depends on how each provider supplies them.
 */
package com.brimerio.android.ui.home;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.service.Cart;
import com.brimerio.android.service.Filter;
import com.brimerio.android.service.Inbox;
import com.brimerio.android.service.Sales;
import com.brimerio.android.service.UserSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowseEditorsPicksPresenter_MembersInjector implements MembersInjector<BrowseEditorsPicksPresenter> {
  /**
   * One provider per injected field; the providers are held for the injector's lifetime and read
   * only in injectMembers.
   */
  private final Provider<Context> contextProvider;
  private final Provider<Scheduler> schedulerProvider;
  private final Provider<UserSession> userSessionProvider;
  private final Provider<Brimerio> brimerioProvider;
  private final Provider<Filter> filterProvider;
  private final Provider<Cart> cartProvider;
  private final Provider<Inbox> inboxProvider;
  private final Provider<Sales> salesProvider;

  public BrowseEditorsPicksPresenter_MembersInjector(Provider<Context> contextProvider, Provider<Scheduler> schedulerProvider, Provider<UserSession> userSessionProvider, Provider<Brimerio> brimerioProvider, Provider<Filter> filterProvider, Provider<Cart> cartProvider, Provider<Inbox> inboxProvider, Provider<Sales> salesProvider) {
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
    this.userSessionProvider = userSessionProvider;
    this.brimerioProvider = brimerioProvider;
    this.filterProvider = filterProvider;
    this.cartProvider = cartProvider;
    this.inboxProvider = inboxProvider;
    this.salesProvider = salesProvider;
  }

  /**
   * Static factory matching the constructor, taking the providers in the same order.
   */
  public static MembersInjector<BrowseEditorsPicksPresenter> create(Provider<Context> contextProvider, Provider<Scheduler> schedulerProvider, Provider<UserSession> userSessionProvider, Provider<Brimerio> brimerioProvider, Provider<Filter> filterProvider, Provider<Cart> cartProvider, Provider<Inbox> inboxProvider, Provider<Sales> salesProvider) {  
      return new BrowseEditorsPicksPresenter_MembersInjector(contextProvider, schedulerProvider, userSessionProvider, brimerioProvider, filterProvider, cartProvider, inboxProvider, salesProvider);
  }

  @Override
  public void injectMembers(BrowseEditorsPicksPresenter instance) {
    // Fields are set in a fixed order, but no assignment depends on another; the presenter should
    // not use these fields until injection has finished.
    injectContext(instance, contextProvider.get());
    injectScheduler(instance, schedulerProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectBrimerio(instance, brimerioProvider.get());
    injectFilter(instance, filterProvider.get());
    injectCart(instance, cartProvider.get());
    injectInbox(instance, inboxProvider.get());
    injectSales(instance, salesProvider.get());
  }

  /**
   * Sets only the context field and leaves the others untouched; each of the other inject methods
   * does the same for its own field.
   */
  public static void injectContext(BrowseEditorsPicksPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectScheduler(BrowseEditorsPicksPresenter instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectUserSession(BrowseEditorsPicksPresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectBrimerio(BrowseEditorsPicksPresenter instance, Brimerio brimerio) {
    instance.brimerio = brimerio;
  }

  public static void injectFilter(BrowseEditorsPicksPresenter instance, Filter filter) {
    instance.filter = filter;
  }

  public static void injectCart(BrowseEditorsPicksPresenter instance, Cart cart) {
    instance.cart = cart;
  }

  public static void injectInbox(BrowseEditorsPicksPresenter instance, Inbox inbox) {
    instance.inbox = inbox;
  }

  public static void injectSales(BrowseEditorsPicksPresenter instance, Sales sales) {
    instance.sales = sales;
  }
}
