/*
 * Wires a LinkRouter from a DeepLink, a SearchLinkNavigator and an ItemLinkNavigator, handing all
 * three to PushModule.provideLinkRouter. The two navigator types are the ones produced by
 * PushModule_ProvideSearchLinkNavigatorFactory and PushModule_ProvideItemLinkNavigatorFactory.
 * Each get() reads all three providers afresh and asks the module for a new router.
 */
package com.brimerio.android.internal.di.modules;

import com.brimerio.android.push.navigation.ItemLinkNavigator;
import com.brimerio.android.push.navigation.LinkRouter;
import com.brimerio.android.push.navigation.SearchLinkNavigator;
import com.brimerio.android.service.DeepLink;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushModule_ProvideLinkRouterFactory implements Factory<LinkRouter> {
  private final Provider<DeepLink> deepLinkProvider;

  private final Provider<SearchLinkNavigator> searchLinkNavigatorProvider;

  private final Provider<ItemLinkNavigator> itemLinkNavigatorProvider;

  public PushModule_ProvideLinkRouterFactory(
      Provider<DeepLink> deepLinkProvider,
      Provider<SearchLinkNavigator> searchLinkNavigatorProvider,
      Provider<ItemLinkNavigator> itemLinkNavigatorProvider) {
    this.deepLinkProvider = deepLinkProvider;
    this.searchLinkNavigatorProvider = searchLinkNavigatorProvider;
    this.itemLinkNavigatorProvider = itemLinkNavigatorProvider;
  }

  @Override
  public LinkRouter get() {
    // Providers are read in parameter order: deepLink, then searchLinkNavigator, then
    // itemLinkNavigator. An exception in any of them stops the rest, and no router is built.
    return provideLinkRouter(
        deepLinkProvider.get(), searchLinkNavigatorProvider.get(), itemLinkNavigatorProvider.get());
  }

  public static PushModule_ProvideLinkRouterFactory create(
      Provider<DeepLink> deepLinkProvider,
      Provider<SearchLinkNavigator> searchLinkNavigatorProvider,
      Provider<ItemLinkNavigator> itemLinkNavigatorProvider) {
    return new PushModule_ProvideLinkRouterFactory(
        deepLinkProvider, searchLinkNavigatorProvider, itemLinkNavigatorProvider);
  }

  public static LinkRouter provideLinkRouter(
      DeepLink deepLink,
      SearchLinkNavigator searchLinkNavigator,
      ItemLinkNavigator itemLinkNavigator) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        PushModule.provideLinkRouter(deepLink, searchLinkNavigator, itemLinkNavigator));
  }
}
