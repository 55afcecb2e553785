/*
 * Dagger Factory for AppModule.provideScheduler. It yields the app's own
 * com.brimerio.android.domain.Scheduler, not the io.reactivex one, and a null result fails with a
 * NullPointerException.
 */
package com.brimerio.android.internal.di.modules;

import com.brimerio.android.domain.Scheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSchedulerFactory implements Factory<Scheduler> {
  private final AppModule module;

  public AppModule_ProvideSchedulerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideScheduler(module);
  }

  public static AppModule_ProvideSchedulerFactory create(AppModule module) {
    return new AppModule_ProvideSchedulerFactory(module);
  }

  public static Scheduler provideScheduler(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideScheduler());
  }
}
