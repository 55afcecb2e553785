/*
 * Supplies an Observable of Boolean built from a ConfigService. The module and the ConfigService
 * provider are stored at construction. Each get call resolves the ConfigService and passes it to
 * the static provideMadaluxeIsEnabled, which asks the module for the stream and rejects a null
 * return.
 */
package com.brimerio.android.internal.di.modules;

import com.brimerio.android.feature.features.ConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class ServiceModule_ProvideMadaluxeIsEnabledFactory implements Factory<Observable<Boolean>> {
    private final Provider<ConfigService> configServiceProvider;
    private final ServiceModule module;

    public ServiceModule_ProvideMadaluxeIsEnabledFactory(ServiceModule module, Provider<ConfigService> configServiceProvider) {
        this.module = module;
        this.configServiceProvider = configServiceProvider;
    }

    @Override
    public Observable<Boolean> get() {
        // A new module call happens on every get, so callers may receive a different Observable
        // instance each time.
        return provideMadaluxeIsEnabled(this.module, this.configServiceProvider.get());
    }

    public static ServiceModule_ProvideMadaluxeIsEnabledFactory create(ServiceModule module, Provider<ConfigService> configServiceProvider) {
        return new ServiceModule_ProvideMadaluxeIsEnabledFactory(module, configServiceProvider);
    }

    /**
     * Throws if the module returns null in place of an Observable.
     */
    public static Observable<Boolean> provideMadaluxeIsEnabled(ServiceModule instance, ConfigService configService) {
        return Preconditions.checkNotNullFromProvides(instance.provideMadaluxeIsEnabled(configService));
    }
}
