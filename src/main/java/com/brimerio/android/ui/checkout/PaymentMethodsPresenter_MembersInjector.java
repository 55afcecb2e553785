/*
 * A Dagger members injector that fills the six @Inject fields of an already-built
 * PaymentMethodsPresenter from their providers. The screen calls the component's inject on a
 * presenter it constructed by hand, and that path ends in injectMembers. The static inject methods
 * set one field each and can also be called on their own.
 */
package com.brimerio.android.ui.checkout;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.service.Settings;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.tracking.Tracking;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps one provider per dependency and asks it for a value on each injection, so each scope
 * decides whether an instance is shared.
 */
public final class PaymentMethodsPresenter_MembersInjector implements MembersInjector<PaymentMethodsPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<Brimerio> brimerioProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Tracking> trackingProvider;

  public PaymentMethodsPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<Brimerio> brimerioProvider, Provider<UserSession> userSessionProvider,
      Provider<Scheduler> schedulerProvider, Provider<Settings> settingsProvider,
      Provider<Tracking> trackingProvider) {
    this.contextProvider = contextProvider;
    this.brimerioProvider = brimerioProvider;
    this.userSessionProvider = userSessionProvider;
    this.schedulerProvider = schedulerProvider;
    this.settingsProvider = settingsProvider;
    this.trackingProvider = trackingProvider;
  }

  /**
   * A static factory that simply passes all six providers to the constructor.
   */
  public static MembersInjector<PaymentMethodsPresenter> create(Provider<Context> contextProvider,
      Provider<Brimerio> brimerioProvider, Provider<UserSession> userSessionProvider,
      Provider<Scheduler> schedulerProvider, Provider<Settings> settingsProvider,
      Provider<Tracking> trackingProvider) {
    return new PaymentMethodsPresenter_MembersInjector(contextProvider, brimerioProvider, userSessionProvider, schedulerProvider, settingsProvider, trackingProvider);
  }

  @Override
  public void injectMembers(PaymentMethodsPresenter instance) {
    // Each provider's get() is called once per injectMembers call, in field order.
    injectContext(instance, contextProvider.get());

    injectBrimerio(instance, brimerioProvider.get());

    injectUserSession(instance, userSessionProvider.get());

    injectScheduler(instance, schedulerProvider.get());

    injectSettings(instance, settingsProvider.get());

    injectTracking(instance, trackingProvider.get());
  }

  public static void injectContext(PaymentMethodsPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectBrimerio(PaymentMethodsPresenter instance, Brimerio brimerio) {
    instance.brimerio = brimerio;
  }

  public static void injectUserSession(PaymentMethodsPresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectScheduler(PaymentMethodsPresenter instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectSettings(PaymentMethodsPresenter instance, Settings settings) {
    instance.settings = settings;
  }

  public static void injectTracking(PaymentMethodsPresenter instance, Tracking tracking) {
    instance.tracking = tracking;
  }
}
