/*
 * Models the checkout summary payload that Gson builds from JSON, split into nested data classes
 * for the Affirm financing estimate, the applied discount, segment amounts, site credit and order
 * totals. @SerializedName maps snake_case JSON keys onto camelCase properties, and unannotated
 * properties match keys of the same name. Many amounts arrive twice, as a raw Double and as a
 * preformatted String. Nearly every property is nullable or has a default, so a payload missing
 * keys still fits.
 */
package com.brimerio.android.domain.model

import com.google.gson.annotations.SerializedName

data class CheckoutInfoResponse(
    val affirm: Affirm? = null,
    val discount: Discount? = null,
    val segment: Segment? = null,
    @SerializedName("site_credit")
    val siteCredit: SiteCredit? = null,
    val totals: Totals? = null
) : Response() {
    /**
     * isEnabled defaults to false, so when the constructor default is used, a missing is_enabled
     * key reads as disabled. Estimate and message may be null.
     */
    data class Affirm(
        val estimate: Estimate? = null,
        @SerializedName("is_enabled")
        val isEnabled: Boolean = false,
        val message: String? = null
    ) {
        /**
         * Numeric estimate values sit beside headline, tailline and a preformatted price string,
         * so display code can show text without formatting the numbers itself.
         */
        data class Estimate(
            @SerializedName("price_est")
            val priceEstimate: Double? = null,
            @SerializedName("months_est")
            val monthsEstimate: Int? = null,
            @SerializedName("rate_est")
            val rateEstimate: Int? = null,
            val headline: String? = null,
            val tailline: String? = null,
            @SerializedName("price_est_formatted")
            val priceEstimateFormatted: String? = null
        )
    }

    data class Discount(val applied: Applied? = null) {

        /**
         * creditAmount is the only property in these classes with neither a default nor a nullable
         * type, so every Applied must be built with it.
         */
        data class Applied(
            val type: String? = null,
            @SerializedName("credit_amount")
            val creditAmount: Double,
            val priority: Int? = null,
            val label: String? = null,
            @SerializedName("discount_amount")
            val discountAmount: Double? = null,
            @SerializedName("coupon_id")
            val couponId: Int? = null,
            @SerializedName("coupon_code")
            val couponCode: String? = null
        )
    }

    data class Segment(
        val revenue: Double? = null,
        val shipping: Double? = null,
        val value: Double? = null
    )

    /**
     * Both flags default to false. Each amount pairs a raw value with its formatted string.
     */
    data class SiteCredit(
        @SerializedName("is_available")
        val isAvailable: Boolean = false,
        @SerializedName("is_able_to_cover_fully")
        val isAbleToCoverFully: Boolean = false,
        val used: Double? = null,
        @SerializedName("used_formatted")
        val usedFormatted: String? = null,
        @SerializedName("total")
        val total: Double? = null,
        @SerializedName("total_formatted")
        val totalFormatted: String? = null
    )

    /**
     * savings and savingsFormatted read the savings_retail keys. isTotalZero is a separate flag
     * and is not computed from final.
     */
    data class Totals(
        @SerializedName("display_shipping")
        val displayShipping: Double? = null,
        @SerializedName("display_shipping_formatted")
        val displayShippingFormatted: String? = null,
        val discount: Double? = null,
        @SerializedName("discount_formatted")
        val discountFormatted: String? = null,
        val final: Double? = null,
        @SerializedName("final_formatted")
        val finalFormatted: String? = null,
        @SerializedName("is_total_zero")
        val isTotalZero: Boolean = false,
        @SerializedName("sales_tax")
        val salesTax: Double? = null,
        @SerializedName("sales_tax_formatted")
        val salesTaxFormatted: String? = null,
        @SerializedName("savings_retail")
        val savings: Double? = null,
        @SerializedName("savings_retail_formatted")
        val savingsFormatted: String? = null,
        val subtotal: Double? = null,
        @SerializedName("subtotal_formatted")
        val subtotalFormatted: String? = null
    )
}
