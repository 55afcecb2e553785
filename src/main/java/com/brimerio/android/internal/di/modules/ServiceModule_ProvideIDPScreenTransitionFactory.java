/*
 * Supplies an IDPScreenTransition by asking the held ServiceModule for one on every get call; the
 * module method takes no arguments, so no other dependency has to be resolved first.
 */
package com.brimerio.android.internal.di.modules;

import com.brimerio.android.ui.util.IDPScreenTransition;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvideIDPScreenTransitionFactory implements Factory<IDPScreenTransition> {
    private final ServiceModule module;

    public ServiceModule_ProvideIDPScreenTransitionFactory(ServiceModule module) {
        this.module = module;
    }

    @Override
    public IDPScreenTransition get() {
        return provideIDPScreenTransition(this.module);
    }

    public static ServiceModule_ProvideIDPScreenTransitionFactory create(ServiceModule module) {
        return new ServiceModule_ProvideIDPScreenTransitionFactory(module);
    }

    /**
     * get delegates here, and checkNotNullFromProvides turns a null result from the module into an
     * exception instead of handing null to the caller.
     */
    public static IDPScreenTransition provideIDPScreenTransition(ServiceModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideIDPScreenTransition());
    }
}
