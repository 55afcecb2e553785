/*
 * Fills the injected fields of a ListingPresenter from a fixed set of providers given at
 * construction. The constructor and the static create factory only store the providers.
 * injectMembers then requests a fresh value from every provider and hands each value to a matching
 * static setter, which writes one package-visible field on the presenter. Whether values are
 * shared between presenters depends on each provider's scoping, not on this class. Because the
 * setters are static and public, a caller can also assign any one dependency directly without
 * going through injectMembers.
 */
package com.brimerio.android.ui.listing;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.service.Connectivity;
import com.brimerio.android.service.ImageUploader;
import com.brimerio.android.service.Listing;
import com.brimerio.android.service.Media;
import com.brimerio.android.service.Settings;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.tracking.Tracking;
import com.brimerio.android.ui.util.ListingScreenTransition;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field of ListingPresenter, eleven in all.
 */
public final class ListingPresenter_MembersInjector implements MembersInjector<ListingPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<Brimerio> brimerioProvider;

  private final Provider<Listing> listingProvider;

  private final Provider<Connectivity> connectivityProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Media> mediaProvider;

  private final Provider<ImageUploader> imageUploaderProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<ListingScreenTransition> listingScreenTransitionProvider;

  /**
   * Providers are stored, not called, so no service is created here; construction cost stays
   * constant however heavy the dependencies are.
   */
  public ListingPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<Scheduler> schedulerProvider, Provider<UserSession> userSessionProvider,
      Provider<Brimerio> brimerioProvider, Provider<Listing> listingProvider,
      Provider<Connectivity> connectivityProvider, Provider<Settings> settingsProvider,
      Provider<Media> mediaProvider, Provider<ImageUploader> imageUploaderProvider,
      Provider<Tracking> trackingProvider,
      Provider<ListingScreenTransition> listingScreenTransitionProvider) {
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
    this.userSessionProvider = userSessionProvider;
    this.brimerioProvider = brimerioProvider;
    this.listingProvider = listingProvider;
    this.connectivityProvider = connectivityProvider;
    this.settingsProvider = settingsProvider;
    this.mediaProvider = mediaProvider;
    this.imageUploaderProvider = imageUploaderProvider;
    this.trackingProvider = trackingProvider;
    this.listingScreenTransitionProvider = listingScreenTransitionProvider;
  }

  /**
   * Returns the injector typed as MembersInjector. Its parameter order mirrors the constructor,
   * and since every provider has a distinct type, the compiler catches swapped arguments.
   */
  public static MembersInjector<ListingPresenter> create(Provider<Context> contextProvider,
      Provider<Scheduler> schedulerProvider, Provider<UserSession> userSessionProvider,
      Provider<Brimerio> brimerioProvider, Provider<Listing> listingProvider,
      Provider<Connectivity> connectivityProvider, Provider<Settings> settingsProvider,
      Provider<Media> mediaProvider, Provider<ImageUploader> imageUploaderProvider,
      Provider<Tracking> trackingProvider,
      Provider<ListingScreenTransition> listingScreenTransitionProvider) {
    return new ListingPresenter_MembersInjector(contextProvider, schedulerProvider,
        userSessionProvider, brimerioProvider, listingProvider, connectivityProvider, settingsProvider,
        mediaProvider, imageUploaderProvider, trackingProvider, listingScreenTransitionProvider);
  }

  /**
   * Values are requested and assigned one after another in a fixed order, starting with context
   * and ending with the screen transition. A provider that throws stops the sequence, leaving the
   * earlier fields assigned and the later ones unchanged. Calling this twice asks every provider
   * again and overwrites each field.
   */
  @Override
  public void injectMembers(ListingPresenter instance) {
    injectContext(instance, contextProvider.get());
    injectScheduler(instance, schedulerProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectBrimerio(instance, brimerioProvider.get());
    injectListing(instance, listingProvider.get());
    injectConnectivity(instance, connectivityProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectMedia(instance, mediaProvider.get());
    injectImageUploader(instance, imageUploaderProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectListingScreenTransition(instance, listingScreenTransitionProvider.get());
  }

  /**
   * Like every setter below, this assigns the value as given, with no null check, so a null
   * provider result ends up in the field.
   */
  public static void injectContext(ListingPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectScheduler(ListingPresenter instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectUserSession(ListingPresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  /**
   * The Brimerio field is set from its own provider, like the others.
   */
  public static void injectBrimerio(ListingPresenter instance, Brimerio brimerio) {
    instance.brimerio = brimerio;
  }

  public static void injectListing(ListingPresenter instance, Listing listing) {
    instance.listing = listing;
  }

  public static void injectConnectivity(ListingPresenter instance, Connectivity connectivity) {
    instance.connectivity = connectivity;
  }

  public static void injectSettings(ListingPresenter instance, Settings settings) {
    instance.settings = settings;
  }

  /**
   * The presenter gets its own Media, Listing and Scheduler values through its providers, apart
   * from any view model.
   */
  public static void injectMedia(ListingPresenter instance, Media media) {
    instance.media = media;
  }

  public static void injectImageUploader(ListingPresenter instance, ImageUploader imageUploader) {
    instance.imageUploader = imageUploader;
  }

  public static void injectTracking(ListingPresenter instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  /**
   * Last field assigned by injectMembers, so it is the first one left unset if any earlier
   * provider throws.
   */
  public static void injectListingScreenTransition(ListingPresenter instance,
      ListingScreenTransition listingScreenTransition) {
    instance.listingScreenTransition = listingScreenTransition;
  }
}
