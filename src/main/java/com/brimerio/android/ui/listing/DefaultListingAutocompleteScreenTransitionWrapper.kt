/*
 * Default implementation that builds the listing autocomplete Transition by delegating straight to
 * ListingAutocompleteScreen.createTransition.
 */
package com.brimerio.android.ui.listing

import android.content.Context

import com.brimerio.android.domain.model.taxonomy.Property

class DefaultListingAutocompleteScreenTransitionWrapper: ListingAutocompleteScreenTransitionWrapper {
    /**
     * The nullable arguments reach the screen factory unchecked.
     */
    override fun createListingAutocompleteScreenTransition(context: Context?, draftId: String?, property: Property?, create: Boolean): com.brimerio.android.ui.framework.Transition {
        return ListingAutocompleteScreen.createTransition(context, draftId, property, create)
    }
}
