// Stand-in for Stripe's PaymentConfiguration (see Stripe.java), read by
// internal/di/modules/BillingModule: holds the publishable key.
package com.stripe.android;

import android.content.Context;

public final class PaymentConfiguration {
    private static PaymentConfiguration instance = new PaymentConfiguration("");
    private final String publishableKey;

    private PaymentConfiguration(String publishableKey) {
        this.publishableKey = publishableKey;
    }

    public static void init(Context context, String publishableKey) {
        instance = new PaymentConfiguration(publishableKey);
    }

    /**
     * Before init this returns a default instance, whereas Stripe's throws IllegalStateException.
     */
    public static PaymentConfiguration getInstance(Context context) {
        return instance;
    }

    public String getPublishableKey() {
        return publishableKey;
    }
}
