/*
 * Supplies Criteo from ServiceModule, which builds it from the Context taken from the context
 * provider.
 */
package com.brimerio.android.internal.di.modules;

import android.content.Context;

import com.brimerio.android.tracking.Criteo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideCriteoFactory implements Factory<Criteo> {
  /**
   * Module whose provideCriteo does the construction.
   */
  private final ServiceModule module;

  private final Provider<Context> contextProvider;

  public ServiceModule_ProvideCriteoFactory(ServiceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Criteo get() {
    // Each call resolves the context and invokes the module again; this factory holds no Criteo.
    return provideCriteo(module, contextProvider.get());
  }

  public static ServiceModule_ProvideCriteoFactory create(ServiceModule module, Provider<Context> contextProvider) {
    return new ServiceModule_ProvideCriteoFactory(module, contextProvider);
  }

  public static Criteo provideCriteo(ServiceModule instance, Context context) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideCriteo(context));
  }
}
