/*
 * Creates a SearchLinkNavigator from a Context, a LinkTaskStackStarter and a
 * SearchLinkFilterConfigurator via PushModule.provideSearchLinkNavigator. It takes the same two
 * inputs as the ItemLinkNavigator factory plus the filter configurator. Its output type is one of
 * the inputs of PushModule_ProvideLinkRouterFactory. The constructor and create() only store the
 * three providers; they are read on each get(), which asks the module for a new navigator every
 * time.
 */
package com.brimerio.android.internal.di.modules;

import android.content.Context;

import com.brimerio.android.push.SearchLinkFilterConfigurator;
import com.brimerio.android.push.navigation.LinkTaskStackStarter;
import com.brimerio.android.push.navigation.SearchLinkNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushModule_ProvideSearchLinkNavigatorFactory
    implements Factory<SearchLinkNavigator> {
  private final Provider<Context> contextProvider;

  private final Provider<LinkTaskStackStarter> linkTaskStackStarterProvider;

  private final Provider<SearchLinkFilterConfigurator> searchLinkFilterConfiguratorProvider;

  public PushModule_ProvideSearchLinkNavigatorFactory(
      Provider<Context> contextProvider,
      Provider<LinkTaskStackStarter> linkTaskStackStarterProvider,
      Provider<SearchLinkFilterConfigurator> searchLinkFilterConfiguratorProvider) {
    this.contextProvider = contextProvider;
    this.linkTaskStackStarterProvider = linkTaskStackStarterProvider;
    this.searchLinkFilterConfiguratorProvider = searchLinkFilterConfiguratorProvider;
  }

  @Override
  public SearchLinkNavigator get() {
    // Providers are evaluated in order: context, then linkTaskStackStarter, then
    // searchLinkFilterConfigurator. A failure in an earlier provider means the later ones are
    // never asked.
    return provideSearchLinkNavigator(
        contextProvider.get(),
        linkTaskStackStarterProvider.get(),
        searchLinkFilterConfiguratorProvider.get());
  }

  public static PushModule_ProvideSearchLinkNavigatorFactory create(
      Provider<Context> contextProvider,
      Provider<LinkTaskStackStarter> linkTaskStackStarterProvider,
      Provider<SearchLinkFilterConfigurator> searchLinkFilterConfiguratorProvider) {
    return new PushModule_ProvideSearchLinkNavigatorFactory(
        contextProvider, linkTaskStackStarterProvider, searchLinkFilterConfiguratorProvider);
  }

  public static SearchLinkNavigator provideSearchLinkNavigator(
      Context context,
      LinkTaskStackStarter linkTaskStackStarter,
      SearchLinkFilterConfigurator searchLinkFilterConfigurator) {
    // A null navigator from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        PushModule.provideSearchLinkNavigator(
            context, linkTaskStackStarter, searchLinkFilterConfigurator));
  }
}
