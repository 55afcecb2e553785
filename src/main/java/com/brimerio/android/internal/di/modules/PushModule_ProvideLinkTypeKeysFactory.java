/*
 * Supplies Link.LinkTypeKeys from the no-argument PushModule.provideLinkTypeKeys; without fields
 * the factory keeps no state and is shared as a single instance.
 */
package com.brimerio.android.internal.di.modules;

import com.brimerio.android.push.navigation.Link;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushModule_ProvideLinkTypeKeysFactory implements Factory<Link.LinkTypeKeys> {
  @Override
  public Link.LinkTypeKeys get() {
    return provideLinkTypeKeys();
  }

  public static PushModule_ProvideLinkTypeKeysFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * This holder is loaded only when create() first reads INSTANCE, and JVM class initialization
   * runs once even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final PushModule_ProvideLinkTypeKeysFactory INSTANCE =
        new PushModule_ProvideLinkTypeKeysFactory();
  }

  public static Link.LinkTypeKeys provideLinkTypeKeys() {
    return Preconditions.checkNotNullFromProvides(PushModule.provideLinkTypeKeys());
  }
}
