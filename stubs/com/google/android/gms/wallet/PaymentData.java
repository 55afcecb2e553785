// Stand-in for Google Pay's PaymentData (play-services-wallet, not served here), read by
// ui/checkout/BagPresenter. Payment is not rebuilt: no intent ever carries payment data.
package com.google.android.gms.wallet;

import android.content.Intent;

public final class PaymentData {

    private PaymentData() {
    }

    public static PaymentData getFromIntent(Intent intent) {
        return null;
    }

    public String toJson() {
        return null;
    }
}
