/*
 * Dagger Factory for BillingModule.provideStripe. Each get() takes a Context from its provider,
 * passes it to the module and checks the result for null.
 */
package com.brimerio.android.internal.di.modules;

import android.content.Context;

import com.stripe.android.Stripe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingModule_ProvideStripeFactory implements Factory<Stripe> {
  private final BillingModule module;

  /**
   * Read on every get(), so the Context is resolved lazily at the time the Stripe client is
   * requested.
   */
  private final Provider<Context> contextProvider;

  public BillingModule_ProvideStripeFactory(
      BillingModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Stripe get() {
    // Reuse of a single Stripe client depends on how this factory is wrapped; the factory itself
    // creates a new one per call.
    return provideStripe(module, contextProvider.get());
  }

  public static BillingModule_ProvideStripeFactory create(
      BillingModule module, Provider<Context> contextProvider) {
    return new BillingModule_ProvideStripeFactory(module, contextProvider);
  }

  /** Proxies {@link BillingModule#provideStripe(Context)}. */
  public static Stripe provideStripe(BillingModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideStripe(context));
  }
}
