/*
 * On every get(), takes a Context from its provider, passes it to TrackingModule.provideSegment
 * and returns the Segment after a null check. The static provideSegment does the same without a
 * provider.
 */
package com.brimerio.android.internal.di.modules;

import android.content.Context;

import com.brimerio.android.tracking.segment.Segment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvideSegmentFactory implements Factory<Segment> {
  private final TrackingModule module;

  private final Provider<Context> contextProvider;

  public TrackingModule_ProvideSegmentFactory(TrackingModule module, Provider<Context> contextProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Segment get() {  
    return provideSegment(module, contextProvider.get());
  }

  public static TrackingModule_ProvideSegmentFactory create(TrackingModule module, Provider<Context> contextProvider) {  
    return new TrackingModule_ProvideSegmentFactory(module, contextProvider);
  }

  /**
   * A null result from the module is rejected with NullPointerException, so callers never receive
   * null.
   */
  public static Segment provideSegment(TrackingModule instance, Context context) {  
    return Preconditions.checkNotNullFromProvides(
        instance.provideSegment(context));
  }
}
