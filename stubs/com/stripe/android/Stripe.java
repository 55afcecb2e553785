// Stand-in for Stripe's Android SDK entry point (com.stripe:payments-core; served, but its
// resources need Material 1.3 and don't link with Debian's aapt, and its code needs that R at run
// time), used by ui/checkout/BillingInfoPresenter and internal/di/modules/BillingModule. Payment is
// not rebuilt: no card is ever tokenized (createCardToken reports an error, as the real SDK does
// without network).
package com.stripe.android;

import android.content.Context;

import com.stripe.android.model.Card;
import com.stripe.android.model.Token;

public class Stripe {
    private final String publishableKey;

    public Stripe(Context context, String publishableKey) {
        this.publishableKey = publishableKey;
    }

    public void createCardToken(Card card, ApiResultCallback<Token> callback) {
        callback.onError(new java.io.IOException("Stripe is not available: the card was not tokenized"));
    }
}
