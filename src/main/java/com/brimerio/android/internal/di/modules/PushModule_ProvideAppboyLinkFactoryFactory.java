/*
 * Dagger Factory that builds the Link.Factory used for Appboy pushes. It holds five providers:
 * branch-link factory, search factory, GetLinkBundle, LinkTypeKeys, and a String. On each get() it
 * resolves all five providers and passes them to the static PushModule.provideAppboyLinkFactory.
 * It then null-checks the result. The GetLinkBundle input can come from
 * PushModule_ProvideAppboyGetLinkBundleFactory.
 */
package com.brimerio.android.internal.di.modules;

import com.brimerio.android.push.navigation.Link;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushModule_ProvideAppboyLinkFactoryFactory implements Factory<Link.Factory> {
  private final Provider<Link.Branch.Factory> branchLinkFactoryProvider;

  private final Provider<Link.Search.Factory> searchFactoryProvider;

  private final Provider<Link.GetLinkBundle> getLinkBundleProvider;

  private final Provider<Link.LinkTypeKeys> linkTypeKeysProvider;

  /**
   * A String provider; its value is passed on to the module under the name deepLinkProvider.
   */
  private final Provider<String> deepLinkProvider;

  public PushModule_ProvideAppboyLinkFactoryFactory(
      Provider<Link.Branch.Factory> branchLinkFactoryProvider,
      Provider<Link.Search.Factory> searchFactoryProvider,
      Provider<Link.GetLinkBundle> getLinkBundleProvider,
      Provider<Link.LinkTypeKeys> linkTypeKeysProvider,
      Provider<String> deepLinkProvider) {
    this.branchLinkFactoryProvider = branchLinkFactoryProvider;
    this.searchFactoryProvider = searchFactoryProvider;
    this.getLinkBundleProvider = getLinkBundleProvider;
    this.linkTypeKeysProvider = linkTypeKeysProvider;
    this.deepLinkProvider = deepLinkProvider;
  }

  @Override
  public Link.Factory get() {
    // All five providers are called in field order on every request, so nothing is cached between
    // calls.
    return provideAppboyLinkFactory(
        branchLinkFactoryProvider.get(),
        searchFactoryProvider.get(),
        getLinkBundleProvider.get(),
        linkTypeKeysProvider.get(),
        deepLinkProvider.get());
  }

  public static PushModule_ProvideAppboyLinkFactoryFactory create(
      Provider<Link.Branch.Factory> branchLinkFactoryProvider,
      Provider<Link.Search.Factory> searchFactoryProvider,
      Provider<Link.GetLinkBundle> getLinkBundleProvider,
      Provider<Link.LinkTypeKeys> linkTypeKeysProvider,
      Provider<String> deepLinkProvider) {
    // Arguments must stay in the same order as the constructor's parameters.
    return new PushModule_ProvideAppboyLinkFactoryFactory(
        branchLinkFactoryProvider,
        searchFactoryProvider,
        getLinkBundleProvider,
        linkTypeKeysProvider,
        deepLinkProvider);
  }

  /** Proxies {@link PushModule#provideAppboyLinkFactory(Link.Branch.Factory, Link.Search.Factory, Link.GetLinkBundle, Link.LinkTypeKeys, String)}. */
  public static Link.Factory provideAppboyLinkFactory(
      Link.Branch.Factory branchLinkFactory,
      Link.Search.Factory searchFactory,
      Link.GetLinkBundle getLinkBundle,
      Link.LinkTypeKeys linkTypeKeys,
      String deepLinkProvider) {
    // The String obtained from deepLinkProvider is passed through as is. A null Link.Factory from
    // the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        PushModule.provideAppboyLinkFactory(
            branchLinkFactory,
            searchFactory,
            getLinkBundle,
            linkTypeKeys,
            deepLinkProvider));
  }
}
