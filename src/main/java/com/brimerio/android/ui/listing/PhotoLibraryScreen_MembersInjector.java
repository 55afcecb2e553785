/*
 * Sets the screen's imageService field from a provider on each injectMembers call.
 * injectImageService makes the same assignment with a given value, and create wraps the
 * constructor. The field must be set before onItemHold loads a preview.
 */
package com.brimerio.android.ui.listing;

import com.brimerio.android.service.Image;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoLibraryScreen_MembersInjector implements MembersInjector<PhotoLibraryScreen> {
  private final Provider<Image> imageServiceProvider;

  public PhotoLibraryScreen_MembersInjector(Provider<Image> imageServiceProvider) {
    this.imageServiceProvider = imageServiceProvider;
  }

  public static MembersInjector<PhotoLibraryScreen> create(Provider<Image> imageServiceProvider) {
    return new PhotoLibraryScreen_MembersInjector(imageServiceProvider);
  }

  @Override
  public void injectMembers(PhotoLibraryScreen instance) {
    injectImageService(instance, imageServiceProvider.get());
  }

  public static void injectImageService(PhotoLibraryScreen instance, Image imageService) {
    instance.imageService = imageService;
  }
}
