package com.brimerio.android.ui.checkout

import com.brimerio.android.domain.model.PurchaseRequest
import io.vavr.control.Option

/**
 * Maps a purchase type (PurchaseRequest.PURCHASE_TYPE_*) to the payment method the checkout
 * screen shows: 1 card, 2 Affirm, 4 PayPal, 5 Google Pay. Any other type shows none.
 */
fun viewModelPaymentMethod(purchaseType: Option<Int>): Option<Int> = purchaseType.flatMap {
    when (it) {
        PurchaseRequest.PURCHASE_TYPE_CREDIT_CARD -> Option.of(1)
        PurchaseRequest.PURCHASE_TYPE_AFFIRM -> Option.of(2)
        PurchaseRequest.PURCHASE_TYPE_PAYPAL_EXPRESS -> Option.of(4)
        PurchaseRequest.PURCHASE_TYPE_GOOGLE_PAY -> Option.of(5)
        else -> Option.none()
    }
}
