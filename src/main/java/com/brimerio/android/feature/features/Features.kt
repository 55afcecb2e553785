/*
 * Holds the parsed features block, checks a feature's time window, maps a backend response to
 * Config and reads a stream as text.
 */
package com.brimerio.android.feature.features

import arrow.core.Try
import com.google.gson.annotations.SerializedName
import java.io.InputStream

import org.threeten.bp.ZonedDateTime

data class Features(
    @SerializedName("madaluxe_header_nav") val madaluxeHeaderNav: Feature? = null)

/**
 * @param now the current date time
 *
 * @receiver Feature
 */
fun Feature.isEnabled(now: ZonedDateTime): Boolean {
    /**
     * The start is exclusive, so at exactly startTime the feature is still off, and a missing
     * bound never restricts.
     */
    val hasStarted = when {
        startTime != null -> now.isAfter(startTime)
        else -> true
    }

    val hasEnded = when {
        endTime != null -> !now.isAfter(endTime)
        else -> true
    }

    return hasStarted && hasEnded
}

internal val ConfigResponse.config: Config
    get() = Config(this.lastModified, this.features, this.version)

internal fun InputStream.readText(): Try<String> = Try { this.bufferedReader().use { it.readText() } }
