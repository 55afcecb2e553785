/*
 * Produces the analytics Tracker by passing a Context from its provider to
 * TrackingModule.provideTracker on each get(), then null-checking the result. The static
 * provideTracker repeats this for a Context already in hand.
 */
package com.brimerio.android.internal.di.modules;

import android.content.Context;

import com.google.android.gms.analytics.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvideTrackerFactory implements Factory<Tracker> {
  private final TrackingModule module;

  private final Provider<Context> contextProvider;

  public TrackingModule_ProvideTrackerFactory(TrackingModule module, Provider<Context> contextProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Tracker get() {  
    return provideTracker(module, contextProvider.get());
  }

  public static TrackingModule_ProvideTrackerFactory create(TrackingModule module, Provider<Context> contextProvider) {  
    return new TrackingModule_ProvideTrackerFactory(module, contextProvider);
  }

  /**
   * A null from the module fails here with NullPointerException rather than being injected.
   */
  public static Tracker provideTracker(TrackingModule instance, Context context) {  
    return Preconditions.checkNotNullFromProvides(
        instance.provideTracker(context));
  }
}
