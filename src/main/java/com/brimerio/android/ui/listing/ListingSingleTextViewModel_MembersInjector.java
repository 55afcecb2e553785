/*
 * Fills the Context field of ListingSingleTextViewModel from a Provider. injectMembers asks
 * contextProvider for a value on each call and hands it to injectContext, which writes the
 * package-private field directly. This must happen before the view model's create reads the
 * context.
 */
package com.brimerio.android.ui.listing;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListingSingleTextViewModel_MembersInjector
    implements MembersInjector<ListingSingleTextViewModel> {
  private final Provider<Context> contextProvider;

  public ListingSingleTextViewModel_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<ListingSingleTextViewModel> create(
      Provider<Context> contextProvider) {
    return new ListingSingleTextViewModel_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(ListingSingleTextViewModel instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(ListingSingleTextViewModel instance, Context context) {
    instance.context = context;
  }
}
