/*
 * Supplies the Media service from a Context and a Scheduler via ServiceModule.provideMedia. Both
 * providers are stored at construction and resolved once per get call. The values go, Context
 * first, to the static provideMedia, which rejects a null result from the module.
 */
package com.brimerio.android.internal.di.modules;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.service.Media;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideMediaFactory implements Factory<Media> {
    private final Provider<Context> contextProvider;
    private final Provider<Scheduler> schedulerProvider;
    private final ServiceModule module;

    public ServiceModule_ProvideMediaFactory(ServiceModule module, Provider<Context> contextProvider, Provider<Scheduler> schedulerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Media get() {
        // Resolving at call time means the factory can be built before the Context or Scheduler
        // bindings are ready.
        return provideMedia(this.module, this.contextProvider.get(), this.schedulerProvider.get());
    }

    public static ServiceModule_ProvideMediaFactory create(ServiceModule module, Provider<Context> contextProvider, Provider<Scheduler> schedulerProvider) {
        return new ServiceModule_ProvideMediaFactory(module, contextProvider, schedulerProvider);
    }

    /**
     * checkNotNullFromProvides raises an exception if the module returns null.
     */
    public static Media provideMedia(ServiceModule instance, Context context, Scheduler scheduler) {
        return Preconditions.checkNotNullFromProvides(instance.provideMedia(context, scheduler));
    }
}
