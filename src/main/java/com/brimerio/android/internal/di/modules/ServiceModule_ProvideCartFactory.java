/*
 * Supplies Cart by resolving a Scheduler, a UserSession, a Brimerio backend and a Tracking
 * instance, then calling ServiceModule.provideCart with them in that order. get() does the
 * resolving, and the static provideCart performs the module call and the null check. No Cart is
 * stored here, so each get() call returns the result of a fresh module call.
 */
package com.brimerio.android.internal.di.modules;

import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.service.Cart;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.tracking.Tracking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideCartFactory implements Factory<Cart> {
  private final ServiceModule module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<Brimerio> brimerioProvider;

  private final Provider<Tracking> trackingProvider;

  public ServiceModule_ProvideCartFactory(ServiceModule module, Provider<Scheduler> schedulerProvider, Provider<UserSession> userSessionProvider, Provider<Brimerio> brimerioProvider, Provider<Tracking> trackingProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.userSessionProvider = userSessionProvider;
    this.brimerioProvider = brimerioProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public Cart get() {
    // Providers are queried left to right: scheduler, session, backend, then tracking.
    return provideCart(module, schedulerProvider.get(), userSessionProvider.get(), brimerioProvider.get(), trackingProvider.get());
  }

  public static ServiceModule_ProvideCartFactory create(ServiceModule module, Provider<Scheduler> schedulerProvider, Provider<UserSession> userSessionProvider, Provider<Brimerio> brimerioProvider, Provider<Tracking> trackingProvider) {
    return new ServiceModule_ProvideCartFactory(module, schedulerProvider, userSessionProvider, brimerioProvider, trackingProvider);
  }

  /**
   * Usable without the providers by a caller that already holds all four dependencies.
   */
  public static Cart provideCart(ServiceModule instance, Scheduler scheduler, UserSession userSession, Brimerio brimerio, Tracking tracking) {
    // Rejects a null Cart from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideCart(scheduler, userSession, brimerio, tracking));
  }
}
