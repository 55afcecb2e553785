/*
 * Builds TBranch from a BranchRequestFactory: get() obtains that factory from its Provider, passes
 * it to the module method, and rejects null. TBranch is a separate binding from the Branch type
 * that TrackingModule constructs from a Context.
 */
package com.brimerio.android.internal.di.modules;

import com.brimerio.android.push.branch.BranchRequestFactory;
import com.brimerio.android.push.branch.TBranch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideTBranch$brimerio_prodReleaseFactory implements Factory<TBranch> {
  private final ServiceModule module;

  /**
   * The only dependency; kept as a Provider so no BranchRequestFactory is obtained until a TBranch
   * is requested.
   */
  private final Provider<BranchRequestFactory> branchRequestFactoryProvider;

  public ServiceModule_ProvideTBranch$brimerio_prodReleaseFactory(ServiceModule module, Provider<BranchRequestFactory> branchRequestFactoryProvider) {  
    this.module = module;
    this.branchRequestFactoryProvider = branchRequestFactoryProvider;
  }

  @Override
  public TBranch get() {  
    return provideTBranch$brimerio_prodRelease(module, branchRequestFactoryProvider.get());
  }

  public static ServiceModule_ProvideTBranch$brimerio_prodReleaseFactory create(ServiceModule module, Provider<BranchRequestFactory> branchRequestFactoryProvider) {  
    return new ServiceModule_ProvideTBranch$brimerio_prodReleaseFactory(module, branchRequestFactoryProvider);
  }

  /**
   * A static entry point that takes an already-resolved BranchRequestFactory, skipping the
   * Provider.
   */
  public static TBranch provideTBranch$brimerio_prodRelease(ServiceModule instance, BranchRequestFactory branchRequestFactory) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideTBranch$brimerio_prodRelease(branchRequestFactory));
  }
}
