/*
 * Assembles the Tracking object from eight dependencies: a Context, the analytics Tracker, Branch,
 * Criteo, Segment, TAppboy, Facebook and UserSession. Each is held as a Provider and resolved only
 * inside get(). The resolved values go to TrackingModule.provideTracking. The static
 * provideTracking wraps that call in a null check, so it also works with values already in hand.
 */
package com.brimerio.android.internal.di.modules;

import android.content.Context;

import com.google.android.gms.analytics.Tracker;
import com.brimerio.android.push.appboy.TAppboy;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.tracking.Branch;
import com.brimerio.android.tracking.Criteo;
import com.brimerio.android.tracking.Facebook;
import com.brimerio.android.tracking.Tracking;
import com.brimerio.android.tracking.segment.Segment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvideTrackingFactory implements Factory<Tracking> {
  private final TrackingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<Branch> branchProvider;

  private final Provider<Criteo> criteoProvider;

  private final Provider<Segment> segmentProvider;

  private final Provider<TAppboy> appboyProvider;

  private final Provider<Facebook> facebookProvider;

  private final Provider<UserSession> userSessionProvider;

  /**
   * Only stores references and touches no provider until get(), so the dependencies need not be
   * buildable when this factory is created.
   */
  public TrackingModule_ProvideTrackingFactory(
      TrackingModule module, 
      Provider<Context> contextProvider, 
      Provider<Tracker> trackerProvider, 
      Provider<Branch> branchProvider, 
      Provider<Criteo> criteoProvider, 
      Provider<Segment> segmentProvider, 
      Provider<TAppboy> appboyProvider, 
      Provider<Facebook> facebookProvider, 
      Provider<UserSession> userSessionProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
    this.trackerProvider = trackerProvider;
    this.branchProvider = branchProvider;
    this.criteoProvider = criteoProvider;
    this.segmentProvider = segmentProvider;
    this.appboyProvider = appboyProvider;
    this.facebookProvider = facebookProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public Tracking get() {  
    // Providers are called in argument order, Context first and UserSession last. If any of them
    // throws, the later ones are not called and no Tracking is built. Each get() repeats all eight
    // calls, so a provider that builds new objects yields new ones every time.
    return provideTracking(module, contextProvider.get(), trackerProvider.get(), branchProvider.get(), criteoProvider.get(), segmentProvider.get(), appboyProvider.get(), facebookProvider.get(), userSessionProvider.get());
  }

  public static TrackingModule_ProvideTrackingFactory create(
      TrackingModule module, 
      Provider<Context> contextProvider, 
      Provider<Tracker> trackerProvider, 
      Provider<Branch> branchProvider, 
      Provider<Criteo> criteoProvider, 
      Provider<Segment> segmentProvider, 
      Provider<TAppboy> appboyProvider, 
      Provider<Facebook> facebookProvider, 
      Provider<UserSession> userSessionProvider) {  
    return new TrackingModule_ProvideTrackingFactory(module, contextProvider, trackerProvider, branchProvider, criteoProvider, segmentProvider, appboyProvider, facebookProvider, userSessionProvider);
  }

  /**
   * Argument order must match the module method: Context, Tracker, Branch, Criteo, Segment,
   * TAppboy, Facebook, UserSession.
   */
  public static Tracking provideTracking(
      TrackingModule instance, 
      Context context, 
      Tracker tracker, 
      Branch branch, 
      Criteo criteo, 
      Segment segment, 
      TAppboy appboy, 
      Facebook facebook, 
      UserSession userSession) {  
    // A null result from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideTracking(context, tracker, branch, criteo, segment, appboy, facebook, userSession));
  }
}
