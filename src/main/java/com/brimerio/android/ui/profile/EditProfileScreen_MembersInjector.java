/*
 * Fills EditProfileScreen's two @Inject fields, image and permissions. Each injectMembers call
 * takes one fresh instance from each provider and assigns it directly, which only works because
 * those fields are package-visible rather than private.
 */
package com.brimerio.android.ui.profile;

import com.brimerio.android.service.Image;
import com.brimerio.android.service.Permissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileScreen_MembersInjector implements MembersInjector<EditProfileScreen> {
    private final Provider<Image> imageProvider;
    private final Provider<Permissions> permissionsProvider;

    public EditProfileScreen_MembersInjector(
        Provider<Image> imageProvider,
        Provider<Permissions> permissionsProvider) {
        this.imageProvider = imageProvider;
        this.permissionsProvider = permissionsProvider;
    }

    /**
     * Factory matching the constructor; it keeps the providers and calls none of them until
     * injectMembers.
     */
    public static MembersInjector<EditProfileScreen> create(
        Provider<Image> imageProvider,
        Provider<Permissions> permissionsProvider) {
        return new EditProfileScreen_MembersInjector(imageProvider, permissionsProvider);
    }

    @Override
    public void injectMembers(EditProfileScreen instance) {
        injectImage(instance, imageProvider.get());
        injectPermissions(instance, permissionsProvider.get());
    }

    /**
     * Static setters also allow a caller to inject a single field without going through the
     * providers.
     */
    public static void injectImage(EditProfileScreen instance, Image image) {
        instance.image = image;
    }

    public static void injectPermissions(EditProfileScreen instance, Permissions permissions) {
        instance.permissions = permissions;
    }
}
