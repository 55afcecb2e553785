// Stand-in for Stripe's Android SDK entry point (com.stripe:payments-core; served, but its
// resources need Material 1.3 and don't link with Debian's aapt, and its code needs that R at run
// time), used by ui/checkout/BillingInfoPresenter and internal/di/modules/BillingModule. Payment is
// not rebuilt and nothing is charged: createCardToken hands back a token whose id is made from the
// card it was given, "tok_<id>_<last four>_<month>_<year>_<brand>" (brand from the number's prefix),
// which the API server stand-in (stubs/server, /me/addpayment) reads to store the card.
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
        String number = card.number.replaceAll("\\D", "");
        callback.onSuccess(new Token("tok_" + java.util.UUID.randomUUID().toString().replace("-", "") + "_"
                + number.substring(Math.max(0, number.length() - 4)) + "_" + card.expMonth + "_"
                + (card.expYear < 100 ? 2000 + card.expYear : card.expYear) + "_" + brand(number)));
    }

    /** Stripe's brand names, by the card number's first digits. */
    static String brand(String number) {
        if (number.startsWith("4")) return "Visa";
        if (number.matches("3[47].*")) return "American Express";
        if (number.matches("(5[1-5]|2[2-7]).*")) return "MasterCard";
        if (number.matches("(6011|64[4-9]|65).*")) return "Discover";
        if (number.matches("35.*")) return "JCB";
        if (number.matches("3[0689].*")) return "Diners Club";
        return "Unknown";
    }
}
