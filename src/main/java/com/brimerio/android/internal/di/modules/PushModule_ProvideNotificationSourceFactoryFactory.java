/*
 * Supplies a NotificationSource.Factory from the no-argument
 * PushModule.provideNotificationSourceFactory; because the factory holds nothing, every create()
 * returns one lazily created instance.
 */
package com.brimerio.android.internal.di.modules;

import com.brimerio.android.push.fcm.NotificationSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushModule_ProvideNotificationSourceFactoryFactory
    implements Factory<NotificationSource.Factory> {
  @Override
  public NotificationSource.Factory get() {
    return provideNotificationSourceFactory();
  }

  public static PushModule_ProvideNotificationSourceFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  private static final class InstanceHolder {
    private static final PushModule_ProvideNotificationSourceFactoryFactory INSTANCE =
        new PushModule_ProvideNotificationSourceFactoryFactory();
  }

  public static NotificationSource.Factory provideNotificationSourceFactory() {
    // There is no caching: each call reaches the module, and a null result becomes
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(PushModule.provideNotificationSourceFactory());
  }
}
