/*
 * Supplies FilterTransitionWrapper by calling ServiceModule.providesFilterTransitionWrapper, which
 * takes no arguments, and rejects a null result.
 */
package com.brimerio.android.internal.di.modules;

import com.brimerio.android.ui.filter.FilterTransitionWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvidesFilterTransitionWrapperFactory implements Factory<FilterTransitionWrapper> {
  private final ServiceModule module;

  public ServiceModule_ProvidesFilterTransitionWrapperFactory(ServiceModule module) {  
    this.module = module;
  }

  @Override
  public FilterTransitionWrapper get() {  
    // The factory keeps only the module, so every get() asks the module again; any reuse of a
    // single wrapper comes from the module or the binding's scope, not from this class.
    return providesFilterTransitionWrapper(module);
  }

  public static ServiceModule_ProvidesFilterTransitionWrapperFactory create(ServiceModule module) {  
    return new ServiceModule_ProvidesFilterTransitionWrapperFactory(module);
  }

  public static FilterTransitionWrapper providesFilterTransitionWrapper(ServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesFilterTransitionWrapper());
  }
}
