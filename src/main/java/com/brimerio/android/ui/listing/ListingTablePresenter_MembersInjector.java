/*
 * Supplies ListingTablePresenter's three injected fields, Context, Scheduler and Listing, from
 * Providers. injectMembers asks each provider for a value in that order and passes it to the
 * matching static inject method, which assigns the package-private field directly. The static
 * methods can also be called on their own to set a single field.
 */
package com.brimerio.android.ui.listing;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.service.Listing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListingTablePresenter_MembersInjector implements MembersInjector<ListingTablePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Listing> listingProvider;

  public ListingTablePresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<Scheduler> schedulerProvider, Provider<Listing> listingProvider) {
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
    this.listingProvider = listingProvider;
  }

  public static MembersInjector<ListingTablePresenter> create(Provider<Context> contextProvider,
      Provider<Scheduler> schedulerProvider, Provider<Listing> listingProvider) {
    return new ListingTablePresenter_MembersInjector(contextProvider, schedulerProvider, listingProvider);
  }

  /**
   * Calls all three providers again on every call, so injecting the same presenter twice replaces
   * every field.
   */
  @Override
  public void injectMembers(ListingTablePresenter instance) {
    injectContext(instance, contextProvider.get());
    injectScheduler(instance, schedulerProvider.get());
    injectListing(instance, listingProvider.get());
  }

  public static void injectContext(ListingTablePresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectScheduler(ListingTablePresenter instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectListing(ListingTablePresenter instance, Listing listing) {
    instance.listing = listing;
  }
}
