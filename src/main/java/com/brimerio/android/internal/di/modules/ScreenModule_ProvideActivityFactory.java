/*
 * Exposes ScreenModule.provideActivity to Dagger: the factory keeps the module instance it was
 * created with and, on each get(), returns that module's stored Activity.
 */
package com.brimerio.android.internal.di.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenModule_ProvideActivityFactory implements Factory<Activity> {
  private final ScreenModule module;

  public ScreenModule_ProvideActivityFactory(ScreenModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }

  public static ScreenModule_ProvideActivityFactory create(ScreenModule module) {
    return new ScreenModule_ProvideActivityFactory(module);
  }

  public static Activity provideActivity(ScreenModule instance) {
    // Throws NullPointerException when the module was constructed with a null Activity.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity());
  }
}
