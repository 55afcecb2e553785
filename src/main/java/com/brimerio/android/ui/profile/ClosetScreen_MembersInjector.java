/*
 * Sets the two dependency fields of an existing ClosetScreen, the image service and the scheduler,
 * by reading each provider once per injectMembers call and assigning the field directly.
 */
package com.brimerio.android.ui.profile;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.service.Image;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClosetScreen_MembersInjector implements MembersInjector<ClosetScreen> {
  private final Provider<Image> imageServiceProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ClosetScreen_MembersInjector(
      Provider<Image> imageServiceProvider, Provider<Scheduler> schedulerProvider) {
    this.imageServiceProvider = imageServiceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<ClosetScreen> create(
      Provider<Image> imageServiceProvider, Provider<Scheduler> schedulerProvider) {
    return new ClosetScreen_MembersInjector(imageServiceProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(ClosetScreen instance) {
    // The image service is set first, then the scheduler; if the first provider throws, the
    // scheduler field is left as it was.
    injectImageService(instance, imageServiceProvider.get());
    injectScheduler(instance, schedulerProvider.get());
  }

  /**
   * Writes directly to the field, so ClosetScreen must keep imageService visible within this
   * package.
   */
  public static void injectImageService(ClosetScreen instance, Image imageService) {
    instance.imageService = imageService;
  }

  public static void injectScheduler(ClosetScreen instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }
}
