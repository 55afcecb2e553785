/*
 * Supplies ConfigService by giving ServiceModule.provideConfigService a Context and a Brimerio
 * backend, each taken from its provider when get() is called. The static method makes the module
 * call and refuses a null result. Nothing is cached here, so each get() call runs the module
 * method again.
 */
package com.brimerio.android.internal.di.modules;

import android.content.Context;

import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.feature.features.ConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideConfigServiceFactory implements Factory<ConfigService> {
  private final ServiceModule module;

  private final Provider<Context> contextProvider;

  /**
   * Backend handed to the module as its second argument, after the context.
   */
  private final Provider<Brimerio> brimerioBackendProvider;

  public ServiceModule_ProvideConfigServiceFactory(ServiceModule module, Provider<Context> contextProvider, Provider<Brimerio> brimerioBackendProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.brimerioBackendProvider = brimerioBackendProvider;
  }

  @Override
  public ConfigService get() {
    return provideConfigService(module, contextProvider.get(), brimerioBackendProvider.get());
  }

  public static ServiceModule_ProvideConfigServiceFactory create(ServiceModule module, Provider<Context> contextProvider, Provider<Brimerio> brimerioBackendProvider) {
    return new ServiceModule_ProvideConfigServiceFactory(module, contextProvider, brimerioBackendProvider);
  }

  public static ConfigService provideConfigService(ServiceModule instance, Context context, Brimerio brimerioBackend) {
    // A null ConfigService from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideConfigService(context, brimerioBackend));
  }
}
