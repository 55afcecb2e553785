/*
 * Holds the checkout screen's state as one mutable data class whose optional values are vavr
 * Options, with none marking a value that is absent. The model property turns this state into a
 * new CheckoutView.ViewModel. It copies the formatted strings as they are and derives the show
 * flags from whether the matching Options are defined. Several fields, such as addressId,
 * shippingAddress, finalTotalIsAboveStripeMinimum and the tracking values, are never read by model
 * and stay on this object for other callers. The companion's merge builds a third instance from
 * two existing ones. Because every field is a constructor var, reassigning one changes equals,
 * hashCode and what copy carries over.
 */
package com.brimerio.android.ui.checkout

import com.brimerio.android.domain.model.AddressesResponse
import com.brimerio.android.domain.model.CheckoutInfoResponse
import com.brimerio.android.feature.googlepay.GooglePayPaymentMethod
import io.vavr.control.Either
import io.vavr.control.Option

/**
 * State and data of the checkout screen.
 */
data class CheckoutData(
        var purchaseType: Option<Int> = Option.none(),
        var addressId: Option<String> = Option.none(),
        var brimerioCashIsAppliedByBrimerio: Boolean = false,
        var promoAppliedByBrimerio: Either<String, Option<CheckoutInfoResponse.Discount.Applied>> = Either.right(Option.none()),
        var promoError: Option<String> = Option.none(),
        var finalTotal: Option<Double> = Option.none(),
        var formattedFinalTotal: Option<String> = Option.none(),
        var affirmHeadline: Option<String> = Option.none(),
        var siteCreditIsAvailable: Boolean = false,
        var amountOfSiteCreditAvailable: Option<Double> = Option.none(),
        var formattedAmountOfSiteCreditAvailable: Option<String> = Option.none(),
        var siteCreditAppliedByBrimerio: Option<String> = Option.none(),
        var couponAppliedByBrimerio: Option<CheckoutInfoResponse.Discount.Applied> = Option.none(),
        var subtotal: Option<Double> = Option.none(),
        var promoCodeAppliedByBrimerio: Option<String> = Option.none(),
        var defaultCreditCardPaymentId: Option<String> = Option.none(),
        var labelOfCouponAppliedByBrimerio: Option<String> = Option.none(),
        var discountFormatted: Option<String> = Option.none(),
        var discount: Option<Double> = Option.none(),
        var salesTax: Option<Double> = Option.none(),
        var formattedSalesTax: Option<String> = Option.none(),
        var userHasAtLeastOneAddress: Boolean = false,
        var shippingAddress: Option<AddressesResponse.Address> = Option.none(),
        var formattedSavings: Option<String> = Option.none(),
        var savings: Option<Double> = Option.none(),
        var itemCount: Int = 0,
        var totalIsZero: Boolean = false,
        var addressNameIsValid: Boolean = false,
        var formattedAddress: Option<String> = Option.none(),
        var finalTotalIsAboveStripeMinimum: Boolean = false,
        var formattedSubtotal: Option<String> = Option.none(),
        var paymentsDefaultCreditCard: Option<PaymentsDefaultCreditCard> = Option.none(),
        var displayShipping: Option<Double> = Option.none(),
        // tracking data
        var trackingShipping: Option<Double> = Option.none(),
        var trackingRevenue: Option<Double> = Option.none(),
        var trackingValue: Option<Double> = Option.none(),
        var googlePayPaymentMethodDescription: Option<GooglePayPaymentMethod> = Option.none()
) {

    // The getter is an immediately invoked lambda, so each read runs the block again and returns a
    // fresh ViewModel. Edits made to a returned model never reach this object, and changes made
    // here after a read are not seen by models already returned. Some values are reduced before
    // they are copied. showSavings is true only for a defined amount above zero: none and
    // some(0.0) both give false, and some(3.5) gives true. The Option.of inside the label flatMap
    // turns a null label into none, so the !! only runs on non-null text. After trimming, "
    // Spring  " becomes "Spring", while a blank label or no coupon becomes "". For the promo, a
    // left Either and right(none) both give showSummaryPromo false and promoDiscountApplied none.
    // Only right(some(applied)) shows the promo.
    val model: CheckoutView.ViewModel
        get() = {
            val model = CheckoutView.ViewModel()
            model.paymentMethod = viewModelPaymentMethod(purchaseType)
            model.affirmHeadline = affirmHeadline
            model.formattedAmountOfSiteCreditAvailable = formattedAmountOfSiteCreditAvailable
            model.siteCreditIsAvailable = siteCreditIsAvailable
            model.promoCodeAppliedByBrimerio = promoCodeAppliedByBrimerio.isDefined
            model.promoError = promoError
            model.salesTax = formattedSalesTax
            model.formattedSubtotal = formattedSubtotal
            model.showSummarySiteCredit = siteCreditAppliedByBrimerio.isDefined
            model.summarySiteCredit = siteCreditAppliedByBrimerio
            model.showSummaryCoupon = couponAppliedByBrimerio.isDefined
            model.couponDiscountApplied = couponAppliedByBrimerio.flatMap {
                // Option.of maps a null discountAmount to none. A coupon with no amount therefore
                // still sets showSummaryCoupon to true while couponDiscountApplied stays none.
                Option.of(it.discountAmount)
            }
            model.summaryCouponLabel = couponAppliedByBrimerio.flatMap { Option.of(it.label) }
                    .map { s -> s!!.trim() }
                    .filter { s -> s.length > 0 }
                    .getOrElse("")
            model.showSummaryPromo = promoAppliedByBrimerio.toOption().flatMap { it }.isDefined
            model.promoDiscountApplied = promoAppliedByBrimerio.toOption()
                    .flatMap { it }
                    .flatMap { Option.of(it.discountAmount) }
            model.brimerioCashIsSelected = brimerioCashIsAppliedByBrimerio
            model.formattedAddress = formattedAddress
            model.formattedSavings = formattedSavings
            model.showSavings = savings.map { amount -> amount > 0 }.getOrElse(false)
            model.itemCount = itemCount
            model.totalIsZero = totalIsZero
            model.paymentsDefaultCreditCard = paymentsDefaultCreditCard
            model.formattedFinalTotal = formattedFinalTotal
            model.googlePayPaymentMethodDescription = googlePayPaymentMethodDescription
            model
        }()

    // Argument order matters in merge, because the two parameters have the same type and the
    // compiler cannot catch a swap. For example, if the first argument has finalTotal some(20.0)
    // and itemCount 3, and the second has finalTotal some(25.0) and itemCount 5, the result has
    // finalTotal some(20.0) and itemCount 5. Swapping the arguments would take the totals and
    // discounts from the instance named as carrying the checkout-info error.
    companion object {
        /**
         * Takes the checkout info values from the first argument and keeps the remaining
         * values (address, payment, item count, ...) of the second one.
         */
        fun merge(checkoutDataWithoutCheckoutInfoError: CheckoutData, checkoutDataWithCheckoutInfoError: CheckoutData): CheckoutData {
            // Every field not listed below comes from the second argument, and any new property
            // does too unless it is added here. That includes promoError, the address fields, both
            // payment fields, labelOfCouponAppliedByBrimerio, itemCount and the Google Pay
            // description. copy returns a new instance and leaves both arguments unchanged.
            return checkoutDataWithCheckoutInfoError.copy(
                    purchaseType = checkoutDataWithoutCheckoutInfoError.purchaseType,
                    brimerioCashIsAppliedByBrimerio = checkoutDataWithoutCheckoutInfoError.brimerioCashIsAppliedByBrimerio,
                    promoAppliedByBrimerio = checkoutDataWithoutCheckoutInfoError.promoAppliedByBrimerio,
                    finalTotal = checkoutDataWithoutCheckoutInfoError.finalTotal,
                    formattedFinalTotal = checkoutDataWithoutCheckoutInfoError.formattedFinalTotal,
                    affirmHeadline = checkoutDataWithoutCheckoutInfoError.affirmHeadline,
                    siteCreditIsAvailable = checkoutDataWithoutCheckoutInfoError.siteCreditIsAvailable,
                    amountOfSiteCreditAvailable = checkoutDataWithoutCheckoutInfoError.amountOfSiteCreditAvailable,
                    formattedAmountOfSiteCreditAvailable = checkoutDataWithoutCheckoutInfoError.formattedAmountOfSiteCreditAvailable,
                    siteCreditAppliedByBrimerio = checkoutDataWithoutCheckoutInfoError.siteCreditAppliedByBrimerio,
                    couponAppliedByBrimerio = checkoutDataWithoutCheckoutInfoError.couponAppliedByBrimerio,
                    subtotal = checkoutDataWithoutCheckoutInfoError.subtotal,
                    promoCodeAppliedByBrimerio = checkoutDataWithoutCheckoutInfoError.promoCodeAppliedByBrimerio,
                    discountFormatted = checkoutDataWithoutCheckoutInfoError.discountFormatted,
                    discount = checkoutDataWithoutCheckoutInfoError.discount,
                    salesTax = checkoutDataWithoutCheckoutInfoError.salesTax,
                    formattedSalesTax = checkoutDataWithoutCheckoutInfoError.formattedSalesTax,
                    formattedSavings = checkoutDataWithoutCheckoutInfoError.formattedSavings,
                    savings = checkoutDataWithoutCheckoutInfoError.savings,
                    totalIsZero = checkoutDataWithoutCheckoutInfoError.totalIsZero,
                    finalTotalIsAboveStripeMinimum = checkoutDataWithoutCheckoutInfoError.finalTotalIsAboveStripeMinimum,
                    formattedSubtotal = checkoutDataWithoutCheckoutInfoError.formattedSubtotal,
                    displayShipping = checkoutDataWithoutCheckoutInfoError.displayShipping,
                    trackingShipping = checkoutDataWithoutCheckoutInfoError.trackingShipping,
                    trackingRevenue = checkoutDataWithoutCheckoutInfoError.trackingRevenue,
                    trackingValue = checkoutDataWithoutCheckoutInfoError.trackingValue
            )
        }
    }
}
