/*
 * Supplies an ImageUrlWrapper from the held ServiceModule on each get call; the module method
 * takes no arguments, and a null result is rejected.
 */
package com.brimerio.android.internal.di.modules;

import com.brimerio.android.ui.util.ImageUrlWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvideImageUrlWrapperFactory implements Factory<ImageUrlWrapper> {
    private final ServiceModule module;

    public ServiceModule_ProvideImageUrlWrapperFactory(ServiceModule module) {
        this.module = module;
    }

    @Override
    public ImageUrlWrapper get() {
        return provideImageUrlWrapper(this.module);
    }

    public static ServiceModule_ProvideImageUrlWrapperFactory create(ServiceModule module) {
        return new ServiceModule_ProvideImageUrlWrapperFactory(module);
    }

    /**
     * checkNotNullFromProvides throws if provideImageUrlWrapper returns null, so callers of get
     * never receive null.
     */
    public static ImageUrlWrapper provideImageUrlWrapper(ServiceModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideImageUrlWrapper());
    }
}
