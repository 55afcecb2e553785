/*
 * Dagger Factory for the NotificationOpenedDelegate used with Appboy notifications. It holds seven
 * providers: link router, campaign factory, link factory, two io.reactivex Schedulers, the
 * opened-tracker and the validator. On each get() it resolves all seven providers and hands them
 * to the static PushModule.provideAppboyNotificationOpenedDelegate. Campaign.Factory, Link.Factory
 * and the tracker can come from the neighbouring PushModule factories for those types. The
 * delegate returned is checked for null.
 */
package com.brimerio.android.internal.di.modules;

import com.brimerio.android.push.NotificationOpenedDelegate;
import com.brimerio.android.push.appboy.AppboyNotificationOpenedTracker;
import com.brimerio.android.push.appboy.AppboyNotificationValidator;
import com.brimerio.android.push.navigation.Link;
import com.brimerio.android.push.navigation.LinkRouter;
import com.brimerio.android.tracking.segment.model.Campaign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PushModule_ProvideAppboyNotificationOpenedDelegateFactory
    implements Factory<NotificationOpenedDelegate> {
  private final Provider<LinkRouter> linkRouterProvider;

  private final Provider<Campaign.Factory> campaignFactoryProvider;

  private final Provider<Link.Factory> linkFactoryProvider;

  /**
   * Network and UI schedulers share the type Scheduler, so the compiler cannot catch them being
   * swapped.
   */
  private final Provider<Scheduler> networkSchedulerProvider;

  /**
   * Must stay after networkSchedulerProvider in every parameter list here. Its position is the
   * only thing that tells it apart from the other Scheduler.
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<AppboyNotificationOpenedTracker> notificationOpenedTrackerProvider;

  private final Provider<AppboyNotificationValidator> notificationValidatorProvider;

  public PushModule_ProvideAppboyNotificationOpenedDelegateFactory(
      Provider<LinkRouter> linkRouterProvider,
      Provider<Campaign.Factory> campaignFactoryProvider,
      Provider<Link.Factory> linkFactoryProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<AppboyNotificationOpenedTracker> notificationOpenedTrackerProvider,
      Provider<AppboyNotificationValidator> notificationValidatorProvider) {
    this.linkRouterProvider = linkRouterProvider;
    this.campaignFactoryProvider = campaignFactoryProvider;
    this.linkFactoryProvider = linkFactoryProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.notificationOpenedTrackerProvider = notificationOpenedTrackerProvider;
    this.notificationValidatorProvider = notificationValidatorProvider;
  }

  @Override
  public NotificationOpenedDelegate get() {
    // Every provider is resolved on each call in field order. The factory keeps no delegate
    // between calls.
    return provideAppboyNotificationOpenedDelegate(
        linkRouterProvider.get(),
        campaignFactoryProvider.get(),
        linkFactoryProvider.get(),
        networkSchedulerProvider.get(),
        uiSchedulerProvider.get(),
        notificationOpenedTrackerProvider.get(),
        notificationValidatorProvider.get());
  }

  public static PushModule_ProvideAppboyNotificationOpenedDelegateFactory create(
      Provider<LinkRouter> linkRouterProvider,
      Provider<Campaign.Factory> campaignFactoryProvider,
      Provider<Link.Factory> linkFactoryProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<AppboyNotificationOpenedTracker> notificationOpenedTrackerProvider,
      Provider<AppboyNotificationValidator> notificationValidatorProvider) {
    // Argument order matches the constructor exactly. Because of the two Scheduler parameters,
    // reordering would still compile but would swap the network and UI schedulers.
    return new PushModule_ProvideAppboyNotificationOpenedDelegateFactory(
        linkRouterProvider,
        campaignFactoryProvider,
        linkFactoryProvider,
        networkSchedulerProvider,
        uiSchedulerProvider,
        notificationOpenedTrackerProvider,
        notificationValidatorProvider);
  }

  /** Proxies {@link PushModule#provideAppboyNotificationOpenedDelegate(LinkRouter, Campaign.Factory, Link.Factory, Scheduler, Scheduler, AppboyNotificationOpenedTracker, AppboyNotificationValidator)}. */
  public static NotificationOpenedDelegate provideAppboyNotificationOpenedDelegate(
      LinkRouter linkRouter,
      Campaign.Factory campaignFactory,
      Link.Factory linkFactory,
      Scheduler networkScheduler,
      Scheduler uiScheduler,
      AppboyNotificationOpenedTracker notificationOpenedTracker,
      AppboyNotificationValidator notificationValidator) {
    // Passes the network scheduler before the UI scheduler, matching PushModule's parameter order.
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        PushModule.provideAppboyNotificationOpenedDelegate(
            linkRouter,
            campaignFactory,
            linkFactory,
            networkScheduler,
            uiScheduler,
            notificationOpenedTracker,
            notificationValidator));
  }
}
