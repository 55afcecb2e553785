/*
 * Holds shared string keys and names for reading Appboy push data and for building the
 * notification-opened intent action.
 */
package com.brimerio.android.push.appboy

object Constants {
    const val NAME = "Appboy"
    const val BUNDLE_KEY_EXTRA = "extra"
    const val CAMPAIGN_NAME_KEY = "utm_campaign"
    const val SEARCH_PARAMETER_KEY_TITLE = "title"
    const val ITEM_ID = "itemid"

    const val APPBOY_NOTIFICATION_OPENED_SUFFIX = ".intent.APPBOY_NOTIFICATION_OPENED"
}
