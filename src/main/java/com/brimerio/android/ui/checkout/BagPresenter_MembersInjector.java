/*
 * Fills BagPresenter's @Inject fields for Dagger. The constructor stores one Provider per field.
 * injectMembers asks each Provider for an instance via get() and assigns it through a matching
 * static setter. The fields are written directly, so they must stay non-private and in the same
 * package. Each get() happens at injection time, so the scope of what each field receives is
 * decided by its Provider, not here.
 */
package com.brimerio.android.ui.checkout;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.feature.googlepay.GooglePayService;
import com.brimerio.android.service.Cart;
import com.brimerio.android.service.Inbox;
import com.brimerio.android.service.Sales;
import com.brimerio.android.service.Settings;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.tracking.Tracking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BagPresenter_MembersInjector implements MembersInjector<BagPresenter> {
  /**
   * One Provider per injected field, in the same order as the presenter declares them.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Brimerio> brimerioProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<Cart> cartProvider;

  private final Provider<Inbox> inboxProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Sales> salesProvider;

  private final Provider<GooglePayService> googlePayServiceProvider;

  /**
   * The Providers are only stored here; nothing is fetched until injectMembers runs.
   */
  public BagPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<Brimerio> brimerioProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<UserSession> userSessionProvider,
      Provider<Cart> cartProvider,
      Provider<Inbox> inboxProvider,
      Provider<Tracking> trackingProvider,
      Provider<Settings> settingsProvider,
      Provider<Sales> salesProvider,
      Provider<GooglePayService> googlePayServiceProvider) {
    this.contextProvider = contextProvider;
    this.brimerioProvider = brimerioProvider;
    this.schedulerProvider = schedulerProvider;
    this.userSessionProvider = userSessionProvider;
    this.cartProvider = cartProvider;
    this.inboxProvider = inboxProvider;
    this.trackingProvider = trackingProvider;
    this.settingsProvider = settingsProvider;
    this.salesProvider = salesProvider;
    this.googlePayServiceProvider = googlePayServiceProvider;
  }

  /**
   * Static factory taking the same arguments as the constructor and returning the interface type.
   */
  public static MembersInjector<BagPresenter> create(
      Provider<Context> contextProvider,
      Provider<Brimerio> brimerioProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<UserSession> userSessionProvider,
      Provider<Cart> cartProvider,
      Provider<Inbox> inboxProvider,
      Provider<Tracking> trackingProvider,
      Provider<Settings> settingsProvider,
      Provider<Sales> salesProvider,
      Provider<GooglePayService> googlePayServiceProvider) {
    return new BagPresenter_MembersInjector(
        contextProvider,
        brimerioProvider,
        schedulerProvider,
        userSessionProvider,
        cartProvider,
        inboxProvider,
        trackingProvider,
        settingsProvider,
        salesProvider,
        googlePayServiceProvider);
  }

  /**
   * Resolves all ten dependencies and assigns them in field order. Calling it again on the same
   * presenter overwrites each field with whatever the Providers return at that time.
   */
  @Override
  public void injectMembers(final BagPresenter instance) {
    injectContext(instance, contextProvider.get());
    injectBrimerio(instance, brimerioProvider.get());
    injectScheduler(instance, schedulerProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectCart(instance, cartProvider.get());
    injectInbox(instance, inboxProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectSales(instance, salesProvider.get());
    injectGooglePayService(instance, googlePayServiceProvider.get());
  }

  /**
   * Each static setter writes one field directly, so a single dependency can be assigned without
   * the others.
   */
  public static void injectContext(final BagPresenter instance, final Context context) {
    instance.context = context;
  }

  public static void injectBrimerio(final BagPresenter instance, final Brimerio brimerio) {
    instance.brimerio = brimerio;
  }

  public static void injectScheduler(final BagPresenter instance, final Scheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectUserSession(final BagPresenter instance, final UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectCart(final BagPresenter instance, final Cart cart) {
    instance.cart = cart;
  }

  public static void injectInbox(final BagPresenter instance, final Inbox inbox) {
    instance.inbox = inbox;
  }

  public static void injectTracking(final BagPresenter instance, final Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectSettings(final BagPresenter instance, final Settings settings) {
    instance.settings = settings;
  }

  public static void injectSales(final BagPresenter instance, final Sales sales) {
    instance.sales = sales;
  }

  public static void injectGooglePayService(final BagPresenter instance,
      final GooglePayService googlePayService) {
    instance.googlePayService = googlePayService;
  }
}
