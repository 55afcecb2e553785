// Stand-in for Stripe's Token (see ../Stripe.java), read by ui/checkout/BillingInfoPresenter.
package com.stripe.android.model;

public final class Token {
    private final String id;

    public Token(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
