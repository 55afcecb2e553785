/*
 * Assembles the Purchases service through ServiceModule.providePurchases. The module and providers
 * are recorded at construction, and none is called until get. Each get resolves UserSession,
 * Brimerio, Permissions, OkHttpClient and Image once, in that order, and passes them to the static
 * providePurchases. That method calls the module and rejects a null result.
 */
package com.brimerio.android.internal.di.modules;

import com.squareup.okhttp.OkHttpClient;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.service.Image;
import com.brimerio.android.service.Permissions;
import com.brimerio.android.service.Purchases;
import com.brimerio.android.service.UserSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies Purchases. Unlike the other factories in this package, it takes no Context, only
 * UserSession, Brimerio, Permissions, OkHttpClient and Image.
 */
public final class ServiceModule_ProvidePurchasesFactory implements Factory<Purchases> {
    private final Provider<UserSession> userSessionProvider;
    private final Provider<Brimerio> brimerioProvider;
    private final Provider<Permissions> permissionsProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<Image> imageProvider;
    private final ServiceModule module;

    /**
     * The constructor only stores references, so a missing binding shows up as a failure on get,
     * not here.
     */
    public ServiceModule_ProvidePurchasesFactory(ServiceModule module, Provider<UserSession> userSessionProvider, Provider<Brimerio> brimerioProvider, Provider<Permissions> permissionsProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Image> imageProvider) {
        this.module = module;
        this.userSessionProvider = userSessionProvider;
        this.brimerioProvider = brimerioProvider;
        this.permissionsProvider = permissionsProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.imageProvider = imageProvider;
    }

    @Override
    public Purchases get() {
        // Every call resolves all five providers and asks the module again; caching the resulting
        // Purchases is up to the holder of this factory.
        return providePurchases(this.module, this.userSessionProvider.get(), this.brimerioProvider.get(), this.permissionsProvider.get(), this.okHttpClientProvider.get(), this.imageProvider.get());
    }

    /**
     * Same effect as the constructor; the module is first, and the providers follow in the order
     * that providePurchases takes them.
     */
    public static ServiceModule_ProvidePurchasesFactory create(ServiceModule module, Provider<UserSession> userSessionProvider, Provider<Brimerio> brimerioProvider, Provider<Permissions> permissionsProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Image> imageProvider) {
        return new ServiceModule_ProvidePurchasesFactory(module, userSessionProvider, brimerioProvider, permissionsProvider, okHttpClientProvider, imageProvider);
    }

    /**
     * A null return from the module throws here, so neither get nor direct callers ever receive a
     * null Purchases.
     */
    public static Purchases providePurchases(ServiceModule instance, UserSession userSession, Brimerio brimerio, Permissions permissions, OkHttpClient okHttpClient, Image image) {
        return Preconditions.checkNotNullFromProvides(instance.providePurchases(userSession, brimerio, permissions, okHttpClient, image));
    }
}
