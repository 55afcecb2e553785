/*
 * A Dagger members injector that fills MeHubPresenter's eight injected fields. Each provider's
 * value is fetched once per injectMembers call and written with a matching static setter, in the
 * same order as the fields are declared.
 */
package com.brimerio.android.ui.profile;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.service.Authentication;
import com.brimerio.android.service.Cart;
import com.brimerio.android.service.Inbox;
import com.brimerio.android.service.Sales;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.tracking.Tracking;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The eight providers are kept for the injector's lifetime, and each injection asks them for
 * values again.
 */
public final class MeHubPresenter_MembersInjector implements MembersInjector<MeHubPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<Cart> cartProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<Inbox> inboxProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Sales> salesProvider;

  private final Provider<Authentication> authenticationProvider;

  /**
   * Arguments are matched by position. All eight types differ, so passing them out of order fails
   * to compile instead of filling the wrong field.
   */
  public MeHubPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<Cart> cartProvider,
      Provider<UserSession> userSessionProvider,
      Provider<Inbox> inboxProvider,
      Provider<Tracking> trackingProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Sales> salesProvider,
      Provider<Authentication> authenticationProvider) {
    this.contextProvider = contextProvider;
    this.cartProvider = cartProvider;
    this.userSessionProvider = userSessionProvider;
    this.inboxProvider = inboxProvider;
    this.trackingProvider = trackingProvider;
    this.schedulerProvider = schedulerProvider;
    this.salesProvider = salesProvider;
    this.authenticationProvider = authenticationProvider;
  }

  /**
   * Static factory that forwards its arguments unchanged to the constructor.
   */
  public static MembersInjector<MeHubPresenter> create(
      Provider<Context> contextProvider,
      Provider<Cart> cartProvider,
      Provider<UserSession> userSessionProvider,
      Provider<Inbox> inboxProvider,
      Provider<Tracking> trackingProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Sales> salesProvider,
      Provider<Authentication> authenticationProvider) {
    return new MeHubPresenter_MembersInjector(
        contextProvider,
        cartProvider,
        userSessionProvider,
        inboxProvider,
        trackingProvider,
        schedulerProvider,
        salesProvider,
        authenticationProvider);
  }

  /**
   * No field is checked before it is written, so injecting the same instance twice replaces all
   * eight values.
   */
  @Override
  public void injectMembers(MeHubPresenter instance) {
    injectContext(instance, contextProvider.get());
    injectCart(instance, cartProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectInbox(instance, inboxProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectScheduler(instance, schedulerProvider.get());
    injectSales(instance, salesProvider.get());
    injectAuthentication(instance, authenticationProvider.get());
  }

  /**
   * The setters write package-private fields directly, which is why this class sits in the
   * presenter's package.
   */
  public static void injectContext(MeHubPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectCart(MeHubPresenter instance, Cart cart) {
    instance.cart = cart;
  }

  public static void injectUserSession(MeHubPresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectInbox(MeHubPresenter instance, Inbox inbox) {
    instance.inbox = inbox;
  }

  public static void injectTracking(MeHubPresenter instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectScheduler(MeHubPresenter instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectSales(MeHubPresenter instance, Sales sales) {
    instance.sales = sales;
  }

  public static void injectAuthentication(MeHubPresenter instance, Authentication authentication) {
    instance.authentication = authentication;
  }
}
