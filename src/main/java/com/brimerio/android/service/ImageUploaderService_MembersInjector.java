/*
 * Fills ImageUploaderService's uploader and scheduler fields from two providers. injectMembers
 * asks each provider once per call, then assigns through the static setters, which also let
 * callers set either field directly.
 */
package com.brimerio.android.service;

import com.brimerio.android.domain.Scheduler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageUploaderService_MembersInjector implements MembersInjector<ImageUploaderService> {
  private final Provider<ImageUploader> uploaderProvider;
  private final Provider<Scheduler> schedulerProvider;

  public ImageUploaderService_MembersInjector(Provider<ImageUploader> uploaderProvider,
      Provider<Scheduler> schedulerProvider) {
    this.uploaderProvider = uploaderProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<ImageUploaderService> create(Provider<ImageUploader> uploaderProvider,
      Provider<Scheduler> schedulerProvider) {
    return new ImageUploaderService_MembersInjector(uploaderProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(ImageUploaderService instance) {
    injectUploader(instance, uploaderProvider.get());
    injectScheduler(instance, schedulerProvider.get());
  }

  public static void injectUploader(ImageUploaderService instance, ImageUploader uploader) {
    instance.uploader = uploader;
  }

  public static void injectScheduler(ImageUploaderService instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }
}
