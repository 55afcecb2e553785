// Stand-in for Stripe's Card (see ../Stripe.java), built by ui/checkout/BillingInfoPresenter.
package com.stripe.android.model;

public final class Card {
    public final String number, cvc, name, addressLine1, addressLine2, addressCity, addressState, addressZip,
            addressCountry;
    public final Integer expMonth, expYear;

    Card(Builder b) {
        // The number is kept as given, whereas Stripe's Card strips spaces and dashes from it and
        // derives its brand and last four digits.
        number = b.number;
        cvc = b.cvc;
        expMonth = b.expMonth;
        expYear = b.expYear;
        name = b.name;
        addressLine1 = b.addressLine1;
        addressLine2 = b.addressLine2;
        addressCity = b.addressCity;
        addressState = b.addressState;
        addressZip = b.addressZip;
        addressCountry = b.addressCountry;
    }

    public static final class Builder {
        final String number, cvc;
        final Integer expMonth, expYear;
        String name, addressLine1, addressLine2, addressCity, addressState, addressZip, addressCountry;

        public Builder(String number, Integer expMonth, Integer expYear, String cvc) {
            this.number = number;
            this.expMonth = expMonth;
            this.expYear = expYear;
            this.cvc = cvc;
        }

        public Builder name(String name) { this.name = name; return this; }
        public Builder addressLine1(String v) { addressLine1 = v; return this; }
        public Builder addressLine2(String v) { addressLine2 = v; return this; }
        public Builder addressCity(String v) { addressCity = v; return this; }
        public Builder addressState(String v) { addressState = v; return this; }
        public Builder addressZip(String v) { addressZip = v; return this; }
        public Builder addressCountry(String v) { addressCountry = v; return this; }

        public Card build() {
            return new Card(this);
        }
    }
}
