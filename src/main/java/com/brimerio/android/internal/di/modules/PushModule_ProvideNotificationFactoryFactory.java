/*
 * Builds a Notification.Factory from Notification.Keys through
 * PushModule.provideNotificationFactory. The keys come from keysProvider on each get(), so every
 * request makes a new call to the module. At construction the provider is only stored, not read.
 */
package com.brimerio.android.internal.di.modules;

import com.brimerio.android.push.Notification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushModule_ProvideNotificationFactoryFactory implements Factory<Notification.Factory> {
  private final Provider<Notification.Keys> keysProvider;

  public PushModule_ProvideNotificationFactoryFactory(Provider<Notification.Keys> keysProvider) {
    this.keysProvider = keysProvider;
  }

  @Override
  public Notification.Factory get() {
    return provideNotificationFactory(keysProvider.get());
  }

  public static PushModule_ProvideNotificationFactoryFactory create(
      Provider<Notification.Keys> keysProvider) {
    return new PushModule_ProvideNotificationFactoryFactory(keysProvider);
  }

  public static Notification.Factory provideNotificationFactory(Notification.Keys keys) {
    // A null factory from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(PushModule.provideNotificationFactory(keys));
  }
}
