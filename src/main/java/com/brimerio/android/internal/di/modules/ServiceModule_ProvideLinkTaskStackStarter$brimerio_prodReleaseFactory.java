/*
 * Supplies a LinkTaskStackStarter built from a Context. The module and the Context provider are
 * stored at construction. On each get call, the Context is resolved and handed to the static
 * provide method, which calls the module and rejects a null return.
 */
package com.brimerio.android.internal.di.modules;

import android.content.Context;

import com.brimerio.android.push.navigation.LinkTaskStackStarter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies LinkTaskStackStarter through a module method whose name carries the
 * $brimerio_prodRelease suffix. The method name called here must keep that suffix to match it.
 */
public final class ServiceModule_ProvideLinkTaskStackStarter$brimerio_prodReleaseFactory implements Factory<LinkTaskStackStarter> {
    private final Provider<Context> contextProvider;
    private final ServiceModule module;

    public ServiceModule_ProvideLinkTaskStackStarter$brimerio_prodReleaseFactory(ServiceModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public LinkTaskStackStarter get() {
        // The Context is fetched anew on every call and not kept, so this factory holds no Context
        // reference beyond its provider.
        return provideLinkTaskStackStarter$brimerio_prodRelease(this.module, this.contextProvider.get());
    }

    public static ServiceModule_ProvideLinkTaskStackStarter$brimerio_prodReleaseFactory create(ServiceModule module, Provider<Context> contextProvider) {
        return new ServiceModule_ProvideLinkTaskStackStarter$brimerio_prodReleaseFactory(module, contextProvider);
    }

    /**
     * Throws if the module returns null for the given Context, so get never yields null.
     */
    public static LinkTaskStackStarter provideLinkTaskStackStarter$brimerio_prodRelease(ServiceModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideLinkTaskStackStarter$brimerio_prodRelease(context));
    }
}
