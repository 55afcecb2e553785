/*
 * Builds an AppboyNotificationValidator for the dependency graph by reading Features and Context
 * from their providers and passing both to the static
 * PushModule.provideAppboyNotificationValidator. get() caches nothing, so every call reads both
 * providers again and asks the module for a fresh result. The static helper lets callers that
 * already hold both values skip the providers.
 */
package com.brimerio.android.internal.di.modules;

import android.content.Context;

import com.brimerio.android.push.appboy.AppboyNotificationValidator;
import com.brimerio.android.service.Features;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushModule_ProvideAppboyNotificationValidatorFactory
    implements Factory<AppboyNotificationValidator> {
  private final Provider<Features> featuresProvider;

  private final Provider<Context> contextProvider;

  public PushModule_ProvideAppboyNotificationValidatorFactory(
      Provider<Features> featuresProvider, Provider<Context> contextProvider) {
    this.featuresProvider = featuresProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppboyNotificationValidator get() {
    // Arguments are read left to right, features before context; if the first provider throws, the
    // second is never asked.
    return provideAppboyNotificationValidator(featuresProvider.get(), contextProvider.get());
  }

  public static PushModule_ProvideAppboyNotificationValidatorFactory create(
      Provider<Features> featuresProvider, Provider<Context> contextProvider) {
    return new PushModule_ProvideAppboyNotificationValidatorFactory(
        featuresProvider, contextProvider);
  }

  public static AppboyNotificationValidator provideAppboyNotificationValidator(
      Features features, Context context) {
    // A null from the module method is turned into a NullPointerException here, so callers of
    // get() never receive null.
    return Preconditions.checkNotNullFromProvides(
        PushModule.provideAppboyNotificationValidator(features, context));
  }
}
