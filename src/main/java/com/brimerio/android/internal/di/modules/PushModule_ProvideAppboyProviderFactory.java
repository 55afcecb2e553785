/*
 * Supplies the String returned by PushModule.provideAppboyProvider; having no inputs, the factory
 * keeps no state, and one shared instance serves every caller.
 */
package com.brimerio.android.internal.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushModule_ProvideAppboyProviderFactory implements Factory<String> {
  @Override
  public String get() {
    return provideAppboyProvider();
  }

  public static PushModule_ProvideAppboyProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * INSTANCE is created when create() first touches this holder class, and class initialization
   * makes that happen once across threads.
   */
  private static final class InstanceHolder {
    private static final PushModule_ProvideAppboyProviderFactory INSTANCE =
        new PushModule_ProvideAppboyProviderFactory();
  }

  public static String provideAppboyProvider() {
    return Preconditions.checkNotNullFromProvides(PushModule.provideAppboyProvider());
  }
}
