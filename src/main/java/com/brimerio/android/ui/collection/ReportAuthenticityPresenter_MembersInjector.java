/*
 * Fills the eight dependency fields of a ReportAuthenticityPresenter from Dagger providers. The
 * constructor, or the static create factory, stores one javax.inject Provider per dependency.
 * injectMembers later asks each provider for a value and passes it to the matching static setter,
 * which writes it directly into the presenter's field. The static setters can also be called on
 * their own to set a single field without touching the others.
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

public final class ReportAuthenticityPresenter_MembersInjector implements MembersInjector<ReportAuthenticityPresenter> {
  /**
   * The provider fields are final and are read only inside injectMembers, so one injector can
   * serve many presenters. Whether those presenters share a dependency instance depends on how
   * each provider is bound.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Brimerio> brimerioProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<Inbox> inboxProvider;

  private final Provider<Cart> cartProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<Sales> salesProvider;

  public ReportAuthenticityPresenter_MembersInjector(Provider<Context> contextProvider,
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
   * Returns the injector typed as the MembersInjector interface. The arguments pass through to the
   * constructor in the same order.
   */
  public static MembersInjector<ReportAuthenticityPresenter> create(
      Provider<Context> contextProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Brimerio> brimerioProvider,
      Provider<UserSession> userSessionProvider,
      Provider<Inbox> inboxProvider,
      Provider<Cart> cartProvider,
      Provider<Tracking> trackingProvider,
      Provider<Sales> salesProvider) {
    return new ReportAuthenticityPresenter_MembersInjector(contextProvider, schedulerProvider, brimerioProvider, userSessionProvider, inboxProvider, cartProvider, trackingProvider, salesProvider);
  }

  @Override
  public void injectMembers(ReportAuthenticityPresenter instance) {
    injectContext(instance, contextProvider.get());
    injectScheduler(instance, schedulerProvider.get());
    injectBrimerio(instance, brimerioProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectInbox(instance, inboxProvider.get());
    injectCart(instance, cartProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectSales(instance, salesProvider.get());
  }

  public static void injectContext(ReportAuthenticityPresenter instance, Context context) {
    // The value is assigned with no null check, so a null from the provider is stored as is.
    instance.context = context;
  }

  public static void injectScheduler(ReportAuthenticityPresenter instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectBrimerio(ReportAuthenticityPresenter instance, Brimerio brimerio) {
    instance.brimerio = brimerio;
  }

  public static void injectUserSession(ReportAuthenticityPresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectInbox(ReportAuthenticityPresenter instance, Inbox inbox) {
    instance.inbox = inbox;
  }

  public static void injectCart(ReportAuthenticityPresenter instance, Cart cart) {
    instance.cart = cart;
  }

  public static void injectTracking(ReportAuthenticityPresenter instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectSales(ReportAuthenticityPresenter instance, Sales sales) {
    instance.sales = sales;
  }
}
