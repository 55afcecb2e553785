/*
 * Fills the five @Inject fields of a ListingShippingViewModel from Dagger providers. The providers
 * are supplied at construction, either directly or through create. injectMembers asks each
 * provider for a value once per call and passes it to the matching static inject method. Since
 * each static method only assigns one field, the methods can also be used one at a time.
 */
package com.brimerio.android.ui.listing;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.service.Listing;
import com.brimerio.android.service.UserSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListingShippingViewModel_MembersInjector
    implements MembersInjector<ListingShippingViewModel> {
  /**
   * Providers are stored rather than values, so each injectMembers call fetches its values from
   * them again.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Listing> listingProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Brimerio> brimerioProvider;

  private final Provider<UserSession> userSessionProvider;

  public ListingShippingViewModel_MembersInjector(
      Provider<Context> contextProvider,
      Provider<Listing> listingProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Brimerio> brimerioProvider,
      Provider<UserSession> userSessionProvider) {
    this.contextProvider = contextProvider;
    this.listingProvider = listingProvider;
    this.schedulerProvider = schedulerProvider;
    this.brimerioProvider = brimerioProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<ListingShippingViewModel> create(
      Provider<Context> contextProvider,
      Provider<Listing> listingProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Brimerio> brimerioProvider,
      Provider<UserSession> userSessionProvider) {
    return new ListingShippingViewModel_MembersInjector(
        contextProvider, listingProvider, schedulerProvider, brimerioProvider, userSessionProvider);
  }

  @Override
  public void injectMembers(ListingShippingViewModel instance) {
    // create and packaging use the scheduler, brimerio and userSession fields, so injection has to
    // happen before either of them runs.
    injectContext(instance, contextProvider.get());
    injectListing(instance, listingProvider.get());
    injectScheduler(instance, schedulerProvider.get());
    injectBrimerio(instance, brimerioProvider.get());
    injectUserSession(instance, userSessionProvider.get());
  }

  public static void injectContext(ListingShippingViewModel instance, Context context) {
    instance.context = context;
  }

  public static void injectListing(ListingShippingViewModel instance, Listing listing) {
    instance.listing = listing;
  }

  public static void injectScheduler(ListingShippingViewModel instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectBrimerio(ListingShippingViewModel instance, Brimerio brimerio) {
    instance.brimerio = brimerio;
  }

  public static void injectUserSession(ListingShippingViewModel instance, UserSession userSession) {
    instance.userSession = userSession;
  }
}
