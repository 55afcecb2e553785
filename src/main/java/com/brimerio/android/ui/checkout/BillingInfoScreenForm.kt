/*
 * Holds the state of a checkout billing-info screen: the loading flag, card fields, the default
 * and shipping-address choices, and a billing address. Each isValid and isEmpty result is computed
 * from the current field values on every call, so a copy made with new values reports its own
 * result. The whole form is valid only once loading is finished, the card passes its checks, and
 * either the shipping address is reused or the billing address is valid.
 */
package com.brimerio.android.ui.checkout

import android.text.TextUtils
import com.brimerio.android.domain.State

data class BillingInfoScreenForm(
        val isLoading: Boolean = true,
        val cardInfo: CardInfo = CardInfo(),
        val setAsDefault: Boolean = true,
        val useShippingAddress: Boolean = false,
        val billingAddress: BillingAddress = BillingAddress()
) {

    /**
     * Declared outside the primary constructor, so it is not part of equals, hashCode or copy, and
     * a copy starts again at false.
     */
    private var isValid = false

    data class CardInfo(
            val name: String = "",
            val number: String = "",
            val expiration: String = "",
            val code: String = ""
    ) {
        private var isEmpty: Boolean = true
        private var isValid: Boolean = false

        fun setEmpty(isEmpty: Boolean) {
            this.isEmpty = isEmpty
        }

        /**
         * TextUtils.isEmpty is true only for null or zero length, so a field holding only spaces
         * makes the card non-empty.
         */
        fun isEmpty(): Boolean = listOf(name, number, expiration, code).all { TextUtils.isEmpty(it) }

        fun setValid(isValid: Boolean) {
            this.isValid = isValid
        }

        /**
         * Only lengths are checked for expiry and code: "12/27" (5 characters) with "123" passes,
         * while "1/27" fails.
         */
        fun isValid(): Boolean =
                listOf(name, number).all { !TextUtils.isEmpty(it) } && expiration.length == 5 && code.length >= 3
    }

    data class BillingAddress(
            val addressLine1: String = "",
            val addressLine2: String = "",
            val city: String = "",
            val state: State? = null,
            val zip: String = ""
    ) {

        private var isEmpty: Boolean = true
        private var isValid: Boolean = false

        fun setEmpty(isEmpty: Boolean) {
            this.isEmpty = isEmpty
        }

        /**
         * addressLine2 counts toward emptiness here, even though isValid does not require it.
         */
        fun isEmpty(): Boolean =
                listOf(addressLine1, addressLine2, city, zip).all { TextUtils.isEmpty(it) } &&
                        state == null

        fun setValid(isValid: Boolean) {
            this.isValid = isValid
        }

        /**
         * Passes state to State.isValidState even when it is still null.
         */
        fun isValid(): Boolean =
                listOf(addressLine1, city, zip).all { !TextUtils.isEmpty(it) } &&
                        State.isValidState(state)
    }

    fun setValid(isValid: Boolean) {
        this.isValid = isValid
    }

    /**
     * With the default isLoading of true this is always false; once loading ends, a valid card
     * plus useShippingAddress true is enough, whatever the billing address holds.
     */
    fun isValid(): Boolean {
        return !isLoading && cardInfo.isValid() && (useShippingAddress || billingAddress.isValid())
    }
}
