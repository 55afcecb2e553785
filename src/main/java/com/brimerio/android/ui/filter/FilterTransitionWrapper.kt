/*
 * Routing contract for the filter category, designer and size screens;
 * DefaultFilterTransitionWrapper implements it via each screen's createTransition.
 */
package com.brimerio.android.ui.filter

import android.content.Context

import com.brimerio.android.service.Filter
import com.brimerio.android.ui.framework.Transition

interface FilterTransitionWrapper {
    fun toFilterCategoryScreen(context: Context, tag: Filter.Category): Transition
    fun toFilterDesignerScreen(context: Context): Transition
    fun toFilterSizeScreen(context: Context, tag: String): Transition
}
