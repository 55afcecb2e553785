/*
 * Holds the price, status, size and reservation fields of one item and derives display values from
 * them. Size and measurement text are computed on first request and memoized through flag fields,
 * and getFormattedSize prefers the measurement text over the raw size. The price getters add
 * shipping to the base price, or to the asking price when the base price is 0. The discount and
 * original-price checks build on those totals, and the static clear empties the cache shared with
 * the factory.
 */
package com.brimerio.android.util;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.util.Locale;

public class ItemDetails extends ItemDetailsFactory {

    /**
     * Codes for reservedStatus; only INCART and RESERVED are tested in this class.
     */
    public static final int RESERVE_INCART = 1;
    public static final int RESERVE_RESERVED = 2;
    public static final int RESERVE_AVAILABLE = 3;
    public static final int RESERVE_REFRESH = 4;
    public static final int RESERVE_NONE = 5;

    double price;
    double originalPrice;
    double shippingPrice;
    double askingPrice;
    String status;
    double discount;
    String size;
    String measurements;

    int reservedStatus;

    /**
     * Prints at most two decimals and drops trailing zeros, so 30.0 becomes "30" and 12.5 becomes
     * "12.5".
     */
    DecimalFormat decimalFormat = new DecimalFormat("##.##");
    /**
     * The flags memoize null results too, so the parsing runs once per instance and fields changed
     * afterwards are not picked up.
     */
    boolean sizeFormatted;
    String formattedSize;
    boolean measurementsFormatted;
    String formattedMeasurements;

    public boolean hasSize() {
        return !TextUtils.isEmpty(getFormattedSize());
    }

    public String getFormattedSize() {
        if (!sizeFormatted) {
            sizeFormatted = true;
            formattedSize = getFormattedMeasurements();
            // The raw size is used only when it has a digit or parenthesised text and is not
            // "FAIL" in any case: "M" gives null, "8" and "M (8-10)" are kept. Short-circuiting
            // means size.trim() runs only when size is non-null.
            if (TextUtils.isEmpty(formattedSize) && (containsDigits(size) ||
                    !TextUtils.isEmpty(size) && size.contains("(") && size.contains(")")) &&
                    !"FAIL".equals(size.trim().toUpperCase(Locale.US))) {
                formattedSize = size;
            }
        }
        return formattedSize;
    }

    public String getFormattedMeasurements() {
        if (!measurementsFormatted) {
            measurementsFormatted = true;
            if (!TextUtils.isEmpty(measurements)) {
                // A value such as "10x12" is split on lowercase x, and the numbers become "10\" x
                // 12\""; if every number is 0, no measurement text is produced.
                final float[] args = Utils.parseFloats(measurements.split("x"), 0f);
                if (!Utils.isEmpty(args) && !Utils.isFilledWith(args, 0f)) {
                    StringBuilder ret = new StringBuilder();
                    boolean first = true;
                    for (final float arg : args) {
                        if (first) {
                            first = false;
                        } else {
                            ret.append(" x ");
                        }
                        ret.append(String.format(Locale.US, "%s\"", decimalFormat.format(arg)));
                    }
                    formattedMeasurements = ret.toString();
                }
            }
            // An empty result is normalised to null, so callers only need to test one case.
            if (TextUtils.isEmpty(formattedMeasurements)) {
                formattedMeasurements = null;
            }
        }
        return formattedMeasurements;
    }

    static boolean containsDigits(final String string) {
        final int len = string == null ? 0 : string.length();
        for (int i = 0; i < len; i++) {
            final char ch = string.charAt(i);
            if (Character.isDigit(ch)) {
                return true;
            }
        }
        return false;
    }

    public boolean hasOriginalPrice() {
        final double originalPrice = getOriginalPrice();
        // The comparison uses the shipping-inclusive total from getPrice, not the bare price
        // field.
        return originalPrice > 0 && originalPrice > getPrice();
    }

    public boolean shouldShowOriginalPrice() {
        return hasOriginalPrice();
    }

    public boolean shouldShowPercentOffRetail() {
        return hasOriginalPrice();
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public double getPercentOffRetail() {
        double originalPrice = getOriginalPrice();
        if (originalPrice != 0) {
            // This returns a fraction, not a percent: with price 30, shipping 0 and original 100,
            // it gives 1 - 30/100 = 0.7.
            return 1 - getPrice() / originalPrice;
        }
        return 0;
    }

    public String getFormattedPercentOffRetail() {
        return Utils.formatPercent(getPercentOffRetail());
    }

    public String getFormattedOriginalPrice() {
        return Utils.formatCurrency(getOriginalPrice());
    }

    public String getFormattedPrice() {
        return Utils.formatCurrency(getPrice());
    }

    public double getPrice() {
        double price = this.price;
        // A zero price falls back to askingPrice, and shipping is always added: price 0, asking 25
        // and shipping 5 give 30.
        if (price == 0) {
            return askingPrice + getShippingPrice();
        }
        return price + getShippingPrice();
    }

    public double getShippingPrice() {
        return shippingPrice;
    }

    public boolean isSold() {
        return "Owned".equalsIgnoreCase(status);
    }

    public boolean isNotAvailableForPurchase() {
        // Pending also blocks purchase, although isSold matches only Owned.
        return "Owned".equalsIgnoreCase(status) || "Pending".equalsIgnoreCase(status);
    }

    public boolean isOnSale() {
        return discount > 0;
    }

    public boolean isReserved() {
        return reservedStatus == RESERVE_RESERVED;
    }

    public boolean isInBag() {
        return reservedStatus == RESERVE_INCART;
    }

    public static void clear() {
        // This evicts every cached instance from all factory overloads, so later from() calls
        // build fresh objects.
        cache.evictAll();
    }
}
