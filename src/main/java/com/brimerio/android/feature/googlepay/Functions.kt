/*
 * Builds a GooglePayPaymentMethod from Google Pay payment data, returning null unless both the
 * method description and the email are present.
 */
package com.brimerio.android.feature.googlepay

fun googlePayPaymentMethod(
        googlePayPaymentData: TGooglePayPaymentData
): GooglePayPaymentMethod? {
    val description = googlePayPaymentData.paymentMethodData?.description
    val email = googlePayPaymentData.email
    return if (description != null && email != null) {
        GooglePayPaymentMethod(description, email)
    } else {
        null
    }
}
