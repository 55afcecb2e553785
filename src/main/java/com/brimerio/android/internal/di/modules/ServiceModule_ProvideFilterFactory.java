/*
 * Supplies Filter from ServiceModule.provideFilter, which takes no dependencies.
 */
package com.brimerio.android.internal.di.modules;

import com.brimerio.android.service.Filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvideFilterFactory implements Factory<Filter> {
  private final ServiceModule module;

  public ServiceModule_ProvideFilterFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public Filter get() {
    // Runs the module method on every call; no Filter is kept here.
    return provideFilter(module);
  }

  /**
   * Static construction path, equivalent to calling the constructor.
   */
  public static ServiceModule_ProvideFilterFactory create(ServiceModule module) {
    return new ServiceModule_ProvideFilterFactory(module);
  }

  public static Filter provideFilter(ServiceModule instance) {
    // A null Filter from the module causes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideFilter());
  }
}
