/*
 * Supplies BranchUrlFactory by calling ServiceModule.provideBranchUrlFactory$brimerio_prodRelease,
 * which takes no dependencies, so only the module is stored.
 */
package com.brimerio.android.internal.di.modules;

import com.brimerio.android.push.branch.BranchUrlFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvideBranchUrlFactory$brimerio_prodReleaseFactory implements Factory<BranchUrlFactory> {
  private final ServiceModule module;

  public ServiceModule_ProvideBranchUrlFactory$brimerio_prodReleaseFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public BranchUrlFactory get() {
    // With no providers to resolve, each call is just the module call plus the null check.
    return provideBranchUrlFactory$brimerio_prodRelease(module);
  }

  public static ServiceModule_ProvideBranchUrlFactory$brimerio_prodReleaseFactory create(ServiceModule module) {
    return new ServiceModule_ProvideBranchUrlFactory$brimerio_prodReleaseFactory(module);
  }

  public static BranchUrlFactory provideBranchUrlFactory$brimerio_prodRelease(ServiceModule instance) {
    // The module's result must be non-null; a null makes checkNotNullFromProvides throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideBranchUrlFactory$brimerio_prodRelease());
  }
}
