/*
 * Assembles an ItemLinkNavigator from a Context and a LinkTaskStackStarter by passing both to
 * PushModule.provideItemLinkNavigator. get() reads contextProvider first and
 * linkTaskStackStarterProvider second, because Java evaluates arguments left to right. If the
 * first provider throws, the second is never asked. Nothing is cached, so each call yields
 * whatever the module returns for the current inputs.
 */
package com.brimerio.android.internal.di.modules;

import android.content.Context;

import com.brimerio.android.push.navigation.ItemLinkNavigator;
import com.brimerio.android.push.navigation.LinkTaskStackStarter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushModule_ProvideItemLinkNavigatorFactory
    implements Factory<ItemLinkNavigator> {
  private final Provider<Context> contextProvider;

  private final Provider<LinkTaskStackStarter> linkTaskStackStarterProvider;

  public PushModule_ProvideItemLinkNavigatorFactory(
      Provider<Context> contextProvider,
      Provider<LinkTaskStackStarter> linkTaskStackStarterProvider) {
    this.contextProvider = contextProvider;
    this.linkTaskStackStarterProvider = linkTaskStackStarterProvider;
  }

  @Override
  public ItemLinkNavigator get() {
    return provideItemLinkNavigator(contextProvider.get(), linkTaskStackStarterProvider.get());
  }

  public static PushModule_ProvideItemLinkNavigatorFactory create(
      Provider<Context> contextProvider,
      Provider<LinkTaskStackStarter> linkTaskStackStarterProvider) {
    return new PushModule_ProvideItemLinkNavigatorFactory(
        contextProvider, linkTaskStackStarterProvider);
  }

  public static ItemLinkNavigator provideItemLinkNavigator(
      Context context, LinkTaskStackStarter linkTaskStackStarter) {
    // The module's result is rejected with NullPointerException if it is null.
    return Preconditions.checkNotNullFromProvides(
        PushModule.provideItemLinkNavigator(context, linkTaskStackStarter));
  }
}
