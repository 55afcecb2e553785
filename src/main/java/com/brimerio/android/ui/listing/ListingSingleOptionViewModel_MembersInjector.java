/*
 * Fills the Context field of a ListingSingleOptionViewModel. injectMembers asks the Provider for a
 * Context on each call and passes it to the static injectContext, which assigns the field
 * directly; that is why the field must not be private.
 */
package com.brimerio.android.ui.listing;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListingSingleOptionViewModel_MembersInjector implements MembersInjector<ListingSingleOptionViewModel> {
  private final Provider<Context> contextProvider;

  public ListingSingleOptionViewModel_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<ListingSingleOptionViewModel> create(Provider<Context> contextProvider) {
    return new ListingSingleOptionViewModel_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(ListingSingleOptionViewModel instance) {
    // The provider is asked once per injected instance, so each model gets whatever Context the
    // provider returns at that moment.
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(ListingSingleOptionViewModel instance, Context context) {
    instance.context = context;
  }
}
