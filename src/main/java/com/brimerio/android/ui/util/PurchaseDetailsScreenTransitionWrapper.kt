/*
 * Supplies the return request transition by forwarding to ReturnRequestScreen.createTransition,
 * and inherits every other builder's default from ScreenTransition.
 */
package com.brimerio.android.ui.util

import android.content.Context

import com.brimerio.android.ui.framework.Transition
import com.brimerio.android.ui.purchases.ReturnRequestScreen

class PurchaseDetailsScreenTransitionWrapper: PurchaseDetailsScreenTransition {
    override fun toReturnRequestScreen(context: Context, purchaseId: String): Transition = ReturnRequestScreen.createTransition(context, purchaseId)
}
