/*
 * Turns Link.Search.Keys into a Link.Search.Factory through
 * PushModule.provideAppboySearchParametersFactory, so whatever keys the provider yields decide
 * which factory is built. The keys are fetched from keysProvider on every get(), and a fresh
 * result is requested from the module each time.
 */
package com.brimerio.android.internal.di.modules;

import com.brimerio.android.push.navigation.Link;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushModule_ProvideAppboySearchParametersFactoryFactory
    implements Factory<Link.Search.Factory> {
  private final Provider<Link.Search.Keys> keysProvider;

  public PushModule_ProvideAppboySearchParametersFactoryFactory(
      Provider<Link.Search.Keys> keysProvider) {
    this.keysProvider = keysProvider;
  }

  @Override
  public Link.Search.Factory get() {
    return provideAppboySearchParametersFactory(keysProvider.get());
  }

  public static PushModule_ProvideAppboySearchParametersFactoryFactory create(
      Provider<Link.Search.Keys> keysProvider) {
    return new PushModule_ProvideAppboySearchParametersFactoryFactory(keysProvider);
  }

  public static Link.Search.Factory provideAppboySearchParametersFactory(
      Link.Search.Keys keys) {
    // Throws NullPointerException rather than returning null if the module method yields none.
    return Preconditions.checkNotNullFromProvides(
        PushModule.provideAppboySearchParametersFactory(keys));
  }
}
