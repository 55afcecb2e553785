/*
 * Extends the default ScreenTransition builders with one that opens a return request screen.
 */
package com.brimerio.android.ui.util

import android.content.Context

import com.brimerio.android.ui.framework.Transition

interface PurchaseDetailsScreenTransition : ScreenTransition{
    fun toReturnRequestScreen(context: Context, purchaseId: String): Transition
}
