/*
 * Gives a BillingInfoPresenter its eight injected dependencies, each taken from its own Provider.
 * The presenter constructs itself with intent data, so field injection is how it receives its
 * services after construction. A Dagger component calls injectMembers with a built instance, and
 * the static inject methods set one field each.
 */
package com.brimerio.android.ui.checkout;

import android.content.Context;

import com.stripe.android.Stripe;
import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.service.Permissions;
import com.brimerio.android.service.Settings;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.tracking.Tracking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillingInfoPresenter_MembersInjector implements MembersInjector<BillingInfoPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<Brimerio> brimerioProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<Stripe> stripeProvider;

  private final Provider<Permissions> permissionsProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Tracking> trackingProvider;

  public BillingInfoPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<Brimerio> brimerioProvider, Provider<Scheduler> schedulerProvider,
      Provider<UserSession> userSessionProvider, Provider<Stripe> stripeProvider,
      Provider<Permissions> permissionsProvider, Provider<Settings> settingsProvider,
      Provider<Tracking> trackingProvider) {
    this.contextProvider = contextProvider;
    this.brimerioProvider = brimerioProvider;
    this.schedulerProvider = schedulerProvider;
    this.userSessionProvider = userSessionProvider;
    this.stripeProvider = stripeProvider;
    this.permissionsProvider = permissionsProvider;
    this.settingsProvider = settingsProvider;
    this.trackingProvider = trackingProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor. Each parameter has a distinct
   * type, so a mismatched argument fails to compile.
   */
  public static MembersInjector<BillingInfoPresenter> create(Provider<Context> contextProvider,
      Provider<Brimerio> brimerioProvider, Provider<Scheduler> schedulerProvider,
      Provider<UserSession> userSessionProvider, Provider<Stripe> stripeProvider,
      Provider<Permissions> permissionsProvider, Provider<Settings> settingsProvider,
      Provider<Tracking> trackingProvider) {
    return new BillingInfoPresenter_MembersInjector(
        contextProvider,
        brimerioProvider,
        schedulerProvider,
        userSessionProvider,
        stripeProvider,
        permissionsProvider,
        settingsProvider,
        trackingProvider);
  }

  /**
   * Calls get() on every provider each time an instance is injected. Whether presenters share a
   * dependency therefore depends on each provider's scope, not on this class. Injection must
   * finish before onViewAttached, which reads userSession and brimerio.
   */
  @Override
  public void injectMembers(BillingInfoPresenter instance) {
    // Each call assigns a separate field and none of them reads another, so the order matters only
    // for which provider is called first.
    injectContext(instance, contextProvider.get());
    injectBrimerio(instance, brimerioProvider.get());
    injectScheduler(instance, schedulerProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectStripe(instance, stripeProvider.get());
    injectPermissions(instance, permissionsProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectTracking(instance, trackingProvider.get());
  }

  /**
   * These assign the presenter's package-private fields directly, so those fields must stay
   * non-private and this class must stay in the same package.
   */
  public static void injectContext(BillingInfoPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectBrimerio(BillingInfoPresenter instance, Brimerio brimerio) {
    instance.brimerio = brimerio;
  }

  public static void injectScheduler(BillingInfoPresenter instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectUserSession(BillingInfoPresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectStripe(BillingInfoPresenter instance, Stripe stripe) {
    instance.stripe = stripe;
  }

  public static void injectPermissions(BillingInfoPresenter instance, Permissions permissions) {
    instance.permissions = permissions;
  }

  public static void injectSettings(BillingInfoPresenter instance, Settings settings) {
    instance.settings = settings;
  }

  public static void injectTracking(BillingInfoPresenter instance, Tracking tracking) {
    instance.tracking = tracking;
  }
}
