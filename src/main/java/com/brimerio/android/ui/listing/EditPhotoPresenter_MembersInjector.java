/*
 * Dagger member injector for EditPhotoPresenter that fills its five injected fields from stored
 * providers. injectMembers asks each provider for a value in turn and assigns it through the
 * static per-field methods, and create builds an injector from the same providers. Only the
 * injected services are set here. The item, draft id and output size come from the presenter's
 * constructor, so the presenter is built before it is passed in.
 */
package com.brimerio.android.ui.listing;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.service.Listing;
import com.brimerio.android.service.Media;
import com.brimerio.android.tracking.Tracking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPhotoPresenter_MembersInjector implements MembersInjector<EditPhotoPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<com.brimerio.android.service.Media> mediaProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<com.brimerio.android.service.Listing> listingProvider;

  /**
   * Providers are only stored; nothing is fetched until injectMembers runs.
   */
  public EditPhotoPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<Scheduler> schedulerProvider, Provider<com.brimerio.android.service.Media> mediaProvider,
      Provider<Tracking> trackingProvider, Provider<com.brimerio.android.service.Listing> listingProvider) {
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
    this.mediaProvider = mediaProvider;
    this.trackingProvider = trackingProvider;
    this.listingProvider = listingProvider;
  }

  public static MembersInjector<EditPhotoPresenter> create(Provider<Context> contextProvider,
      Provider<Scheduler> schedulerProvider, Provider<com.brimerio.android.service.Media> mediaProvider,
      Provider<Tracking> trackingProvider, Provider<com.brimerio.android.service.Listing> listingProvider) {
    return new EditPhotoPresenter_MembersInjector(contextProvider, schedulerProvider, mediaProvider, trackingProvider, listingProvider);
  }

  /**
   * Each provider is asked anew on every call; injection has to finish before onViewAttached uses
   * listing, scheduler and context.
   */
  @Override
  public void injectMembers(EditPhotoPresenter instance) {
    injectContext(instance, contextProvider.get());
    injectScheduler(instance, schedulerProvider.get());
    injectMedia(instance, mediaProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectListing(instance, listingProvider.get());
  }

  public static void injectContext(EditPhotoPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectScheduler(EditPhotoPresenter instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectMedia(EditPhotoPresenter instance, Media media) {
    instance.media = media;
  }

  public static void injectTracking(EditPhotoPresenter instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  /**
   * Sets the service that onViewAttached reads the draft from.
   */
  public static void injectListing(EditPhotoPresenter instance, Listing listing) {
    instance.listing = listing;
  }
}
