/*
 * Dagger MembersInjector that fills the autocomplete presenter's four @Inject fields from
 * providers. injectMembers calls get() once on each provider per injection, in the order context,
 * brimerio, scheduler, listing. It assigns the results straight to the presenter's package-private
 * fields. The static inject methods set a single field on a given instance without needing an
 * injector.
 */
package com.brimerio.android.ui.listing;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.service.Listing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListingAutocompletePresenter_MembersInjector
    implements MembersInjector<ListingAutocompletePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<Brimerio> brimerioProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Listing> listingProvider;

  public ListingAutocompletePresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<Brimerio> brimerioProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Listing> listingProvider) {
    this.contextProvider = contextProvider;
    this.brimerioProvider = brimerioProvider;
    this.schedulerProvider = schedulerProvider;
    this.listingProvider = listingProvider;
  }

  /**
   * Factory that only wraps the constructor. It keeps no cache, so each call returns a new
   * injector.
   */
  public static MembersInjector<ListingAutocompletePresenter> create(
      Provider<Context> contextProvider,
      Provider<Brimerio> brimerioProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Listing> listingProvider) {
    return new ListingAutocompletePresenter_MembersInjector(
        contextProvider, brimerioProvider, schedulerProvider, listingProvider);
  }

  @Override
  public void injectMembers(ListingAutocompletePresenter instance) {
    // Each injection asks the providers again, so whether presenters share these objects depends
    // on how the providers are scoped.
    injectContext(instance, contextProvider.get());
    injectBrimerio(instance, brimerioProvider.get());
    injectScheduler(instance, schedulerProvider.get());
    injectListing(instance, listingProvider.get());
  }

  public static void injectContext(ListingAutocompletePresenter instance, Context context) {
    // Plain assignment with no null check; a provider that returns null leaves the field null.
    instance.context = context;
  }

  public static void injectBrimerio(ListingAutocompletePresenter instance, Brimerio brimerio) {
    instance.brimerio = brimerio;
  }

  public static void injectScheduler(ListingAutocompletePresenter instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectListing(ListingAutocompletePresenter instance, Listing listing) {
    instance.listing = listing;
  }
}
