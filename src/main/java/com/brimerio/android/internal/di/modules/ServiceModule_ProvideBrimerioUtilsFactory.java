/*
 * Hands out BrimerioUtils by calling ServiceModule.provideBrimerioUtils, which takes no inputs
 * from the graph.
 */
package com.brimerio.android.internal.di.modules;

import com.brimerio.android.ui.util.BrimerioUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Needs nothing beyond the module. Each get() delegates to provideBrimerioUtils and caches nothing.
 */
public final class ServiceModule_ProvideBrimerioUtilsFactory implements Factory<BrimerioUtils> {
  private final ServiceModule module;

  /**
   * The module reference is the only state, and create() builds the same object.
   */
  public ServiceModule_ProvideBrimerioUtilsFactory(ServiceModule module) {  
    this.module = module;
  }

  @Override
  public BrimerioUtils get() {  
    return provideBrimerioUtils(module);
  }

  public static ServiceModule_ProvideBrimerioUtilsFactory create(ServiceModule module) {  
    return new ServiceModule_ProvideBrimerioUtilsFactory(module);
  }

  /**
   * A null return from the module method fails here with a NullPointerException instead of
   * reaching the injection site.
   */
  public static BrimerioUtils provideBrimerioUtils(ServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideBrimerioUtils());
  }
}
