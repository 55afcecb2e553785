/*
 * Fills the message feed presenter's eight injected fields from Providers. The constructor and
 * create only store the providers; nothing is fetched until injectMembers, which calls each
 * provider's get() once per call, in a fixed order, and passes the result to a static setter.
 * Because get() runs on every injection, whether two presenters share an instance depends on how
 * each provider is scoped. The setters assign the presenter's package-private fields directly,
 * which is why this class sits in the same package.
 */
package com.brimerio.android.ui.messages;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.service.Cart;
import com.brimerio.android.service.Db;
import com.brimerio.android.service.Sales;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.tracking.Tracking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageFeedPresenter_MembersInjector implements MembersInjector<MessageFeedPresenter> {
  private final Provider<Brimerio> brimerioProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Cart> cartProvider;

  private final Provider<Db> dbProvider;

  private final Provider<Sales> salesProvider;

  private final Provider<Tracking> trackingProvider;

  /**
   * Only stores the providers, so building the injector resolves no dependency.
   */
  public MessageFeedPresenter_MembersInjector(Provider<Brimerio> brimerioProvider,
      Provider<UserSession> userSessionProvider, Provider<Scheduler> schedulerProvider,
      Provider<Context> contextProvider, Provider<Cart> cartProvider, Provider<Db> dbProvider,
      Provider<Sales> salesProvider, Provider<Tracking> trackingProvider) {
    this.brimerioProvider = brimerioProvider;
    this.userSessionProvider = userSessionProvider;
    this.schedulerProvider = schedulerProvider;
    this.contextProvider = contextProvider;
    this.cartProvider = cartProvider;
    this.dbProvider = dbProvider;
    this.salesProvider = salesProvider;
    this.trackingProvider = trackingProvider;
  }

  /**
   * Static factory equal to the constructor, taking providers in the same order as the fields.
   */
  public static MembersInjector<MessageFeedPresenter> create(Provider<Brimerio> brimerioProvider,
      Provider<UserSession> userSessionProvider, Provider<Scheduler> schedulerProvider,
      Provider<Context> contextProvider, Provider<Cart> cartProvider, Provider<Db> dbProvider,
      Provider<Sales> salesProvider, Provider<Tracking> trackingProvider) {
    return new MessageFeedPresenter_MembersInjector(brimerioProvider, userSessionProvider,
        schedulerProvider, contextProvider, cartProvider, dbProvider, salesProvider,
        trackingProvider);
  }

  /**
   * Dependencies are resolved here, in field order, so a provider that throws leaves the fields
   * after it unset on this instance.
   */
  @Override
  public void injectMembers(MessageFeedPresenter instance) {
    injectBrimerio(instance, brimerioProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectScheduler(instance, schedulerProvider.get());
    injectContext(instance, contextProvider.get());
    injectCart(instance, cartProvider.get());
    injectDb(instance, dbProvider.get());
    injectSales(instance, salesProvider.get());
    injectTracking(instance, trackingProvider.get());
  }

  /**
   * Static setters let a single field be assigned without going through the providers.
   */
  public static void injectBrimerio(MessageFeedPresenter instance, Brimerio brimerio) {
    instance.brimerio = brimerio;
  }

  public static void injectUserSession(MessageFeedPresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectScheduler(MessageFeedPresenter instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectContext(MessageFeedPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectCart(MessageFeedPresenter instance, Cart cart) {
    instance.cart = cart;
  }

  public static void injectDb(MessageFeedPresenter instance, Db db) {
    instance.db = db;
  }

  public static void injectSales(MessageFeedPresenter instance, Sales sales) {
    instance.sales = sales;
  }

  public static void injectTracking(MessageFeedPresenter instance, Tracking tracking) {
    instance.tracking = tracking;
  }
}
