/*
 * Supplies a ListingScreenTransition by calling the held ServiceModule's no-argument method on
 * every get, rejecting a null result.
 */
package com.brimerio.android.internal.di.modules;

import com.brimerio.android.ui.util.ListingScreenTransition;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvideListingScreenTransitionFactory implements Factory<ListingScreenTransition> {
    private final ServiceModule module;

    public ServiceModule_ProvideListingScreenTransitionFactory(ServiceModule module) {
        this.module = module;
    }

    @Override
    public ListingScreenTransition get() {
        return provideListingScreenTransition(this.module);
    }

    public static ServiceModule_ProvideListingScreenTransitionFactory create(ServiceModule module) {
        return new ServiceModule_ProvideListingScreenTransitionFactory(module);
    }

    /**
     * checkNotNullFromProvides throws when provideListingScreenTransition returns null, so both
     * get and direct callers receive only non-null values.
     */
    public static ListingScreenTransition provideListingScreenTransition(ServiceModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideListingScreenTransition());
    }
}
