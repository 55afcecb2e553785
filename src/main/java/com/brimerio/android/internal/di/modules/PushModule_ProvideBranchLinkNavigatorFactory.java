/*
 * Builds a BranchLinkNavigator from a DeepLink via PushModule.provideBranchLinkNavigator. The
 * DeepLink is read from its provider on every get(), and the module method is called again each
 * time. The static helper serves callers that already hold a DeepLink.
 */
package com.brimerio.android.internal.di.modules;

import com.brimerio.android.push.navigation.BranchLinkNavigator;
import com.brimerio.android.service.DeepLink;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushModule_ProvideBranchLinkNavigatorFactory
    implements Factory<BranchLinkNavigator> {
  private final Provider<DeepLink> deepLinkProvider;

  public PushModule_ProvideBranchLinkNavigatorFactory(Provider<DeepLink> deepLinkProvider) {
    this.deepLinkProvider = deepLinkProvider;
  }

  @Override
  public BranchLinkNavigator get() {
    return provideBranchLinkNavigator(deepLinkProvider.get());
  }

  public static PushModule_ProvideBranchLinkNavigatorFactory create(
      Provider<DeepLink> deepLinkProvider) {
    return new PushModule_ProvideBranchLinkNavigatorFactory(deepLinkProvider);
  }

  public static BranchLinkNavigator provideBranchLinkNavigator(DeepLink deepLink) {
    // A null result causes NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(PushModule.provideBranchLinkNavigator(deepLink));
  }
}
