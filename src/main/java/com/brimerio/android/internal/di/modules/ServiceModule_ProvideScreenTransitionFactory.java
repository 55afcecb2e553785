/*
 * Supplies PurchaseDetailsScreenTransition by calling ServiceModule.provideScreenTransition, which
 * takes no graph dependencies, and rejects a null result.
 */
package com.brimerio.android.internal.di.modules;

import com.brimerio.android.ui.util.PurchaseDetailsScreenTransition;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvideScreenTransitionFactory implements Factory<PurchaseDetailsScreenTransition> {
  private final ServiceModule module;

  public ServiceModule_ProvideScreenTransitionFactory(ServiceModule module) {  
    this.module = module;
  }

  /**
   * Calls the module on each request; this factory keeps no instance, so any sharing of one
   * transition object depends on how the binding is scoped.
   */
  @Override
  public PurchaseDetailsScreenTransition get() {  
    return provideScreenTransition(module);
  }

  public static ServiceModule_ProvideScreenTransitionFactory create(ServiceModule module) {  
    return new ServiceModule_ProvideScreenTransitionFactory(module);
  }

  public static PurchaseDetailsScreenTransition provideScreenTransition(ServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideScreenTransition());
  }
}
