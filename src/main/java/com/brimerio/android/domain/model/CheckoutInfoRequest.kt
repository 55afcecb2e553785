/*
 * Checkout request data: whether to apply credit, plus an optional coupon and purchase type.
 */
package com.brimerio.android.domain.model

data class CheckoutInfoRequest(
    val applyCredit: Boolean = false,
    val coupon: String? = null,
    val purchaseType: Int? = null
) : Request()
