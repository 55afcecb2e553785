/*
 * Supplies Link.Search.Keys from the no-argument PushModule.provideAppboySearchParameterKeys;
 * since the factory has no fields, a single lazily created instance is shared.
 */
package com.brimerio.android.internal.di.modules;

import com.brimerio.android.push.navigation.Link;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushModule_ProvideAppboySearchParameterKeysFactory
    implements Factory<Link.Search.Keys> {
  @Override
  public Link.Search.Keys get() {
    return provideAppboySearchParameterKeys();
  }

  public static PushModule_ProvideAppboySearchParameterKeysFactory create() {
    return InstanceHolder.INSTANCE;
  }

  private static final class InstanceHolder {
    private static final PushModule_ProvideAppboySearchParameterKeysFactory INSTANCE =
        new PushModule_ProvideAppboySearchParameterKeysFactory();
  }

  public static Link.Search.Keys provideAppboySearchParameterKeys() {
    // Each call asks the module again, so nothing is cached here; a null return throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(PushModule.provideAppboySearchParameterKeys());
  }
}
