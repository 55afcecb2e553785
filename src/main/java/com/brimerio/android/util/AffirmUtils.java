/*
 * Derives a payment plan from a purchase amount in three tiers.
 */
package com.brimerio.android.util;

public class AffirmUtils {

    private AffirmUtils() {
        // no instance
    }

    public static class Financing {

        public final double amount;
        public final int aprPercent;
        public final double monthlyPayment;
        public final int months;

        Financing(double amount, int aprPercent, double monthlyPayment, int months) {
            this.amount = amount;
            this.aprPercent = aprPercent;
            this.monthlyPayment = monthlyPayment;
            this.months = months;
        }

        /**
         * Below 50 the plan is one payment of the full amount at 0 APR; from 50 to under 100 it is
         * six months, from 100 up twelve. The monthly figure multiplies the amount by 1.0548 in
         * both tiers, whatever the months or aprPercent: 120 gives 126.576 / 12 = 10.548, and 60
         * gives 63.288 / 6 = 10.548.
         */
        public static Financing of(double amount) {
            if (amount < 50.0) {
                return new Financing(amount, 0, amount, 1);
            } else if (amount < 100.0) {
                int aprPercent = 10;
                int months = 6;
                return new Financing(amount, aprPercent, 1.0548 * amount / months, months);
            } else {
                int aprPercent = 10;
                int months = 12;
                return new Financing(amount, aprPercent, 1.0548 * amount / months, months);
            }
        }

    }

}
