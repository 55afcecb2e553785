/*
 * Supplies BrimerioEnvironment for the graph: get() pulls a Context from its provider, hands it to
 * ServiceModule.provideBrimerioEnvironment, and rejects a null result.
 */
package com.brimerio.android.internal.di.modules;

import android.content.Context;

import com.brimerio.android.util.BrimerioEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds BrimerioEnvironment from a Context. The environment adapter factory takes this binding
 * through a Provider.
 */
public final class ServiceModule_ProvideBrimerioEnvironmentFactory implements Factory<BrimerioEnvironment> {
  private final ServiceModule module;

  private final Provider<Context> contextProvider;

  /**
   * Keeps the module and Provider as given and resolves neither until get() runs; create() builds
   * the same object.
   */
  public ServiceModule_ProvideBrimerioEnvironmentFactory(ServiceModule module, Provider<Context> contextProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BrimerioEnvironment get() {  
    return provideBrimerioEnvironment(module, contextProvider.get());
  }

  public static ServiceModule_ProvideBrimerioEnvironmentFactory create(ServiceModule module, Provider<Context> contextProvider) {  
    return new ServiceModule_ProvideBrimerioEnvironmentFactory(module, contextProvider);
  }

  /**
   * A static entry point, so callers with a Context already in hand can reach the module method
   * without a factory instance; checkNotNullFromProvides throws NullPointerException if the module
   * returns null.
   */
  public static BrimerioEnvironment provideBrimerioEnvironment(ServiceModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideBrimerioEnvironment(context));
  }
}
