package com.brimerio.android.push.appboy

import android.os.Bundle
import com.brimerio.android.push.navigation.Link

/**
 * Braze puts a campaign's key-value pairs in a bundle nested under extraKey; link keys are read
 * from there. Null when that bundle is absent.
 */
class AppboyGetLinkBundle(private val extraKey: String) : Link.GetLinkBundle {
    override fun invoke(bundle: Bundle): Bundle? = bundle.getBundle(extraKey)
}
