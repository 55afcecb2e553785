/*
 * Dagger module that builds one Stripe client per app scope, keyed by the publishable key stored
 * in Stripe's PaymentConfiguration.
 */
package com.brimerio.android.internal.di.modules;

import android.content.Context;

import com.stripe.android.PaymentConfiguration;
import com.stripe.android.Stripe;
import com.brimerio.android.internal.di.scopes.AppScope;

import dagger.Provides;

@dagger.Module
public class BillingModule {

  @AppScope
  @Provides
  public Stripe provideStripe(Context context) {
    // Use the application context so the long-lived client never holds on to a shorter-lived
    // context.
    context = context.getApplicationContext();
    return new Stripe(context, PaymentConfiguration.getInstance(context).getPublishableKey());
  }

}
