/*
 * Dagger members injector for OrderPresenter. create stores six providers, and injectMembers takes
 * one value from each and writes it into the matching @Inject field through a static inject
 * method. Only those fields are set; orderId and the subscription fields keep what the constructor
 * gave them.
 */
package com.brimerio.android.ui.purchases;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.service.Inbox;
import com.brimerio.android.service.Sales;
import com.brimerio.android.service.UserSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderPresenter_MembersInjector implements MembersInjector<OrderPresenter> {
  /**
   * One provider per injected field, kept for the injector's life so each injection asks them
   * again.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Brimerio> brimerioProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<Inbox> inboxProvider;

  private final Provider<Sales> salesProvider;

  public OrderPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<Brimerio> brimerioProvider, Provider<Scheduler> schedulerProvider,
      Provider<UserSession> userSessionProvider, Provider<Inbox> inboxProvider,
      Provider<Sales> salesProvider) {
    this.contextProvider = contextProvider;
    this.brimerioProvider = brimerioProvider;
    this.schedulerProvider = schedulerProvider;
    this.userSessionProvider = userSessionProvider;
    this.inboxProvider = inboxProvider;
    this.salesProvider = salesProvider;
  }

  /**
   * Static factory equal to the constructor; arguments are positional in the order context,
   * brimerio, scheduler, userSession, inbox, sales.
   */
  public static MembersInjector<OrderPresenter> create(Provider<Context> contextProvider,
      Provider<Brimerio> brimerioProvider, Provider<Scheduler> schedulerProvider,
      Provider<UserSession> userSessionProvider, Provider<Inbox> inboxProvider,
      Provider<Sales> salesProvider) {
    return new OrderPresenter_MembersInjector(
        contextProvider,
        brimerioProvider,
        schedulerProvider,
        userSessionProvider,
        inboxProvider,
        salesProvider);
  }

  /**
   * get() runs on each provider per injection in this order; if one throws, the fields set before
   * it stay set.
   */
  @Override
  public void injectMembers(OrderPresenter instance) {
    injectContext(instance, contextProvider.get());
    injectBrimerio(instance, brimerioProvider.get());
    injectScheduler(instance, schedulerProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectInbox(instance, inboxProvider.get());
    injectSales(instance, salesProvider.get());
  }

  /**
   * Assigns the package-visible field directly, so this class must stay in the presenter's
   * package; the other five inject methods work the same way.
   */
  public static void injectContext(OrderPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectBrimerio(OrderPresenter instance, Brimerio brimerio) {
    instance.brimerio = brimerio;
  }

  public static void injectScheduler(OrderPresenter instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectUserSession(OrderPresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectInbox(OrderPresenter instance, Inbox inbox) {
    instance.inbox = inbox;
  }

  public static void injectSales(OrderPresenter instance, Sales sales) {
    instance.sales = sales;
  }
}
