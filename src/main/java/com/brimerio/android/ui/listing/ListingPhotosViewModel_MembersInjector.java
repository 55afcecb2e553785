/*
 * Fills the five injected fields of a ListingPhotosViewModel from providers held since
 * construction. Each injectMembers call asks every provider for a value again, in the order
 * activity, media, context, listing, scheduler. Whether two view models share an instance
 * therefore depends on how each provider is scoped. The static inject methods set one field each
 * and are what injectMembers calls.
 */
package com.brimerio.android.ui.listing;

import android.app.Activity;
import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.service.Listing;
import com.brimerio.android.service.Media;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListingPhotosViewModel_MembersInjector implements MembersInjector<ListingPhotosViewModel> {
  private final Provider<Activity> activityProvider;

  private final Provider<Media> mediaProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Listing> listingProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * Only stores the providers; no dependency is requested until injectMembers runs.
   */
  public ListingPhotosViewModel_MembersInjector(Provider<Activity> activityProvider,
      Provider<Media> mediaProvider, Provider<Context> contextProvider,
      Provider<Listing> listingProvider, Provider<Scheduler> schedulerProvider) {
    this.activityProvider = activityProvider;
    this.mediaProvider = mediaProvider;
    this.contextProvider = contextProvider;
    this.listingProvider = listingProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Static factory that returns the injector typed as MembersInjector, with its parameters in the
   * constructor's order.
   */
  public static MembersInjector<ListingPhotosViewModel> create(Provider<Activity> activityProvider,
      Provider<Media> mediaProvider, Provider<Context> contextProvider,
      Provider<Listing> listingProvider, Provider<Scheduler> schedulerProvider) {
    return new ListingPhotosViewModel_MembersInjector(activityProvider, mediaProvider,
        contextProvider, listingProvider, schedulerProvider);
  }

  /**
   * If a provider throws, the fields assigned before it stay set and the later ones keep their
   * previous values.
   */
  @Override
  public void injectMembers(ListingPhotosViewModel instance) {
    injectActivity(instance, activityProvider.get());
    injectMedia(instance, mediaProvider.get());
    injectContext(instance, contextProvider.get());
    injectListing(instance, listingProvider.get());
    injectScheduler(instance, schedulerProvider.get());
  }

  /**
   * Each static setter writes one package-visible field directly, with no null check, so a caller
   * can set a single dependency without providers.
   */
  public static void injectActivity(ListingPhotosViewModel instance, Activity activity) {
    instance.activity = activity;
  }

  public static void injectMedia(ListingPhotosViewModel instance, Media media) {
    instance.media = media;
  }

  public static void injectContext(ListingPhotosViewModel instance, Context context) {
    instance.context = context;
  }

  public static void injectListing(ListingPhotosViewModel instance, Listing listing) {
    instance.listing = listing;
  }

  public static void injectScheduler(ListingPhotosViewModel instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }
}
