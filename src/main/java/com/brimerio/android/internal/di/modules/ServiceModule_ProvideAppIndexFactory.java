/*
 * Supplies AppIndex from ServiceModule by passing the Context obtained from its provider into the
 * module's provideAppIndex.
 */
package com.brimerio.android.internal.di.modules;

import android.content.Context;

import com.brimerio.android.service.AppIndex;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideAppIndexFactory implements Factory<AppIndex> {
  private final ServiceModule module;

  private final Provider<Context> contextProvider;

  public ServiceModule_ProvideAppIndexFactory(ServiceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppIndex get() {
    // Each call resolves the context afresh and runs the module method again; nothing is cached in
    // this class.
    return provideAppIndex(module, contextProvider.get());
  }

  public static ServiceModule_ProvideAppIndexFactory create(ServiceModule module, Provider<Context> contextProvider) {
    return new ServiceModule_ProvideAppIndexFactory(module, contextProvider);
  }

  public static AppIndex provideAppIndex(ServiceModule instance, Context context) {
    // Throws a NullPointerException if the module returns null, so the value handed out is never
    // null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAppIndex(context));
  }
}
