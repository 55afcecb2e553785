/*
 * Dagger Factory for the io.reactivex Scheduler returned by AppModule's
 * provideIoScheduler$brimerio_prodRelease. get() goes through the static proxy, which calls the
 * module on every request and turns a null result into a NullPointerException.
 */
package com.brimerio.android.internal.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class AppModule_ProvideIoScheduler$brimerio_prodReleaseFactory implements Factory<Scheduler> {
  private final AppModule module;

  public AppModule_ProvideIoScheduler$brimerio_prodReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideIoScheduler$brimerio_prodRelease(module);
  }

  /**
   * Builds the same object as the constructor; the factory holds only the module reference.
   */
  public static AppModule_ProvideIoScheduler$brimerio_prodReleaseFactory create(AppModule module) {
    return new AppModule_ProvideIoScheduler$brimerio_prodReleaseFactory(module);
  }

  public static Scheduler provideIoScheduler$brimerio_prodRelease(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIoScheduler$brimerio_prodRelease());
  }
}
