/*
 * Stores the default checkout payment method and three show-once flags in a private
 * SharedPreferences file named "settings". Each setter writes with apply(), which updates the
 * in-memory values at once and saves to disk in the background. The three flags read as true until
 * set to false, and the payment getter tells an unset value apart from a stored one.
 */
package com.brimerio.android.service;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * {@link Settings} stores application preferences in shared preferences.
 */
public class Settings {

    public static final String SETTINGS = "settings";

    static final String CHECKOUT_PAYMENT_METHOD = "payment.method.checkout";

    static final String RATING_DIALOG = "rating.dialog";

    static final String LISTING_CAMERA_TOOLTIP = "listing.camera.tooltip";

    static final String LISTING_EXIT_DIALOG = "listing.exit.dialog";

    /**
     * Retained only in source and listing no values, so it marks intent but does not limit which
     * ints are accepted.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DefaultPayment {
    }

    /**
     * Payment codes are stored as plain ints; 2 is not used.
     */
    public static final int PAYMENT_METHOD_CARD = 0;

    public static final int PAYMENT_METHOD_AFFIRM = 1;

    public static final int PAYMENT_METHOD_NONE = 3;

    public static final int PAYMENT_METHOD_PAYPAL = 4;

    public static final int PAYMENT_METHOD_MISSING = 5;

    public static final int PAYMENT_METHOD_GOOGLE_PAY = 6;

    SharedPreferences preferences;

    public Settings(Context context) {
        preferences = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE);
    }

    public void clear() {
        // Removes every key, so all three flags read true again and the payment method reads
        // PAYMENT_METHOD_MISSING.
        preferences.edit().clear().apply();
    }

    public void setCheckoutPaymentMethod(@DefaultPayment int payment) {
        preferences.edit().putInt(CHECKOUT_PAYMENT_METHOD, payment).apply();
    }

    public @DefaultPayment int getCheckoutPaymentMethod() {
        // An absent key gives PAYMENT_METHOD_MISSING; a present key returns the stored int, so the
        // PAYMENT_METHOD_NONE default is only a fallback for getInt.
        if (preferences.contains(CHECKOUT_PAYMENT_METHOD)) {
            return preferences.getInt(CHECKOUT_PAYMENT_METHOD, PAYMENT_METHOD_NONE);
        }
        return PAYMENT_METHOD_MISSING;
    }

    public boolean showRatingDialog() {
        return preferences.getBoolean(RATING_DIALOG, true);
    }

    public void setShowRatingDialog(boolean value) {
        preferences.edit().putBoolean(RATING_DIALOG, value).apply();
    }

    public boolean showListingCameraTooltip() {
        return preferences.getBoolean(LISTING_CAMERA_TOOLTIP, true);
    }

    public void setShowListingCameraTooltip(boolean value) {
        preferences.edit().putBoolean(LISTING_CAMERA_TOOLTIP, value).apply();
    }

    public boolean showListingExitDialog() {
        return preferences.getBoolean(LISTING_EXIT_DIALOG, true);
    }

    public void setShowListingExitDialog(boolean value) {
        preferences.edit().putBoolean(LISTING_EXIT_DIALOG, value).apply();
    }

}
