/*
 * Hands a Context from its provider to TrackingModule.provideFacebook on every get() and returns
 * the Facebook result after a null check. The static provideFacebook does the same for a caller
 * that already has a Context.
 */
package com.brimerio.android.internal.di.modules;

import android.content.Context;

import com.brimerio.android.tracking.Facebook;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvideFacebookFactory implements Factory<Facebook> {
  private final TrackingModule module;

  private final Provider<Context> contextProvider;

  public TrackingModule_ProvideFacebookFactory(TrackingModule module, Provider<Context> contextProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Facebook get() {  
    return provideFacebook(module, contextProvider.get());
  }

  public static TrackingModule_ProvideFacebookFactory create(TrackingModule module, Provider<Context> contextProvider) {  
    return new TrackingModule_ProvideFacebookFactory(module, contextProvider);
  }

  /**
   * A null from the module turns into a NullPointerException here, not a null dependency
   * downstream.
   */
  public static Facebook provideFacebook(TrackingModule instance, Context context) {  
    return Preconditions.checkNotNullFromProvides(
        instance.provideFacebook(context));
  }
}
