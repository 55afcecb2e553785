/*
 * Dagger members injector for ListingMultiTextPresenter that sets its Scheduler and Listing fields
 * from two providers.
 */
package com.brimerio.android.ui.listing;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.service.Listing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListingMultiTextPresenter_MembersInjector implements MembersInjector<ListingMultiTextPresenter> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Listing> listingProvider;

  public ListingMultiTextPresenter_MembersInjector(Provider<Scheduler> schedulerProvider,
      Provider<Listing> listingProvider) {
    this.schedulerProvider = schedulerProvider;
    this.listingProvider = listingProvider;
  }

  public static MembersInjector<ListingMultiTextPresenter> create(
      Provider<Scheduler> schedulerProvider, Provider<Listing> listingProvider) {
    return new ListingMultiTextPresenter_MembersInjector(schedulerProvider, listingProvider);
  }

  @Override
  public void injectMembers(ListingMultiTextPresenter instance) {
    // Each injectMembers call asks both providers again, so the scoping of the provided objects
    // decides whether presenters share them.
    injectScheduler(instance, schedulerProvider.get());
    injectListing(instance, listingProvider.get());
  }

  /**
   * The static setters write the package-private fields directly and need no injector instance.
   */
  public static void injectScheduler(ListingMultiTextPresenter instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectListing(ListingMultiTextPresenter instance, Listing listing) {
    instance.listing = listing;
  }
}
