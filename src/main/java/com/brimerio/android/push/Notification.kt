/*
 * Holds a push notification's optional title, subtitle and two image URLs. Factory reads these
 * four values from a Bundle under the key names supplied by its Keys, so each source can use its
 * own bundle key names.
 */
package com.brimerio.android.push

import android.os.Bundle
import com.brimerio.android.util.toNullIfBlank

data class Notification(val title: String?,
                        val subtitle: String?,
                        val smallImageUrl: String?,
                        val largeImageUrl: String?) {


    interface Keys {
        val title: String
        val subtitle: String
        val smallImageUrl: String
        val largeImageUrl: String
    }

    class Factory(private val keys: Keys) {

        fun create(bundle: Bundle) = Notification(
                bundle.getString(keys.title).toNullIfBlank(),
                bundle.getString(keys.subtitle).toNullIfBlank(),
                bundle.getString(keys.smallImageUrl).toNullIfBlank(),
                bundle.getString(keys.largeImageUrl).toNullIfBlank()
        )

    }
}
