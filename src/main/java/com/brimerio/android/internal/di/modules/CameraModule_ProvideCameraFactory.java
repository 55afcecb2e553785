/*
 * Dagger Factory for CameraModule.provideCamera. It holds the module plus providers for the
 * Context and the domain Scheduler. On each get() it resolves both providers and passes them to
 * the module. It then checks that the resulting Camera is not null.
 */
package com.brimerio.android.internal.di.modules;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.service.Camera;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CameraModule_ProvideCameraFactory implements Factory<Camera> {
  private final CameraModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Scheduler> schedulerProvider;

  public CameraModule_ProvideCameraFactory(
      CameraModule module,
      Provider<Context> contextProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public Camera get() {
    // Context is fetched before Scheduler, matching the module method's parameter order; both are
    // resolved anew on each call.
    return provideCamera(module, contextProvider.get(), schedulerProvider.get());
  }

  public static CameraModule_ProvideCameraFactory create(
      CameraModule module,
      Provider<Context> contextProvider,
      Provider<Scheduler> schedulerProvider) {
    return new CameraModule_ProvideCameraFactory(module, contextProvider, schedulerProvider);
  }

  /** Proxies {@link CameraModule#provideCamera(Context, Scheduler)}. */
  public static Camera provideCamera(
      CameraModule instance, Context context, Scheduler scheduler) {
    // A null Camera from the module fails here with a NullPointerException rather than surfacing
    // later in the screen code.
    return Preconditions.checkNotNullFromProvides(instance.provideCamera(context, scheduler));
  }
}
