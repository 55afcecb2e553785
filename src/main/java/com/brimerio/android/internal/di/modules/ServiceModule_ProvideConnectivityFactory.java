/*
 * Supplies Connectivity from ServiceModule, passing it the Context resolved from the context
 * provider.
 */
package com.brimerio.android.internal.di.modules;

import android.content.Context;

import com.brimerio.android.service.Connectivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideConnectivityFactory implements Factory<Connectivity> {
  private final ServiceModule module;

  private final Provider<Context> contextProvider;

  public ServiceModule_ProvideConnectivityFactory(ServiceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Connectivity get() {
    // The context is fetched again and the module method rerun on every call; no Connectivity is
    // cached in this class.
    return provideConnectivity(module, contextProvider.get());
  }

  /**
   * Builds the factory from an existing module and context provider.
   */
  public static ServiceModule_ProvideConnectivityFactory create(ServiceModule module, Provider<Context> contextProvider) {
    return new ServiceModule_ProvideConnectivityFactory(module, contextProvider);
  }

  public static Connectivity provideConnectivity(ServiceModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideConnectivity(context));
  }
}
