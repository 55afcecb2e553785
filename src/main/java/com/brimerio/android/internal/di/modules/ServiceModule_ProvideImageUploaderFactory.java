/*
 * Assembles an ImageUploader from seven dependencies: Context, OkHttpClient, Brimerio,
 * UserSession, Media, Listing and BrimerioEnvironment. The constructor and the static create only
 * store the module and the providers, and nothing is resolved until get runs. get pulls each
 * provider once and passes the values in a fixed position order to the static
 * provideImageUploader. That method calls ServiceModule.provideImageUploader and throws if the
 * module returns null.
 */
package com.brimerio.android.internal.di.modules;

import android.content.Context;

import com.squareup.okhttp.OkHttpClient;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.service.ImageUploader;
import com.brimerio.android.service.Listing;
import com.brimerio.android.service.Media;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.util.BrimerioEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideImageUploaderFactory implements Factory<ImageUploader> {
    private final Provider<Context> contextProvider;
    private final Provider<OkHttpClient> httpClientProvider;
    private final Provider<Brimerio> brimerioProvider;
    private final Provider<UserSession> userSessionProvider;
    private final Provider<Media> mediaProvider;
    private final Provider<Listing> listingProvider;
    private final Provider<BrimerioEnvironment> brimerioEnvironmentProvider;
    private final ServiceModule module;

    /**
     * Arguments are stored as given with no null checks, so a null provider only fails later, when
     * get dereferences it.
     */
    public ServiceModule_ProvideImageUploaderFactory(ServiceModule module, Provider<Context> contextProvider, Provider<OkHttpClient> httpClientProvider, Provider<Brimerio> brimerioProvider, Provider<UserSession> userSessionProvider, Provider<Media> mediaProvider, Provider<Listing> listingProvider, Provider<BrimerioEnvironment> brimerioEnvironmentProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.httpClientProvider = httpClientProvider;
        this.brimerioProvider = brimerioProvider;
        this.userSessionProvider = userSessionProvider;
        this.mediaProvider = mediaProvider;
        this.listingProvider = listingProvider;
        this.brimerioEnvironmentProvider = brimerioEnvironmentProvider;
    }

    @Override
    public ImageUploader get() {
        // Every get resolves all seven providers again and asks the module for a new
        // ImageUploader; caching the result is left to whoever holds this factory.
        return provideImageUploader(this.module, this.contextProvider.get(), this.httpClientProvider.get(), this.brimerioProvider.get(), this.userSessionProvider.get(), this.mediaProvider.get(), this.listingProvider.get(), this.brimerioEnvironmentProvider.get());
    }

    /**
     * Equivalent to calling the constructor; the argument order here must match the constructor's,
     * with the module first.
     */
    public static ServiceModule_ProvideImageUploaderFactory create(ServiceModule module, Provider<Context> contextProvider, Provider<OkHttpClient> httpClientProvider, Provider<Brimerio> brimerioProvider, Provider<UserSession> userSessionProvider, Provider<Media> mediaProvider, Provider<Listing> listingProvider, Provider<BrimerioEnvironment> brimerioEnvironmentProvider) {
        return new ServiceModule_ProvideImageUploaderFactory(module, contextProvider, httpClientProvider, brimerioProvider, userSessionProvider, mediaProvider, listingProvider, brimerioEnvironmentProvider);
    }

    /**
     * Usable without a factory instance by code that already holds resolved values; the parameter
     * order mirrors the module method's, and a null return from the module raises an exception
     * here.
     */
    public static ImageUploader provideImageUploader(ServiceModule instance, Context context, OkHttpClient httpClient, Brimerio brimerio, UserSession userSession, Media media, Listing listing, BrimerioEnvironment brimerioEnvironment) {
        return Preconditions.checkNotNullFromProvides(instance.provideImageUploader(context, httpClient, brimerio, userSession, media, listing, brimerioEnvironment));
    }
}
