/*
 * Supplies the Favorites service through the module's provideLoves method, from a Context, a
 * Scheduler, a Brimerio, a UserSession and a Tracking. The constructor and create only store the
 * providers. Each get call resolves all five, in that order, and passes them to the static
 * provideLoves. That method calls the module and throws if the module returns null.
 */
package com.brimerio.android.internal.di.modules;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.service.Favorites;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.tracking.Tracking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideLovesFactory implements Factory<Favorites> {
    private final Provider<Context> contextProvider;
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<Brimerio> brimerioProvider;
    private final Provider<UserSession> userSessionProvider;
    private final Provider<Tracking> trackingProvider;
    private final ServiceModule module;

    /**
     * No provider is called here; each is called for the first time during get.
     */
    public ServiceModule_ProvideLovesFactory(ServiceModule module, Provider<Context> contextProvider, Provider<Scheduler> schedulerProvider, Provider<Brimerio> brimerioProvider, Provider<UserSession> userSessionProvider, Provider<Tracking> trackingProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.schedulerProvider = schedulerProvider;
        this.brimerioProvider = brimerioProvider;
        this.userSessionProvider = userSessionProvider;
        this.trackingProvider = trackingProvider;
    }

    @Override
    public Favorites get() {
        // Every call resolves the five providers again and asks the module for a Favorites
        // instance; whether it is new or shared depends on the module method.
        return provideLoves(this.module, this.contextProvider.get(), this.schedulerProvider.get(), this.brimerioProvider.get(), this.userSessionProvider.get(), this.trackingProvider.get());
    }

    public static ServiceModule_ProvideLovesFactory create(ServiceModule module, Provider<Context> contextProvider, Provider<Scheduler> schedulerProvider, Provider<Brimerio> brimerioProvider, Provider<UserSession> userSessionProvider, Provider<Tracking> trackingProvider) {
        return new ServiceModule_ProvideLovesFactory(module, contextProvider, schedulerProvider, brimerioProvider, userSessionProvider, trackingProvider);
    }

    /**
     * The parameter order matches provideLoves on the module, with the module instance first.
     */
    public static Favorites provideLoves(ServiceModule instance, Context context, Scheduler scheduler, Brimerio brimerio, UserSession userSession, Tracking tracking) {
        return Preconditions.checkNotNullFromProvides(instance.provideLoves(context, scheduler, brimerio, userSession, tracking));
    }
}
