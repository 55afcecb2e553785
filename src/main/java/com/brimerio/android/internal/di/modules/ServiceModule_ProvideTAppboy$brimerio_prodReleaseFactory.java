/*
 * Supplies TAppboy by passing a Context to ServiceModule's TAppboy method;
 * TrackingModule.provideTracking takes this binding as one of its inputs.
 */
package com.brimerio.android.internal.di.modules;

import android.content.Context;

import com.brimerio.android.push.appboy.TAppboy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideTAppboy$brimerio_prodReleaseFactory implements Factory<TAppboy> {
  private final ServiceModule module;

  private final Provider<Context> contextProvider;

  public ServiceModule_ProvideTAppboy$brimerio_prodReleaseFactory(ServiceModule module, Provider<Context> contextProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TAppboy get() {  
    // The Context is fetched from its Provider on every call, so each new TAppboy is built against
    // whatever Context that binding yields at the time.
    return provideTAppboy$brimerio_prodRelease(module, contextProvider.get());
  }

  public static ServiceModule_ProvideTAppboy$brimerio_prodReleaseFactory create(ServiceModule module, Provider<Context> contextProvider) {  
    return new ServiceModule_ProvideTAppboy$brimerio_prodReleaseFactory(module, contextProvider);
  }

  /**
   * A null from the module becomes a NullPointerException here.
   */
  public static TAppboy provideTAppboy$brimerio_prodRelease(ServiceModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideTAppboy$brimerio_prodRelease(context));
  }
}
