/*
 * Sets a ListingEarningsBreakdownViewModel's context, listing service and scheduler from three
 * providers. Each injectMembers call takes one get() from each provider and writes the fields
 * directly. The static inject methods each set one field and can be called on their own.
 */
package com.brimerio.android.ui.listing;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.service.Listing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListingEarningsBreakdownViewModel_MembersInjector implements MembersInjector<ListingEarningsBreakdownViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<Listing> listingProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * Keeps only the providers, so one instance can inject any number of view models.
   */
  public ListingEarningsBreakdownViewModel_MembersInjector(Provider<Context> contextProvider, Provider<Listing> listingProvider, Provider<Scheduler> schedulerProvider) {
    this.contextProvider = contextProvider;
    this.listingProvider = listingProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<ListingEarningsBreakdownViewModel> create(Provider<Context> contextProvider, Provider<Listing> listingProvider, Provider<Scheduler> schedulerProvider) {
      return new ListingEarningsBreakdownViewModel_MembersInjector(contextProvider, listingProvider, schedulerProvider);
  }

  /**
   * Fields are set in the order context, listing, scheduler, and if a provider throws, the later
   * fields stay unset. The view model needs listing set before create or state is called, since
   * both of them read it.
   */
  @Override
  public void injectMembers(ListingEarningsBreakdownViewModel instance) {
    injectContext(instance, contextProvider.get());
    injectListing(instance, listingProvider.get());
    injectScheduler(instance, schedulerProvider.get());
  }

  public static void injectContext(ListingEarningsBreakdownViewModel instance, Context context) {
    instance.context = context;
  }

  public static void injectListing(ListingEarningsBreakdownViewModel instance, Listing listing) {
    instance.listing = listing;
  }

  public static void injectScheduler(ListingEarningsBreakdownViewModel instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }
}
