/*
 * Dagger module that creates a CameraImpl for each screen scope from the injected Context and the
 * domain Scheduler.
 */
package com.brimerio.android.internal.di.modules;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.internal.di.scopes.ScreenScope;
import com.brimerio.android.service.Camera;
import com.brimerio.android.service.CameraImpl;

import dagger.Provides;

@dagger.Module
public class CameraModule {

  @ScreenScope
  @Provides
  public Camera provideCamera(Context context, Scheduler scheduler) {
    return new CameraImpl(context, scheduler);
  }

}
