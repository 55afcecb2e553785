/*
 * The middle link of the environment chain: it takes the BrimerioEnvironment that the environment
 * factory builds from a Context and wraps it through
 * ServiceModule.providesBrimerioEnvironmentAdapter. The view model factory in turn consumes this
 * adapter.
 */
package com.brimerio.android.internal.di.modules;

import com.brimerio.android.debug.BrimerioEnvironmentAdapter;
import com.brimerio.android.util.BrimerioEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps the BrimerioEnvironment binding. The environment is resolved on each call, so each adapter
 * gets whatever instance that binding yields at that moment.
 */
public final class ServiceModule_ProvidesBrimerioEnvironmentAdapterFactory implements Factory<BrimerioEnvironmentAdapter> {
  private final ServiceModule module;

  /**
   * Points at the BrimerioEnvironment binding, whose factory reads a Context each time it is
   * resolved.
   */
  private final Provider<BrimerioEnvironment> brimerioEnvironmentProvider;

  public ServiceModule_ProvidesBrimerioEnvironmentAdapterFactory(ServiceModule module, Provider<BrimerioEnvironment> brimerioEnvironmentProvider) {  
    this.module = module;
    this.brimerioEnvironmentProvider = brimerioEnvironmentProvider;
  }

  @Override
  public BrimerioEnvironmentAdapter get() {  
    return providesBrimerioEnvironmentAdapter(module, brimerioEnvironmentProvider.get());
  }

  public static ServiceModule_ProvidesBrimerioEnvironmentAdapterFactory create(ServiceModule module, Provider<BrimerioEnvironment> brimerioEnvironmentProvider) {  
    return new ServiceModule_ProvidesBrimerioEnvironmentAdapterFactory(module, brimerioEnvironmentProvider);
  }

  /**
   * Takes an already-built environment, so a caller outside get() must supply one itself; a null
   * adapter from the module throws NullPointerException.
   */
  public static BrimerioEnvironmentAdapter providesBrimerioEnvironmentAdapter(ServiceModule instance, BrimerioEnvironment brimerioEnvironment) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesBrimerioEnvironmentAdapter(brimerioEnvironment));
  }
}
