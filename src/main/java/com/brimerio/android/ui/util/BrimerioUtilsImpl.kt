/*
 * Implements BrimerioUtils by forwarding each call: title cleanup goes to Utils, the seller check
 * goes to madaluxeIsEnabled with a fixed third argument, and parsing goes to Gson.
 */
package com.brimerio.android.ui.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brimerio.android.service.Db
import com.brimerio.android.util.Utils
import com.brimerio.android.util.madaluxeIsEnabled

import java.util.HashMap

class BrimerioUtilsImpl : BrimerioUtils {
    override fun removeBrandFromTitle(db: Db, title: String, brand: String): String = Utils.removeBrandFromTitle(db, title, brand)

    override fun madaluxeIsEnabledForSellerId(madaluxeIsEnabled: Boolean, sellerId: String) = madaluxeIsEnabled(madaluxeIsEnabled, sellerId, "8961272")

    /**
     * If Gson returns null, for example when the input is JSON null, the !! throws
     * NullPointerException.
     */
    override fun parseConditionList(list: String) = Gson().fromJson<HashMap<String, String>>(list, object : TypeToken<HashMap<String, String>>() {}.type)!!


}
