/*
 * Supplies ListingTabsPresenter's Context, Scheduler and Listing fields from Providers.
 * injectMembers asks each provider in that order and passes the value to the matching static
 * method, which assigns the package-private field. The presenter's setup and select call listing,
 * so injection must happen before a view is attached.
 */
package com.brimerio.android.ui.listing;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.service.Listing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListingTabsPresenter_MembersInjector implements MembersInjector<ListingTabsPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Listing> listingProvider;

  public ListingTabsPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<Scheduler> schedulerProvider, Provider<Listing> listingProvider) {
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
    this.listingProvider = listingProvider;
  }

  public static MembersInjector<ListingTabsPresenter> create(Provider<Context> contextProvider,
      Provider<Scheduler> schedulerProvider, Provider<Listing> listingProvider) {
    return new ListingTabsPresenter_MembersInjector(contextProvider, schedulerProvider, listingProvider);
  }

  /**
   * Calls all three providers again on every call, so re-injecting replaces each field.
   */
  @Override
  public void injectMembers(ListingTabsPresenter instance) {
    injectContext(instance, contextProvider.get());
    injectScheduler(instance, schedulerProvider.get());
    injectListing(instance, listingProvider.get());
  }

  public static void injectContext(ListingTabsPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectScheduler(ListingTabsPresenter instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectListing(ListingTabsPresenter instance, Listing listing) {
    instance.listing = listing;
  }
}
