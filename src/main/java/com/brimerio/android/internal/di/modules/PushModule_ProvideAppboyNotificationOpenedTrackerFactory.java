/*
 * Dagger Factory for AppboyNotificationOpenedTracker. Each get() resolves the TAppboy provider and
 * the BaseNotificationOpenedTracker provider. It passes both to the static
 * PushModule.provideAppboyNotificationOpenedTracker and null-checks the result. The tracker it
 * yields can serve as an input to PushModule_ProvideAppboyNotificationOpenedDelegateFactory.
 */
package com.brimerio.android.internal.di.modules;

import com.brimerio.android.push.BaseNotificationOpenedTracker;
import com.brimerio.android.push.appboy.AppboyNotificationOpenedTracker;
import com.brimerio.android.push.appboy.TAppboy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushModule_ProvideAppboyNotificationOpenedTrackerFactory
    implements Factory<AppboyNotificationOpenedTracker> {
  private final Provider<TAppboy> appboyProvider;

  /**
   * Supplies the general tracker that the Appboy-specific tracker is built on.
   */
  private final Provider<BaseNotificationOpenedTracker>
      baseNotificationOpenedTrackerProvider;

  public PushModule_ProvideAppboyNotificationOpenedTrackerFactory(
      Provider<TAppboy> appboyProvider,
      Provider<BaseNotificationOpenedTracker> baseNotificationOpenedTrackerProvider) {
    this.appboyProvider = appboyProvider;
    this.baseNotificationOpenedTrackerProvider = baseNotificationOpenedTrackerProvider;
  }

  @Override
  public AppboyNotificationOpenedTracker get() {
    // TAppboy is resolved before the base tracker; both are resolved on each call.
    return provideAppboyNotificationOpenedTracker(
        appboyProvider.get(), baseNotificationOpenedTrackerProvider.get());
  }

  public static PushModule_ProvideAppboyNotificationOpenedTrackerFactory create(
      Provider<TAppboy> appboyProvider,
      Provider<BaseNotificationOpenedTracker> baseNotificationOpenedTrackerProvider) {
    return new PushModule_ProvideAppboyNotificationOpenedTrackerFactory(
        appboyProvider, baseNotificationOpenedTrackerProvider);
  }

  /** Proxies {@link PushModule#provideAppboyNotificationOpenedTracker(TAppboy, BaseNotificationOpenedTracker)}. */
  public static AppboyNotificationOpenedTracker provideAppboyNotificationOpenedTracker(
      TAppboy appboy, BaseNotificationOpenedTracker baseNotificationOpenedTracker) {
    // A null tracker from PushModule fails here with a NullPointerException instead of reaching
    // the notification-opened delegate.
    return Preconditions.checkNotNullFromProvides(
        PushModule.provideAppboyNotificationOpenedTracker(
            appboy, baseNotificationOpenedTracker));
  }
}
