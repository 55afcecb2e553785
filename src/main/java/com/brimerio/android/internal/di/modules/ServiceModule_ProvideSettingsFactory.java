/*
 * Supplies Settings from ServiceModule, handing it the Context resolved from the context provider.
 */
package com.brimerio.android.internal.di.modules;

import android.content.Context;

import com.brimerio.android.service.Settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideSettingsFactory implements Factory<Settings> {
  private final ServiceModule module;

  /**
   * Queried once per get() call.
   */
  private final Provider<Context> contextProvider;

  public ServiceModule_ProvideSettingsFactory(ServiceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Settings get() {
    // Resolves the context and reruns the module method on every call; this class caches no
    // Settings.
    return provideSettings(module, contextProvider.get());
  }

  public static ServiceModule_ProvideSettingsFactory create(ServiceModule module, Provider<Context> contextProvider) {
    return new ServiceModule_ProvideSettingsFactory(module, contextProvider);
  }

  public static Settings provideSettings(ServiceModule instance, Context context) {
    // A null Settings from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideSettings(context));
  }
}
