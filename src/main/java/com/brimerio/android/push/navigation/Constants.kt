/*
 * Holds shared navigation strings: the literal text "null" for a deep-link url, and the key names
 * for search parameters.
 */
package com.brimerio.android.push.navigation

object Constants {
    const val NIL_DEEP_LINK_URL = "null"

    object SearchParameterKeys {
        const val BRAND = "brand"
        const val CATEGORY = "category"
        const val STYLE = "style"
        const val TYPE = "type"

        // Special
        const val NEW_ARRIVALS = "newArrivals"
        const val ON_SALE = "onSale"
        const val EDITORS_PICKS = "editors-picks"
    }
}
