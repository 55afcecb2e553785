/*
 * Builds the Image service from a Context and a Scheduler through ServiceModule.provideImage.
 * Construction and create only store the module and the two providers. Each get call then pulls
 * both values, in that order, and passes them with the module to the static provideImage, which
 * rejects a null result.
 */
package com.brimerio.android.internal.di.modules;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.service.Image;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideImageFactory implements Factory<Image> {
    private final Provider<Context> contextProvider;
    private final Provider<Scheduler> schedulerProvider;
    private final ServiceModule module;

    public ServiceModule_ProvideImageFactory(ServiceModule module, Provider<Context> contextProvider, Provider<Scheduler> schedulerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Image get() {
        // The providers are asked at call time, not at construction, so whatever scoping they
        // apply decides whether repeated calls see the same Context and Scheduler.
        return provideImage(this.module, this.contextProvider.get(), this.schedulerProvider.get());
    }

    public static ServiceModule_ProvideImageFactory create(ServiceModule module, Provider<Context> contextProvider, Provider<Scheduler> schedulerProvider) {
        return new ServiceModule_ProvideImageFactory(module, contextProvider, schedulerProvider);
    }

    public static Image provideImage(ServiceModule instance, Context context, Scheduler scheduler) {
        return Preconditions.checkNotNullFromProvides(instance.provideImage(context, scheduler));
    }
}
