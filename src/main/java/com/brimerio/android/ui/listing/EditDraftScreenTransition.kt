/*
 * Declares the screens the draft-editing flow can route to, a listing or a profile rack, on top of
 * the shared ScreenTransition contract.
 */
package com.brimerio.android.ui.listing

import android.content.Context

import com.brimerio.android.ui.framework.Transition
import com.brimerio.android.ui.util.ScreenTransition

interface EditDraftScreenTransition : ScreenTransition {
    fun toListingScreen(context: Context, itemId: String, previous: Transition?, shouldAppearOver: Boolean, isCreating: Boolean): Transition
    fun toProfileRackScreen(context: Context, title: String, userId: String, type: String): Transition
}
