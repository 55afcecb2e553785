/*
 * Supplies RecentSearch from ScreenModule, giving it a Context taken from the context provider on
 * each get() call.
 */
package com.brimerio.android.internal.di.modules;

import android.content.Context;

import com.brimerio.android.service.RecentSearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenModule_ProvideRecentSearchFactory implements Factory<RecentSearch> {
  /**
   * Module whose provideRecentSearch method builds the value.
   */
  private final ScreenModule module;

  private final Provider<Context> contextProvider;

  public ScreenModule_ProvideRecentSearchFactory(ScreenModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RecentSearch get() {
    // The context provider is queried again on every call; this factory stores no RecentSearch.
    return provideRecentSearch(module, contextProvider.get());
  }

  public static ScreenModule_ProvideRecentSearchFactory create(ScreenModule module, Provider<Context> contextProvider) {
    return new ScreenModule_ProvideRecentSearchFactory(module, contextProvider);
  }

  public static RecentSearch provideRecentSearch(ScreenModule instance, Context context) {
    // A null RecentSearch from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideRecentSearch(context));
  }
}
