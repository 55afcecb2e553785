/*
 * Supplies EditDraftScreenTransition directly from ServiceModule, which needs nothing else to
 * build it.
 */
package com.brimerio.android.internal.di.modules;

import com.brimerio.android.ui.listing.EditDraftScreenTransition;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvideEditDraftScreenTransitionFactory implements Factory<EditDraftScreenTransition> {
  /**
   * Sole state of the factory.
   */
  private final ServiceModule module;

  public ServiceModule_ProvideEditDraftScreenTransitionFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public EditDraftScreenTransition get() {
    // No providers are involved, so each call is one module call followed by the null check.
    return provideEditDraftScreenTransition(module);
  }

  public static ServiceModule_ProvideEditDraftScreenTransitionFactory create(ServiceModule module) {
    return new ServiceModule_ProvideEditDraftScreenTransitionFactory(module);
  }

  public static EditDraftScreenTransition provideEditDraftScreenTransition(ServiceModule instance) {
    // If the module returns null, a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(
        instance.provideEditDraftScreenTransition());
  }
}
