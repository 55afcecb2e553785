package com.brimerio.android.ui.util

import com.brimerio.android.service.Db

import java.util.HashMap

import kotlin.ReplaceWith

interface BrimerioUtils {
    /**
     * @param title: The string to remove brand from
     * @param brand: the brand to remove
     * uses Utils.removeBrandFromTitle
     */
    @Deprecated(replaceWith = ReplaceWith("Call Utils.removeBrandFromTitle() instead"),
            message = "Revert this. Stub Utils.removeBrandFromTitle() if possible. If not, and instead stub the db object + TextUtils.isEmpty()")
    fun removeBrandFromTitle(db: Db, title: String, brand: String): String

    fun madaluxeIsEnabledForSellerId(madaluxeIsEnabled: Boolean, sellerId: String): Boolean

    /**
     * Expects a JSON object whose keys and values are all strings.
     */
    fun parseConditionList(list: String): HashMap<String, String>

}
