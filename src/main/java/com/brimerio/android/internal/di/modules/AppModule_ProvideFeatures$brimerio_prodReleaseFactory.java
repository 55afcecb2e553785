/*
 * Dagger Factory that hands out the Features object built by AppModule's
 * provideFeatures$brimerio_prodRelease. The factory keeps no instance of its own, so each get()
 * asks the module again, and a null from the module becomes a NullPointerException here instead of
 * reaching consumers.
 */
package com.brimerio.android.internal.di.modules;

import com.brimerio.android.service.Features;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFeatures$brimerio_prodReleaseFactory implements Factory<Features> {
  private final AppModule module;

  public AppModule_ProvideFeatures$brimerio_prodReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Features get() {
    return provideFeatures$brimerio_prodRelease(module);
  }

  public static AppModule_ProvideFeatures$brimerio_prodReleaseFactory create(AppModule module) {
    return new AppModule_ProvideFeatures$brimerio_prodReleaseFactory(module);
  }

  public static Features provideFeatures$brimerio_prodRelease(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeatures$brimerio_prodRelease());
  }
}
