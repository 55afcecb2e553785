/*
 * Rewrites a shared Filter from search link Parameters. It clears the filter, sets the category,
 * adds type and style only when a real category was given, and then sets designer and editors'
 * pick. Because it starts with clear(), each call replaces the previous settings instead of
 * merging with them.
 */
package com.brimerio.android.push

import com.brimerio.android.push.navigation.Link.Search.Parameters
import com.brimerio.android.service.Filter
import com.brimerio.android.service.Filter.Category
import com.brimerio.android.service.Filter.Designer
import com.brimerio.android.service.Filter.EditorsPick
import com.brimerio.android.service.Filter.Style
import com.brimerio.android.service.Filter.Type
import com.brimerio.android.util.Utils

class SearchLinkFilterConfigurator(private val filter: Filter) {

    fun configure(parameters: Parameters) {

        filter.clear()

        val category = Category.valueOfCategory(parameters.category)
        val categoryPair = getFilterCategory(category)
        filter.setCategories(categoryPair.first)
        if (categoryPair.second != null) {
            configureFilterTypeAndStyle(filter, parameters.type, parameters.style, categoryPair.second!!)
        }

        configureFilterBrandAndEditorsPicks(parameters.brand, parameters.editorsPicks)
    }

    private fun configureFilterBrandAndEditorsPicks(brand: String?, editorsPicks: String?) {
        if (brand != null) {
            filter.setDesigners(Designer(brand, true))
        }

        if (editorsPicks != null) {
            filter.setEditorsPicks(EditorsPick(editorsPicks))
        }
    }

    /**
     * Category.NONE maps to (ALL, null), so the search covers all categories and type and style
     * are skipped. Any other category is used both as the filter category and as the parent of the
     * type.
     */
    private fun getFilterCategory(category: Category): Pair<Category, Category?> =
            if (category == Category.NONE) Pair(Category.ALL, null) else Pair(category, category)


    private fun configureFilterTypeAndStyle(filter: Filter, type: String?, style: String?, category: Category) {
        // A style is only applied inside the type block, so a style given without a type is
        // ignored. Both strings are unslugified before use.
        type?.let {
            val filterType = Type(category, Utils.unslugify(it))
            filter.setTypes(filterType)
            style?.let {
                filter.setStyles(Style(filterType, Utils.unslugify(it)))
            }
        }
    }
}
