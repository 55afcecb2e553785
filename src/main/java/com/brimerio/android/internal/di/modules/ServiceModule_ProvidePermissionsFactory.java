/*
 * Supplies the Permissions service from a Context and a Scheduler via
 * ServiceModule.providePermissions. The constructor and create store the module and both providers
 * without calling them. Each get call resolves the Context and then the Scheduler and passes them
 * to the static providePermissions, which throws if the module returns null.
 */
package com.brimerio.android.internal.di.modules;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.service.Permissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvidePermissionsFactory implements Factory<Permissions> {
    private final Provider<Context> contextProvider;
    private final Provider<Scheduler> schedulerProvider;
    private final ServiceModule module;

    public ServiceModule_ProvidePermissionsFactory(ServiceModule module, Provider<Context> contextProvider, Provider<Scheduler> schedulerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Permissions get() {
        // Both providers are asked again on every call, so this factory keeps no Permissions
        // instance of its own.
        return providePermissions(this.module, this.contextProvider.get(), this.schedulerProvider.get());
    }

    public static ServiceModule_ProvidePermissionsFactory create(ServiceModule module, Provider<Context> contextProvider, Provider<Scheduler> schedulerProvider) {
        return new ServiceModule_ProvidePermissionsFactory(module, contextProvider, schedulerProvider);
    }

    /**
     * Callers already holding a Context and a Scheduler can call this directly; argument order
     * matches the module method.
     */
    public static Permissions providePermissions(ServiceModule instance, Context context, Scheduler scheduler) {
        return Preconditions.checkNotNullFromProvides(instance.providePermissions(context, scheduler));
    }
}
