/*
 * Fills the Context field of a ListingSingleTextImageViewModel. injectMembers asks the Provider
 * for a Context on every call and hands it to the static injectContext, which assigns the field
 * directly; that requires the field to be non-private and in the same package.
 */
package com.brimerio.android.ui.listing;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListingSingleTextImageViewModel_MembersInjector implements MembersInjector<ListingSingleTextImageViewModel> {
  private final Provider<Context> contextProvider;

  public ListingSingleTextImageViewModel_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<ListingSingleTextImageViewModel> create(Provider<Context> contextProvider) {
    return new ListingSingleTextImageViewModel_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(ListingSingleTextImageViewModel instance) {
    // The provider is queried once per injected model instance.
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(ListingSingleTextImageViewModel instance, Context context) {
    instance.context = context;
  }
}
