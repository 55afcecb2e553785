package com.brimerio.android.internal.di.modules;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.service.PushNotificationSettingsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the PushNotificationSettingsService from Brimerio and Scheduler. Both are fetched again
 * on each get(), and the service is rebuilt every time.
 */
public final class PushModule_ProvidePushNotificationSettingsServiceFactory
    implements Factory<PushNotificationSettingsService> {
  private final Provider<Brimerio> brimerioProvider;

  private final Provider<Scheduler> schedulerProvider;

  public PushModule_ProvidePushNotificationSettingsServiceFactory(
      Provider<Brimerio> brimerioProvider, Provider<Scheduler> schedulerProvider) {
    this.brimerioProvider = brimerioProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PushNotificationSettingsService get() {
    // Arguments are read left to right, brimerio before scheduler. If either provider throws, no
    // service is built.
    return providePushNotificationSettingsService(brimerioProvider.get(), schedulerProvider.get());
  }

  public static PushModule_ProvidePushNotificationSettingsServiceFactory create(
      Provider<Brimerio> brimerioProvider, Provider<Scheduler> schedulerProvider) {
    return new PushModule_ProvidePushNotificationSettingsServiceFactory(
        brimerioProvider, schedulerProvider);
  }

  public static PushNotificationSettingsService providePushNotificationSettingsService(
      Brimerio brimerio, Scheduler scheduler) {
    // A null service from the module method raises a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(
        PushModule.providePushNotificationSettingsService(brimerio, scheduler));
  }
}
