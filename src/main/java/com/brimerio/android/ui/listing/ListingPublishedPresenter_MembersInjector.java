/*
 * Fills the presenter's six injected fields from providers. Each provider is asked for one value
 * per injectMembers() call. Each static inject method assigns a single field, so it can also be
 * called on its own. The fields are written directly, so they must stay visible to this package.
 */
package com.brimerio.android.ui.listing;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.service.Listing;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.tracking.Tracking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListingPublishedPresenter_MembersInjector implements MembersInjector<ListingPublishedPresenter> {
  /**
   * One provider for each injected field of the presenter.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Brimerio> brimerioProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Listing> listingProvider;

  private final Provider<Tracking> trackingProvider;

  /**
   * Holds the providers only; no value is fetched until injectMembers() runs.
   */
  public ListingPublishedPresenter_MembersInjector(Provider<Context> contextProvider, Provider<Brimerio> brimerioProvider,
      Provider<UserSession> userSessionProvider, Provider<Scheduler> schedulerProvider,
      Provider<Listing> listingProvider, Provider<Tracking> trackingProvider) {
    this.contextProvider = contextProvider;
    this.brimerioProvider = brimerioProvider;
    this.userSessionProvider = userSessionProvider;
    this.schedulerProvider = schedulerProvider;
    this.listingProvider = listingProvider;
    this.trackingProvider = trackingProvider;
  }

  /**
   * Factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<ListingPublishedPresenter> create(Provider<Context> contextProvider,
      Provider<Brimerio> brimerioProvider, Provider<UserSession> userSessionProvider,
      Provider<Scheduler> schedulerProvider, Provider<Listing> listingProvider,
      Provider<Tracking> trackingProvider) {
    return new ListingPublishedPresenter_MembersInjector(contextProvider, brimerioProvider, userSessionProvider, schedulerProvider, listingProvider, trackingProvider);
  }

  @Override
  public void injectMembers(ListingPublishedPresenter instance) {
    injectContext(instance, contextProvider.get());
    injectBrimerio(instance, brimerioProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectScheduler(instance, schedulerProvider.get());
    injectListing(instance, listingProvider.get());
    injectTracking(instance, trackingProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null passed here is stored as is.
   */
  public static void injectContext(ListingPublishedPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectBrimerio(ListingPublishedPresenter instance, Brimerio brimerio) {
    instance.brimerio = brimerio;
  }

  public static void injectUserSession(ListingPublishedPresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectScheduler(ListingPublishedPresenter instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectListing(ListingPublishedPresenter instance, Listing listing) {
    instance.listing = listing;
  }

  public static void injectTracking(ListingPublishedPresenter instance, Tracking tracking) {
    instance.tracking = tracking;
  }
}
