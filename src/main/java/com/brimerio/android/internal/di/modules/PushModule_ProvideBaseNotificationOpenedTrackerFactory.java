/*
 * Wraps PushModule.provideBaseNotificationOpenedTracker so the graph can obtain a
 * BaseNotificationOpenedTracker built around the current Tracking. Each get() pulls Tracking from
 * trackingProvider and calls the module method anew. create() and the constructor only store the
 * provider and do no other work.
 */
package com.brimerio.android.internal.di.modules;

import com.brimerio.android.push.BaseNotificationOpenedTracker;
import com.brimerio.android.tracking.Tracking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushModule_ProvideBaseNotificationOpenedTrackerFactory
    implements Factory<BaseNotificationOpenedTracker> {
  private final Provider<Tracking> trackingProvider;

  public PushModule_ProvideBaseNotificationOpenedTrackerFactory(
      Provider<Tracking> trackingProvider) {
    this.trackingProvider = trackingProvider;
  }

  @Override
  public BaseNotificationOpenedTracker get() {
    return provideBaseNotificationOpenedTracker(trackingProvider.get());
  }

  public static PushModule_ProvideBaseNotificationOpenedTrackerFactory create(
      Provider<Tracking> trackingProvider) {
    return new PushModule_ProvideBaseNotificationOpenedTrackerFactory(trackingProvider);
  }

  public static BaseNotificationOpenedTracker provideBaseNotificationOpenedTracker(
      Tracking tracking) {
    // If the module returns null, a NullPointerException is raised here instead of passing null
    // into the graph.
    return Preconditions.checkNotNullFromProvides(
        PushModule.provideBaseNotificationOpenedTracker(tracking));
  }
}
