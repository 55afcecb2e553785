/*
 * Assigns a CheckoutPresenter's seven dependency fields from providers it holds from construction
 * onward. Each injectMembers call fetches a fresh value from every provider, in a fixed order, and
 * passes it to the matching static inject method. Those static methods can also be called on their
 * own to set a single field. Because get() runs on every injection, each presenter gets whatever
 * its providers return at that moment, whether shared or new instances.
 */
package com.brimerio.android.ui.checkout;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.service.Cart;
import com.brimerio.android.service.Settings;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.tracking.Tracking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutPresenter_MembersInjector
    implements MembersInjector<CheckoutPresenter> {
  /**
   * One provider per injected field. Values are not cached here; get() is called again on every
   * injectMembers call.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Brimerio> brimerioProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<Cart> cartProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<Settings> settingsProvider;

  public CheckoutPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<Scheduler> schedulerProvider, Provider<Brimerio> brimerioProvider,
      Provider<UserSession> userSessionProvider, Provider<Cart> cartProvider,
      Provider<Tracking> trackingProvider, Provider<Settings> settingsProvider) {
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
    this.brimerioProvider = brimerioProvider;
    this.userSessionProvider = userSessionProvider;
    this.cartProvider = cartProvider;
    this.trackingProvider = trackingProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Static factory that takes the same providers in the same order as the constructor.
   */
  public static MembersInjector<CheckoutPresenter> create(Provider<Context> contextProvider,
      Provider<Scheduler> schedulerProvider, Provider<Brimerio> brimerioProvider,
      Provider<UserSession> userSessionProvider, Provider<Cart> cartProvider,
      Provider<Tracking> trackingProvider, Provider<Settings> settingsProvider) {
    return new CheckoutPresenter_MembersInjector(contextProvider, schedulerProvider, brimerioProvider, userSessionProvider, cartProvider, trackingProvider, settingsProvider);
  }

  @Override
  public void injectMembers(CheckoutPresenter instance) {
    // Context is set first and settings last. Order matters only if a provider's get() has side
    // effects that depend on an earlier one.
    injectContext(instance, contextProvider.get());
    injectScheduler(instance, schedulerProvider.get());
    injectBrimerio(instance, brimerioProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectCart(instance, cartProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  /**
   * Writes the field directly, so the presenter's fields must be reachable from this package,
   * meaning not private.
   */
  public static void injectContext(CheckoutPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectScheduler(CheckoutPresenter instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectBrimerio(CheckoutPresenter instance, Brimerio brimerio) {
    instance.brimerio = brimerio;
  }

  public static void injectUserSession(CheckoutPresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectCart(CheckoutPresenter instance, Cart cart) {
    instance.cart = cart;
  }

  public static void injectTracking(CheckoutPresenter instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectSettings(CheckoutPresenter instance, Settings settings) {
    instance.settings = settings;
  }
}
