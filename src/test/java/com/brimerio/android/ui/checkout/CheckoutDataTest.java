/*
 * Plain JUnit checks of CheckoutData, with no Android runner. Each test calls setters and then
 * reads getModel(), whose flags, labels and amounts are derived from what was set. The last test
 * builds two instances and checks Companion.merge(fresh, old): which fields the fresh copy
 * supplies and which come from the old one.
 */
package com.brimerio.android.ui.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brimerio.android.domain.model.CheckoutInfoResponse;

import io.vavr.control.Either;
import io.vavr.control.Option;

import org.junit.Test;

/** Checkout's promo, coupon and site credit application, and how fresh totals replace old ones. */
public class CheckoutDataTest {

    /**
     * Builds an applied discount with only the label and amount filled in; the other constructor
     * arguments are null or 0.0, because the model reads only these two.
     */
    static CheckoutInfoResponse.Discount.Applied applied(String label, Double amount) {
        return new CheckoutInfoResponse.Discount.Applied(null, 0.0, null, label, amount, null, null);
    }

    @Test public void promoShowsWhenAppliedAndNotWhenRefused() {
        CheckoutData data = new CheckoutData();
        // A Left carries the refusal text. The explicit type witness is needed because left(...)
        // alone cannot infer the Right side's type.
        data.setPromoAppliedByBrimerio(Either.<String, Option<CheckoutInfoResponse.Discount.Applied>>left("Code expired"));
        assertFalse(data.getModel().showSummaryPromo);
        assertTrue(data.getModel().promoDiscountApplied.isEmpty());
        // A Right holding a discount turns the summary promo on and exposes its amount, here
        // 133.5.
        data.setPromoAppliedByBrimerio(Either.right(Option.of(applied("15% off", 133.5))));
        assertTrue(data.getModel().showSummaryPromo);
        assertEquals(133.5, data.getModel().promoDiscountApplied.get(), 0);
    }

    @Test public void couponSummaryTrimsItsLabel() {
        CheckoutData data = new CheckoutData();
        data.setCouponAppliedByBrimerio(Option.of(applied("  $10 off your first order ", 10.0)));
        assertTrue(data.getModel().showSummaryCoupon);
        assertEquals("$10 off your first order", data.getModel().summaryCouponLabel);
        assertEquals(10.0, data.getModel().couponDiscountApplied.get(), 0);
        // A label of only spaces trims to "" and a null amount leaves couponDiscountApplied empty,
        // so a blank coupon shows no figure.
        data.setCouponAppliedByBrimerio(Option.of(applied("   ", null)));
        assertEquals("", data.getModel().summaryCouponLabel);
        assertTrue(data.getModel().couponDiscountApplied.isEmpty());
    }

    @Test public void siteCreditShowsInTheSummaryOnlyOnceApplied() {
        CheckoutData data = new CheckoutData();
        // Availability alone shows neither the summary credit line nor the cash selection; both
        // need the applied flag and the amount set below.
        data.setSiteCreditIsAvailable(true);
        assertTrue(data.getModel().siteCreditIsAvailable);
        assertFalse(data.getModel().showSummarySiteCredit);
        assertFalse(data.getModel().brimerioCashIsSelected);
        data.setBrimerioCashIsAppliedByBrimerio(true);
        data.setSiteCreditAppliedByBrimerio(Option.of("$25.00"));
        assertTrue(data.getModel().showSummarySiteCredit);
        assertEquals("$25.00", data.getModel().summarySiteCredit.get());
        assertTrue(data.getModel().brimerioCashIsSelected);
    }

    @Test public void freshTotalsReplaceOldOnesAndKeepAddressCountAndPromoError() {
        CheckoutData old = new CheckoutData();
        old.setFinalTotal(Option.of(900.0));
        old.setSavings(Option.of(5.0));
        old.setItemCount(1);
        old.setFormattedAddress(Option.of("Ava Stone\n12 Elm St"));
        old.setPromoError(Option.of("Code expired"));
        assertTrue(old.getModel().showSavings);
        CheckoutData fresh = new CheckoutData();
        fresh.setFinalTotal(Option.of(0.0));
        fresh.setFormattedFinalTotal(Option.of("$0.00"));
        fresh.setTotalIsZero(true);
        fresh.setSavings(Option.of(0.0));

        // The fresh totals win: final total 0.0, "$0.00" and totalIsZero. Item count, address and
        // promo error, which fresh never set, come from old.
        CheckoutData merged = CheckoutData.Companion.merge(fresh, old);
        assertEquals(0.0, merged.getFinalTotal().get(), 0);
        assertEquals("$0.00", merged.getModel().formattedFinalTotal.get());
        assertTrue(merged.getModel().totalIsZero);
        // showSavings was true for old's 5.0 but is false for the merged 0.0, so a zero saving is
        // hidden.
        assertFalse("no savings shown at 0", merged.getModel().showSavings);
        assertEquals(1, merged.getModel().itemCount);
        assertEquals("Ava Stone\n12 Elm St", merged.getModel().formattedAddress.get());
        assertEquals("Code expired", merged.getModel().promoError.get());
        // old still reports 900.0 after the merge, so merging does not change the old instance's
        // total.
        assertEquals(900.0, old.getFinalTotal().get(), 0);
    }
}
