/*
 * Immutable purchase request whose implementation AutoParcel generates from the abstract accessors
 * and the Builder. Callers get a builder from builder(), set its properties and call build().
 * PurchaseType is a source-only IntDef, so Android lint can flag int arguments that are not among
 * the listed payment type codes.
 */
package com.brimerio.android.domain.model;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import auto.parcel.AutoParcel;

@AutoParcel
public abstract class PurchaseRequest extends Request {

    public static final int PURCHASE_TYPE_CREDIT_CARD = 0;
    public static final int PURCHASE_TYPE_BRIMERIO_CREDIT = 2;
    public static final int PURCHASE_TYPE_URI = 3;
    public static final int PURCHASE_TYPE_APPLE_PAY = 5;
    public static final int PURCHASE_TYPE_AFFIRM = 6;
    public static final int PURCHASE_TYPE_PAYPAL_EXPRESS = 7;
    public static final int PURCHASE_TYPE_GOOGLE_PAY = 8;

    @IntDef({PURCHASE_TYPE_CREDIT_CARD,
            PURCHASE_TYPE_AFFIRM,
            PURCHASE_TYPE_APPLE_PAY,
            PURCHASE_TYPE_GOOGLE_PAY,
            PURCHASE_TYPE_PAYPAL_EXPRESS,
            PURCHASE_TYPE_BRIMERIO_CREDIT,
            PURCHASE_TYPE_URI})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PurchaseType{}

    /**
     * Each abstract accessor becomes one property of the generated value and has a matching
     * Builder setter.
     */
    public @PurchaseType abstract int purchaseType();
    public abstract String paymentId();
    public abstract String purchaseToken();
    public abstract String coupon();
    public abstract boolean applyCredit();

    @AutoParcel.Builder
    public static abstract class Builder {
        public abstract Builder purchaseType(@PurchaseType int purchaseType);
        public abstract Builder paymentId(String paymentId);
        public abstract Builder purchaseToken(String purchaseToken);
        public abstract Builder coupon(String coupon);
        public abstract Builder applyCredit(boolean applyCredit);
        public abstract PurchaseRequest build();
    }

    /**
     * Returns the builder that AutoParcel generates; the AutoParcel_PurchaseRequest class exists
     * only after annotation processing runs.
     */
    public static Builder builder() {
        return new AutoParcel_PurchaseRequest.Builder();
    }

}
