/*
 * Supplies the tracking Branch object: get() resolves a Context and passes it to
 * TrackingModule.provideBranch, which constructs a new Branch from it.
 */
package com.brimerio.android.internal.di.modules;

import android.content.Context;

import com.brimerio.android.tracking.Branch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvideBranchFactory implements Factory<Branch> {
  private final TrackingModule module;

  private final Provider<Context> contextProvider;

  public TrackingModule_ProvideBranchFactory(TrackingModule module, Provider<Context> contextProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Branch get() {  
    // The result feeds TrackingModule.provideTracking; the @AppScope on provideBranch, not this
    // class, is what limits it to one instance.
    return provideBranch(module, contextProvider.get());
  }

  public static TrackingModule_ProvideBranchFactory create(TrackingModule module, Provider<Context> contextProvider) {  
    return new TrackingModule_ProvideBranchFactory(module, contextProvider);
  }

  /**
   * A null result throws NullPointerException.
   */
  public static Branch provideBranch(TrackingModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideBranch(context));
  }
}
