/*
 * Small helpers for array concatenation, case-insensitive string equality, a seller check and
 * fixed two-decimal currency text.
 */
package com.brimerio.android.util

import java.util.Locale
import java.util.regex.Pattern

fun <T> concat(a1: Array<T>, a2: Array<T>): Array<T> {
  return a1.plus(a2)
}

fun String.stringInsensitiveEquals(other: String): Boolean {
  // Pattern.quote makes the receiver literal and the anchors require a whole match. For example,
  // "a.b" matches "A.B" but not "axb".
  return Pattern.compile("(?i)^" + Pattern.quote(this) + "$").matcher(other).matches()
}

@Deprecated("2021-04-14: Madaluxe was feature-flagged and was turned off some months ago on the backend, with the intention of removing all related code in the app.")
fun madaluxeIsEnabledForSellerId(madaluxeIsEnabled: Boolean, sellerId: String): Boolean = madaluxeIsEnabled(
    madaluxeIsEnabled, sellerId, "8961272")
@Deprecated("2021-04-14: Madaluxe was feature-flagged and was turned off some months ago on the backend, with the intention of removing all related code in the app.")
fun madaluxeIsEnabled(madaluxeIsEnabled: Boolean, seller: String, madaluxe: String): Boolean {
  // True only when the flag is set and the seller equals the given id, ignoring case.
  return madaluxeIsEnabled && seller.stringInsensitiveEquals(madaluxe)
}

fun formatCurrency(amount: Double): String {
  // Locale.US forces a dot as the decimal separator, and no grouping is added. For example,
  // 1234.567 gives "1234.57".
  return String.format(Locale.US, "%.02f", amount)
}
