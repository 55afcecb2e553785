package com.brimerio.android.ui.filter

import android.content.Context

import com.brimerio.android.service.Filter
import com.brimerio.android.ui.framework.Transition

/**
 * The default wrapper that can be used to route to the filter screens
 * Should you want to inject your own implementation simply inject an implementation of the
 * [FilterTransitionWrapper] interface.
 */
class DefaultFilterTransitionWrapper : FilterTransitionWrapper {
    /**
     * Each method only delegates to the matching screen's createTransition, passing the arguments
     * through unchanged.
     */
    override fun toFilterCategoryScreen(context: Context, tag: Filter.Category): Transition = FilterCategoryScreen.createTransition(context, tag)
    override fun toFilterDesignerScreen(context: Context): Transition = FilterDesignerScreen.createTransition(context)
    /**
     * tag is forwarded as given, with no check here for empty values.
     */
    override fun toFilterSizeScreen(context: Context, tag: String): Transition = FilterSizeScreen.createTransition(context, tag)
}
