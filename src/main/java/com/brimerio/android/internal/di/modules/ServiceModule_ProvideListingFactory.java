/*
 * Supplies the Listing service from a Context, a Scheduler, a Media, a Brimerio and a Tracking
 * through ServiceModule.provideListing. The constructor and create only record the module and the
 * five providers. get resolves them in declaration order and passes them to the static
 * provideListing, which checks the module's result for null.
 */
package com.brimerio.android.internal.di.modules;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.service.Listing;
import com.brimerio.android.service.Media;
import com.brimerio.android.tracking.Tracking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideListingFactory implements Factory<Listing> {
    private final Provider<Context> contextProvider;
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<Media> mediaProvider;
    private final Provider<Brimerio> brimerioProvider;
    private final Provider<Tracking> trackingProvider;
    private final ServiceModule module;

    /**
     * Providers are kept rather than values, so construction costs nothing and cannot fail on a
     * dependency that is not yet available.
     */
    public ServiceModule_ProvideListingFactory(ServiceModule module, Provider<Context> contextProvider, Provider<Scheduler> schedulerProvider, Provider<Media> mediaProvider, Provider<Brimerio> brimerioProvider, Provider<Tracking> trackingProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.schedulerProvider = schedulerProvider;
        this.mediaProvider = mediaProvider;
        this.brimerioProvider = brimerioProvider;
        this.trackingProvider = trackingProvider;
    }

    @Override
    public Listing get() {
        // Context, Scheduler, Media, Brimerio and Tracking are resolved on every call, and the
        // module method runs again each time.
        return provideListing(this.module, this.contextProvider.get(), this.schedulerProvider.get(), this.mediaProvider.get(), this.brimerioProvider.get(), this.trackingProvider.get());
    }

    /**
     * Same effect as the constructor; the module comes first and the providers follow in the same
     * order the module method takes them.
     */
    public static ServiceModule_ProvideListingFactory create(ServiceModule module, Provider<Context> contextProvider, Provider<Scheduler> schedulerProvider, Provider<Media> mediaProvider, Provider<Brimerio> brimerioProvider, Provider<Tracking> trackingProvider) {
        return new ServiceModule_ProvideListingFactory(module, contextProvider, schedulerProvider, mediaProvider, brimerioProvider, trackingProvider);
    }

    /**
     * Callers that already hold the five values can use this directly; a null from the module
     * raises an exception here instead of leaking into the object graph.
     */
    public static Listing provideListing(ServiceModule instance, Context context, Scheduler scheduler, Media media, Brimerio brimerio, Tracking tracking) {
        return Preconditions.checkNotNullFromProvides(instance.provideListing(context, scheduler, media, brimerio, tracking));
    }
}
