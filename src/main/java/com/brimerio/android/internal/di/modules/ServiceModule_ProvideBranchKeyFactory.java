/*
 * Resolves the Context on each get() call, has ServiceModule produce the key String from it, and
 * returns that String unchanged.
 */
package com.brimerio.android.internal.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the "branchKey" String read from the manifest meta-data.
 */
public final class ServiceModule_ProvideBranchKeyFactory implements Factory<String> {
  private final ServiceModule module;

  private final Provider<Context> contextProvider;

  public ServiceModule_ProvideBranchKeyFactory(ServiceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // Runs the module method on every call, so the key is produced again each time and not
    // remembered here.
    return provideBranchKey(module, contextProvider.get());
  }

  public static ServiceModule_ProvideBranchKeyFactory create(ServiceModule module, Provider<Context> contextProvider) {
    return new ServiceModule_ProvideBranchKeyFactory(module, contextProvider);
  }

  public static String provideBranchKey(ServiceModule instance, Context context) {
    // If the module returns null, the call fails here with a NullPointerException instead of
    // handing out a null String.
    return Preconditions.checkNotNullFromProvides(
        instance.provideBranchKey(context));
  }
}
