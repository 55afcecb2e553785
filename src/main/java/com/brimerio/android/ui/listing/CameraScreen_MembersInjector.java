/*
 * Assigns CameraScreen's camera, permissions and image service fields from their providers.
 * injectMembers fetches one instance from each provider per call and writes the fields in that
 * order. Each static inject method sets a single field and can be used on its own. The fields are
 * package-visible, which is why this class sits in the same package.
 */
package com.brimerio.android.ui.listing;

import com.brimerio.android.service.Camera;
import com.brimerio.android.service.Image;
import com.brimerio.android.service.Permissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraScreen_MembersInjector implements MembersInjector<CameraScreen> {
  private final Provider<Camera> cameraProvider;

  private final Provider<Permissions> permissionsProvider;

  private final Provider<Image> imageServiceProvider;

  public CameraScreen_MembersInjector(
      Provider<Camera> cameraProvider,
      Provider<Permissions> permissionsProvider,
      Provider<Image> imageServiceProvider) {
    this.cameraProvider = cameraProvider;
    this.permissionsProvider = permissionsProvider;
    this.imageServiceProvider = imageServiceProvider;
  }

  public static MembersInjector<CameraScreen> create(
      Provider<Camera> cameraProvider,
      Provider<Permissions> permissionsProvider,
      Provider<Image> imageServiceProvider) {
    return new CameraScreen_MembersInjector(
        cameraProvider, permissionsProvider, imageServiceProvider);
  }

  /**
   * Each call takes new values from get(), so whether instances are shared depends on how each
   * provider is scoped.
   */
  @Override
  public void injectMembers(CameraScreen instance) {
    injectCamera(instance, cameraProvider.get());
    injectPermissions(instance, permissionsProvider.get());
    injectImageService(instance, imageServiceProvider.get());
  }

  public static void injectCamera(CameraScreen instance, Camera camera) {
    instance.camera = camera;
  }

  public static void injectPermissions(CameraScreen instance, Permissions permissions) {
    instance.permissions = permissions;
  }

  public static void injectImageService(CameraScreen instance, Image imageService) {
    instance.imageService = imageService;
  }
}
