/*
 * Supplies CameraScreenTransition straight from ServiceModule, which needs no other dependencies
 * for it.
 */
package com.brimerio.android.internal.di.modules;

import com.brimerio.android.ui.listing.CameraScreenTransition;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvideCameraScreenTransitionFactory implements Factory<CameraScreenTransition> {
  /**
   * The only state; the module method does all of the construction.
   */
  private final ServiceModule module;

  public ServiceModule_ProvideCameraScreenTransitionFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public CameraScreenTransition get() {
    // Every call runs the module method again; this class keeps no transition object.
    return provideCameraScreenTransition(module);
  }

  public static ServiceModule_ProvideCameraScreenTransitionFactory create(ServiceModule module) {
    return new ServiceModule_ProvideCameraScreenTransitionFactory(module);
  }

  public static CameraScreenTransition provideCameraScreenTransition(ServiceModule instance) {
    // A null transition from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideCameraScreenTransition());
  }
}
