/*
 * Dagger Factory for the static PushModule.provideAppboyGetLinkBundle. It has no dependencies and
 * returns one shared factory instance from a holder class.
 */
package com.brimerio.android.internal.di.modules;

import com.brimerio.android.push.navigation.Link;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushModule_ProvideAppboyGetLinkBundleFactory
    implements Factory<Link.GetLinkBundle> {
  @Override
  public Link.GetLinkBundle get() {
    return provideAppboyGetLinkBundle();
  }

  public static PushModule_ProvideAppboyGetLinkBundleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Link.GetLinkBundle provideAppboyGetLinkBundle() {
    return Preconditions.checkNotNullFromProvides(PushModule.provideAppboyGetLinkBundle());
  }

  /**
   * Initialised on first access to create(), so INSTANCE is built once and lazily by the JVM's
   * class-initialisation rules.
   */
  private static final class InstanceHolder {
    private static final PushModule_ProvideAppboyGetLinkBundleFactory INSTANCE =
        new PushModule_ProvideAppboyGetLinkBundleFactory();
  }
}
