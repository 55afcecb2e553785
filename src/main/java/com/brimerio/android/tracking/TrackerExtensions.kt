/*
 * Sends Google Analytics screen views, adding campaign parameters read from an optional data
 * string; app-link URLs are first unwrapped to the URL they carry.
 */
package com.brimerio.android.tracking

import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.brimerio.android.util.toNullIfBlank

import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.regex.Pattern

fun Tracker.sendScreenView(screenLabel: String, dataString: String?) {
    setScreenName(screenLabel)

    val builder = HitBuilders.ScreenViewBuilder()
    // A null or blank data string skips campaign parameters, so the hit carries only the screen
    // name.
    dataString.toNullIfBlank()?.let { url ->
        builder.setCampaignParamsFromUrl(getCampaignParamsUrl(url))
    }
    send(builder.build())
}

// Unwraps the original URL from an app link, otherwise returns the URL unchanged.
fun getCampaignParamsUrl(url: String): String {
    val regex = Pattern.compile("https?://links\\.brand\\.example/.*\\\$original_url=(.*)").toRegex()
    val findResult = regex.find(url)
    val appLinkOriginalUrl = findResult?.groups?.get(1)?.value
    return appLinkOriginalUrl?.let {
        try {
            URLDecoder.decode(it, StandardCharsets.UTF_8.name())
        } catch (e: IllegalArgumentException) {
            // Malformed percent-encoding makes decoding throw; the resulting null falls through to
            // the elvis, which returns the input URL.
            null
        }
    } ?: url
}
