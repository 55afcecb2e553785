/*
 * Fills JoinPresenter's injected context field from a provider. injectMembers asks the provider
 * for a Context on each call, and injectContext lets a caller set the field directly with a given
 * value.
 */
package com.brimerio.android.ui.login;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JoinPresenter_MembersInjector implements MembersInjector<JoinPresenter> {
  private final Provider<Context> contextProvider;

  public JoinPresenter_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<JoinPresenter> create(Provider<Context> contextProvider) {
    return new JoinPresenter_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(JoinPresenter instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(JoinPresenter instance, Context context) {
    instance.context = context;
  }
}
