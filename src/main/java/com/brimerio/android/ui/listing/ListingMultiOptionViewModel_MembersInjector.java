/*
 * Dagger members injector that sets the injected Context field of ListingMultiOptionViewModel,
 * taking a value from the provider on each injectMembers call.
 */
package com.brimerio.android.ui.listing;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListingMultiOptionViewModel_MembersInjector implements MembersInjector<ListingMultiOptionViewModel> {
  private final Provider<Context> contextProvider;

  public ListingMultiOptionViewModel_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<ListingMultiOptionViewModel> create(
      Provider<Context> contextProvider) {
    return new ListingMultiOptionViewModel_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(ListingMultiOptionViewModel instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(ListingMultiOptionViewModel instance, Context context) {
    // Writes the package-private field directly, which only works from the same package.
    instance.context = context;
  }
}
