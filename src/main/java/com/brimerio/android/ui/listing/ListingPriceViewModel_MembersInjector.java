/*
 * Fills the injected fields of a ListingPriceViewModel from six providers. The providers are
 * stored at construction, and each injectMembers call asks every provider for a value and assigns
 * it through a static setter for that field. Whether repeated calls set the same instances or new
 * ones therefore depends on the providers.
 */
package com.brimerio.android.ui.listing;

import android.app.Activity;
import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.service.Listing;
import com.brimerio.android.service.UserSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListingPriceViewModel_MembersInjector
    implements MembersInjector<ListingPriceViewModel> {
  /**
   * Providers are asked for values only during injectMembers, not when the injector is built.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Listing> listingProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Brimerio> brimerioProvider;

  private final Provider<UserSession> userSessionProvider;

  public ListingPriceViewModel_MembersInjector(
      Provider<Activity> activityProvider,
      Provider<Context> contextProvider,
      Provider<Listing> listingProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Brimerio> brimerioProvider,
      Provider<UserSession> userSessionProvider) {
    this.activityProvider = activityProvider;
    this.contextProvider = contextProvider;
    this.listingProvider = listingProvider;
    this.schedulerProvider = schedulerProvider;
    this.brimerioProvider = brimerioProvider;
    this.userSessionProvider = userSessionProvider;
  }

  /**
   * Passes the providers straight to the constructor, so the argument order must match it.
   */
  public static MembersInjector<ListingPriceViewModel> create(
      Provider<Activity> activityProvider,
      Provider<Context> contextProvider,
      Provider<Listing> listingProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Brimerio> brimerioProvider,
      Provider<UserSession> userSessionProvider) {
    return new ListingPriceViewModel_MembersInjector(
        activityProvider,
        contextProvider,
        listingProvider,
        schedulerProvider,
        brimerioProvider,
        userSessionProvider);
  }

  @Override
  public void injectMembers(ListingPriceViewModel instance) {
    // Fields are set in this fixed order, but no setter reads another field, so the order does not
    // change the result.
    injectActivity(instance, activityProvider.get());
    injectContext(instance, contextProvider.get());
    injectListing(instance, listingProvider.get());
    injectScheduler(instance, schedulerProvider.get());
    injectBrimerio(instance, brimerioProvider.get());
    injectUserSession(instance, userSessionProvider.get());
  }

  /**
   * Each static setter writes one package-private field, which lets a caller set a single field
   * without providers and requires this class to stay in the model's package.
   */
  public static void injectActivity(ListingPriceViewModel instance, Activity activity) {
    instance.activity = activity;
  }

  public static void injectContext(ListingPriceViewModel instance, Context context) {
    instance.context = context;
  }

  public static void injectListing(ListingPriceViewModel instance, Listing listing) {
    instance.listing = listing;
  }

  public static void injectScheduler(ListingPriceViewModel instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectBrimerio(ListingPriceViewModel instance, Brimerio brimerio) {
    instance.brimerio = brimerio;
  }

  public static void injectUserSession(ListingPriceViewModel instance, UserSession userSession) {
    instance.userSession = userSession;
  }
}
