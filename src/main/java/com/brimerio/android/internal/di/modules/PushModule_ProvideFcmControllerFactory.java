/*
 * Supplies the FcmController from the no-argument PushModule.provideFcmController; the factory has
 * no state, so create() hands back one shared instance.
 */
package com.brimerio.android.internal.di.modules;

import com.brimerio.android.push.FcmController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushModule_ProvideFcmControllerFactory implements Factory<FcmController> {
  @Override
  public FcmController get() {
    return provideFcmController();
  }

  public static PushModule_ProvideFcmControllerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  private static final class InstanceHolder {
    private static final PushModule_ProvideFcmControllerFactory INSTANCE =
        new PushModule_ProvideFcmControllerFactory();
  }

  public static FcmController provideFcmController() {
    // Every call goes back to the module, and a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(PushModule.provideFcmController());
  }
}
