/*
 * Produces a Link.Branch.Factory from a TBranch by delegating to
 * PushModule.provideBranchLinkFactory. The TBranch is fetched from branchProvider on each get(),
 * so nothing is built until the first request.
 */
package com.brimerio.android.internal.di.modules;

import com.brimerio.android.push.branch.TBranch;
import com.brimerio.android.push.navigation.Link;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushModule_ProvideBranchLinkFactoryFactory
    implements Factory<Link.Branch.Factory> {
  private final Provider<TBranch> branchProvider;

  public PushModule_ProvideBranchLinkFactoryFactory(Provider<TBranch> branchProvider) {
    this.branchProvider = branchProvider;
  }

  @Override
  public Link.Branch.Factory get() {
    return provideBranchLinkFactory(branchProvider.get());
  }

  public static PushModule_ProvideBranchLinkFactoryFactory create(
      Provider<TBranch> branchProvider) {
    return new PushModule_ProvideBranchLinkFactoryFactory(branchProvider);
  }

  public static Link.Branch.Factory provideBranchLinkFactory(TBranch tBranch) {
    // A null from the module ends in NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(PushModule.provideBranchLinkFactory(tBranch));
  }
}
