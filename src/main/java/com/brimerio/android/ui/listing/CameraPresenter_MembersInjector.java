/*
 * Fills the dependency fields of an already-built CameraPresenter from thirteen dagger-style
 * providers. The constructor or the static create factory stores one provider per dependency;
 * injectMembers later calls get on each provider and writes the results straight into the
 * presenter's fields. The static inject methods set a single field from a ready value without
 * going through any provider. No state is shared between presenters except what the providers
 * themselves return.
 */
package com.brimerio.android.ui.listing;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.service.Camera;
import com.brimerio.android.service.Image;
import com.brimerio.android.service.ImageUploader;
import com.brimerio.android.service.Listing;
import com.brimerio.android.service.Media;
import com.brimerio.android.service.Permissions;
import com.brimerio.android.service.Settings;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.tracking.Tracking;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implementing MembersInjector means the presenter's dependencies arrive by field writes after it
 * exists, not through its constructor, so the fields read below must be visible to this class in
 * the same package.
 */
public final class CameraPresenter_MembersInjector
    implements MembersInjector<CameraPresenter> {
  /**
   * Providers rather than values are held, so nothing is resolved until injectMembers runs;
   * whether two injected presenters get the same object depends only on what each provider's get
   * returns.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Camera> cameraProvider;

  private final Provider<Media> mediaProvider;

  private final Provider<Listing> listingProvider;

  private final Provider<Image> imageProvider;

  private final Provider<Permissions> permissionsProvider;

  private final Provider<Brimerio> brimerioProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<ImageUploader> imageUploaderProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<CameraScreenTransition> transitionWrapperProvider;

  /**
   * Stores each provider as given with no null check, so a missing provider only surfaces as an
   * exception when injectMembers calls get on it.
   */
  public CameraPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Camera> cameraProvider,
      Provider<Media> mediaProvider,
      Provider<Listing> listingProvider,
      Provider<Image> imageProvider,
      Provider<Permissions> permissionsProvider,
      Provider<Brimerio> brimerioProvider,
      Provider<UserSession> userSessionProvider,
      Provider<ImageUploader> imageUploaderProvider,
      Provider<Settings> settingsProvider,
      Provider<Tracking> trackingProvider,
      Provider<CameraScreenTransition> transitionWrapperProvider) {
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
    this.cameraProvider = cameraProvider;
    this.mediaProvider = mediaProvider;
    this.listingProvider = listingProvider;
    this.imageProvider = imageProvider;
    this.permissionsProvider = permissionsProvider;
    this.brimerioProvider = brimerioProvider;
    this.userSessionProvider = userSessionProvider;
    this.imageUploaderProvider = imageUploaderProvider;
    this.settingsProvider = settingsProvider;
    this.trackingProvider = trackingProvider;
    this.transitionWrapperProvider = transitionWrapperProvider;
  }

  /**
   * Gives the same result as calling the constructor, passing the thirteen providers through in
   * the same order.
   */
  public static MembersInjector<CameraPresenter> create(
      Provider<Context> contextProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Camera> cameraProvider,
      Provider<Media> mediaProvider,
      Provider<Listing> listingProvider,
      Provider<Image> imageProvider,
      Provider<Permissions> permissionsProvider,
      Provider<Brimerio> brimerioProvider,
      Provider<UserSession> userSessionProvider,
      Provider<ImageUploader> imageUploaderProvider,
      Provider<Settings> settingsProvider,
      Provider<Tracking> trackingProvider,
      Provider<CameraScreenTransition> transitionWrapperProvider) {
    return new CameraPresenter_MembersInjector(
        contextProvider,
        schedulerProvider,
        cameraProvider,
        mediaProvider,
        listingProvider,
        imageProvider,
        permissionsProvider,
        brimerioProvider,
        userSessionProvider,
        imageUploaderProvider,
        settingsProvider,
        trackingProvider,
        transitionWrapperProvider);
  }

  /**
   * Each call resolves every provider afresh, so injecting the same presenter twice may replace
   * its fields with different objects if a provider returns new instances.
   */
  @Override
  public void injectMembers(CameraPresenter instance) {
    // Fields are assigned one after another in declaration order; if a provider's get throws,
    // fields earlier in the list are already set and later ones keep their previous values.
    instance.context = contextProvider.get();
    instance.scheduler = schedulerProvider.get();
    instance.camera = cameraProvider.get();
    instance.media = mediaProvider.get();
    instance.listing = listingProvider.get();
    instance.image = imageProvider.get();
    instance.permissions = permissionsProvider.get();
    instance.brimerio = brimerioProvider.get();
    instance.userSession = userSessionProvider.get();
    instance.imageUploader = imageUploaderProvider.get();
    instance.settings = settingsProvider.get();
    instance.tracking = trackingProvider.get();
    instance.transitionWrapper = transitionWrapperProvider.get();
  }

  /**
   * Each static setter writes exactly one field from a value the caller already holds, leaving
   * every other field of the presenter untouched.
   */
  public static void injectContext(CameraPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectScheduler(CameraPresenter instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectCamera(CameraPresenter instance, Camera camera) {
    instance.camera = camera;
  }

  public static void injectMedia(CameraPresenter instance, Media media) {
    instance.media = media;
  }

  public static void injectListing(CameraPresenter instance, Listing listing) {
    instance.listing = listing;
  }

  public static void injectImage(CameraPresenter instance, Image image) {
    instance.image = image;
  }

  /**
   * Like the other single-field setters, this stores the argument directly, including null, with
   * no check.
   */
  public static void injectPermissions(CameraPresenter instance, Permissions permissions) {
    instance.permissions = permissions;
  }

  public static void injectBrimerio(CameraPresenter instance, Brimerio brimerio) {
    instance.brimerio = brimerio;
  }

  public static void injectUserSession(CameraPresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectImageUploader(CameraPresenter instance, ImageUploader imageUploader) {
    instance.imageUploader = imageUploader;
  }

  public static void injectSettings(CameraPresenter instance, Settings settings) {
    instance.settings = settings;
  }

  public static void injectTracking(CameraPresenter instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  /**
   * Sets the presenter's transitionWrapper field, which holds a CameraScreenTransition, the same
   * type injectMembers takes from its last provider.
   */
  public static void injectTransitionWrapper(CameraPresenter instance, CameraScreenTransition transitionWrapper) {
    instance.transitionWrapper = transitionWrapper;
  }
}
