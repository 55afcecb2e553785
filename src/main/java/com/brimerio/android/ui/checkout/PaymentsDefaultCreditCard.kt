package com.brimerio.android.ui.checkout

/**
 * A small class that can be used to show the summary for the default credit card
 *
 * @property id This is the id of the payment method
 * @property details The summary text to show the user.  e.g.
 *              'Visa ..1234' | 'Amex ..1234'
 * @property badge Should you want to show an icon along with the card brand this is your res
 */
data class PaymentsDefaultCreditCard(
        val id: String,
        val details: String,
        val badge: Int
)
