/*
 * Dagger Factory for the io.reactivex Scheduler returned by AppModule's
 * provideNetworkScheduler$brimerio_prodRelease. Nothing is cached here, so each get() calls the
 * module again, and Preconditions rejects a null result with a NullPointerException.
 */
package com.brimerio.android.internal.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class AppModule_ProvideNetworkScheduler$brimerio_prodReleaseFactory implements Factory<Scheduler> {
  private final AppModule module;

  public AppModule_ProvideNetworkScheduler$brimerio_prodReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideNetworkScheduler$brimerio_prodRelease(module);
  }

  public static AppModule_ProvideNetworkScheduler$brimerio_prodReleaseFactory create(
      AppModule module) {
    return new AppModule_ProvideNetworkScheduler$brimerio_prodReleaseFactory(module);
  }

  /**
   * Static form that callers can use without a factory instance; it applies the same null check as
   * get().
   */
  public static Scheduler provideNetworkScheduler$brimerio_prodRelease(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkScheduler$brimerio_prodRelease());
  }
}
