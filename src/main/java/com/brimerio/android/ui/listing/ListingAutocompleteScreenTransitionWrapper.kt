/*
 * Contract for building the listing autocomplete Transition; every argument except create is
 * nullable, so implementations must accept nulls.
 */
package com.brimerio.android.ui.listing

import android.content.Context

import com.brimerio.android.domain.model.taxonomy.Property

interface ListingAutocompleteScreenTransitionWrapper {
    fun createListingAutocompleteScreenTransition(context: Context?, draftId: String?, property: Property?, create: Boolean): com.brimerio.android.ui.framework.Transition
}
