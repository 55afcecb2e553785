/*
 * Fills the list presenter's injected fields from providers. injectMembers fetches one instance
 * from each provider per call and assigns context, scheduler and listing in that order. The static
 * inject methods each write a single field and need no instance of this class.
 */
package com.brimerio.android.ui.listing;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.service.Listing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListingListPresenter_MembersInjector
    implements MembersInjector<ListingListPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Listing> listingProvider;

  public ListingListPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Listing> listingProvider) {
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
    this.listingProvider = listingProvider;
  }

  /**
   * Works the same as calling the constructor.
   */
  public static MembersInjector<ListingListPresenter> create(
      Provider<Context> contextProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Listing> listingProvider) {
    return new ListingListPresenter_MembersInjector(
        contextProvider, schedulerProvider, listingProvider);
  }

  /**
   * Every call asks each provider again, so whether instances are shared depends on how the
   * providers are scoped.
   */
  @Override
  public void injectMembers(ListingListPresenter instance) {
    injectContext(instance, contextProvider.get());
    injectScheduler(instance, schedulerProvider.get());
    injectListing(instance, listingProvider.get());
  }

  public static void injectContext(ListingListPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectScheduler(ListingListPresenter instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectListing(ListingListPresenter instance, Listing listing) {
    instance.listing = listing;
  }
}
