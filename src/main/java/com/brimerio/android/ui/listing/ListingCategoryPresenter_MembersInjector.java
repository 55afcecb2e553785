/*
 * Fills the injectable fields of a ListingCategoryPresenter from seven providers held since
 * construction. Each injectMembers call asks every provider for one value and writes it straight
 * into the presenter's field, in a fixed order from context to tracking. A provider may therefore
 * hand out a new object or a shared one on each injection. The static inject methods each set one
 * field and can be called on their own, for example to set a single dependency by hand.
 */
package com.brimerio.android.ui.listing;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.service.Listing;
import com.brimerio.android.service.Permissions;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.tracking.Tracking;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The injector keeps no state besides its providers, so one instance can inject any number of
 * presenters.
 */
public final class ListingCategoryPresenter_MembersInjector implements MembersInjector<ListingCategoryPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<Listing> listingProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Brimerio> brimerioProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<Permissions> permissionsProvider;

  private final Provider<Tracking> trackingProvider;

  public ListingCategoryPresenter_MembersInjector(Provider<Context> contextProvider, Provider<Listing> listingProvider, Provider<Scheduler> schedulerProvider, Provider<Brimerio> brimerioProvider, Provider<UserSession> userSessionProvider, Provider<Permissions> permissionsProvider, Provider<Tracking> trackingProvider) {
    this.contextProvider = contextProvider;
    this.listingProvider = listingProvider;
    this.schedulerProvider = schedulerProvider;
    this.brimerioProvider = brimerioProvider;
    this.userSessionProvider = userSessionProvider;
    this.permissionsProvider = permissionsProvider;
    this.trackingProvider = trackingProvider;
  }

  /**
   * Takes its arguments in the same order as the constructor and adds nothing beyond the new
   * instance.
   */
  public static MembersInjector<ListingCategoryPresenter> create(Provider<Context> contextProvider, Provider<Listing> listingProvider, Provider<Scheduler> schedulerProvider, Provider<Brimerio> brimerioProvider, Provider<UserSession> userSessionProvider, Provider<Permissions> permissionsProvider, Provider<Tracking> trackingProvider) {
      return new ListingCategoryPresenter_MembersInjector(contextProvider, listingProvider, schedulerProvider, brimerioProvider, userSessionProvider, permissionsProvider, trackingProvider);
  }

  /**
   * Each get() runs once per injection. If any provider throws, the sequence stops and the fields
   * after it stay unset.
   */
  @Override
  public void injectMembers(ListingCategoryPresenter instance) {
    injectContext(instance, contextProvider.get());
    injectListing(instance, listingProvider.get());
    injectScheduler(instance, schedulerProvider.get());
    injectBrimerio(instance, brimerioProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectPermissions(instance, permissionsProvider.get());
    injectTracking(instance, trackingProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null argument leaves the presenter holding
   * null.
   */
  public static void injectContext(ListingCategoryPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectListing(ListingCategoryPresenter instance, Listing listing) {
    instance.listing = listing;
  }

  public static void injectScheduler(ListingCategoryPresenter instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectBrimerio(ListingCategoryPresenter instance, Brimerio brimerio) {
    instance.brimerio = brimerio;
  }

  public static void injectUserSession(ListingCategoryPresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectPermissions(ListingCategoryPresenter instance, Permissions permissions) {
    instance.permissions = permissions;
  }

  public static void injectTracking(ListingCategoryPresenter instance, Tracking tracking) {
    instance.tracking = tracking;
  }
}
