/*
 * Supplies the Ab service by calling TrackingModule.provideAb, which constructs it with no
 * arguments, and rejects a null result. The factory caches nothing; single-instance behaviour
 * comes from the @AppScope on the module method.
 */
package com.brimerio.android.internal.di.modules;

import com.brimerio.android.service.Ab;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackingModule_ProvideAbFactory implements Factory<Ab> {
  private final TrackingModule module;

  public TrackingModule_ProvideAbFactory(TrackingModule module) {  
    this.module = module;
  }

  @Override
  public Ab get() {  
    return provideAb(module);
  }

  public static TrackingModule_ProvideAbFactory create(TrackingModule module) {  
    return new TrackingModule_ProvideAbFactory(module);
  }

  public static Ab provideAb(TrackingModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideAb());
  }
}
