/*
 * Sets the eight @Inject fields of a ReportImagePresenter (context, scheduler, brimerio,
 * userSession, inbox, cart, tracking and sales) from Dagger providers. The constructor and the
 * create factory only store the providers. injectMembers fetches one value from each and routes it
 * through a static setter that assigns the presenter's field. Because the fields are written after
 * construction, the presenter's constructor can only use the item id it receives, not any of these
 * dependencies.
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

public final class ReportImagePresenter_MembersInjector implements MembersInjector<ReportImagePresenter> {
  /**
   * The providers are final and are read only in injectMembers, so the same injector can fill any
   * number of presenters. Whether they share instances depends on each provider's binding.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Brimerio> brimerioProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<Inbox> inboxProvider;

  private final Provider<Cart> cartProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<Sales> salesProvider;

  public ReportImagePresenter_MembersInjector(Provider<Context> contextProvider,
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
   * Same as calling the constructor, but typed as the MembersInjector interface.
   */
  public static MembersInjector<ReportImagePresenter> create(
      Provider<Context> contextProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Brimerio> brimerioProvider,
      Provider<UserSession> userSessionProvider,
      Provider<Inbox> inboxProvider,
      Provider<Cart> cartProvider,
      Provider<Tracking> trackingProvider,
      Provider<Sales> salesProvider) {
    return new ReportImagePresenter_MembersInjector(contextProvider, schedulerProvider, brimerioProvider, userSessionProvider, inboxProvider, cartProvider, trackingProvider, salesProvider);
  }

  @Override
  public void injectMembers(ReportImagePresenter instance) {
    injectContext(instance, contextProvider.get());
    injectScheduler(instance, schedulerProvider.get());
    injectBrimerio(instance, brimerioProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectInbox(instance, inboxProvider.get());
    injectCart(instance, cartProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectSales(instance, salesProvider.get());
  }

  public static void injectContext(ReportImagePresenter instance, Context context) {
    // The value is assigned directly, with no null check, to the presenter's package-visible
    // field.
    instance.context = context;
  }

  public static void injectScheduler(ReportImagePresenter instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectBrimerio(ReportImagePresenter instance, Brimerio brimerio) {
    instance.brimerio = brimerio;
  }

  public static void injectUserSession(ReportImagePresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectInbox(ReportImagePresenter instance, Inbox inbox) {
    instance.inbox = inbox;
  }

  public static void injectCart(ReportImagePresenter instance, Cart cart) {
    instance.cart = cart;
  }

  public static void injectTracking(ReportImagePresenter instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectSales(ReportImagePresenter instance, Sales sales) {
    instance.sales = sales;
  }
}
