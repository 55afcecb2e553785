/*
 * Fills the presenter's eight injected fields from eight providers. create and the constructor
 * only store the providers. injectMembers asks each provider for a value at call time and writes
 * it with the matching static method, in a fixed order. The static inject methods can also set a
 * single field on their own.
 */
package com.brimerio.android.ui.collection;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.service.Cart;
import com.brimerio.android.service.Inbox;
import com.brimerio.android.service.Sales;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.tracking.Tracking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportInaccuratePresenter_MembersInjector implements MembersInjector<ReportInaccuratePresenter> {
  /**
   * There is one provider per injected field, and none is read until injectMembers runs, so
   * whether an injection gets a fresh or a shared instance depends on the provider.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Brimerio> brimerioProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<Inbox> inboxProvider;

  private final Provider<Cart> cartProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<Sales> salesProvider;

  public ReportInaccuratePresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<Scheduler> schedulerProvider, Provider<Brimerio> brimerioProvider,
      Provider<UserSession> userSessionProvider, Provider<Inbox> inboxProvider,
      Provider<Cart> cartProvider, Provider<Tracking> trackingProvider,
      Provider<Sales> salesProvider) {
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
    this.brimerioProvider = brimerioProvider;
    this.userSessionProvider = userSessionProvider;
    this.inboxProvider = inboxProvider;
    this.cartProvider = cartProvider;
    this.trackingProvider = trackingProvider;
    this.salesProvider = salesProvider;
  }

  /**
   * A static factory with the same argument order as the constructor; it adds no checks or
   * caching.
   */
  public static MembersInjector<ReportInaccuratePresenter> create(
      Provider<Context> contextProvider, Provider<Scheduler> schedulerProvider,
      Provider<Brimerio> brimerioProvider, Provider<UserSession> userSessionProvider,
      Provider<Inbox> inboxProvider, Provider<Cart> cartProvider,
      Provider<Tracking> trackingProvider, Provider<Sales> salesProvider) {
    return new ReportInaccuratePresenter_MembersInjector(contextProvider, schedulerProvider, brimerioProvider, userSessionProvider, inboxProvider, cartProvider, trackingProvider, salesProvider);
  }

  @Override
  public void injectMembers(ReportInaccuratePresenter instance) {
    // Each get() is called once per injection, in this order; a provider that throws leaves the
    // earlier fields set and the later ones untouched.
    injectContext(instance, contextProvider.get());
    injectScheduler(instance, schedulerProvider.get());
    injectBrimerio(instance, brimerioProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectInbox(instance, inboxProvider.get());
    injectCart(instance, cartProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectSales(instance, salesProvider.get());
  }

  /**
   * A direct field write, which works because the presenter's fields are package-private and this
   * class is in the same package.
   */
  public static void injectContext(ReportInaccuratePresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectScheduler(ReportInaccuratePresenter instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectBrimerio(ReportInaccuratePresenter instance, Brimerio brimerio) {
    instance.brimerio = brimerio;
  }

  public static void injectUserSession(ReportInaccuratePresenter instance,
      UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectInbox(ReportInaccuratePresenter instance, Inbox inbox) {
    instance.inbox = inbox;
  }

  public static void injectCart(ReportInaccuratePresenter instance, Cart cart) {
    instance.cart = cart;
  }

  public static void injectTracking(ReportInaccuratePresenter instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectSales(ReportInaccuratePresenter instance, Sales sales) {
    instance.sales = sales;
  }
}
