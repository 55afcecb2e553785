package com.brimerio.android.feature.features

import arrow.core.Try
import org.threeten.bp.ZonedDateTime
import java.io.InputStream

/**
 * A null feature is always disabled.
 */
internal fun Feature?.isEnabled(now: ZonedDateTime): Boolean =
        if (this == null) false
        else if (this.startTime == null && this.endTime == null) true
        else {
            // The window is half-open. startTime is inclusive and endTime is exclusive, so at
            // endTime the feature is already off.
            val afterStart =
                this.startTime?.let { it == now || it.isBefore(now) } ?: true
            val beforeEnd =
                this.endTime?.let { it.isAfter(now) } ?: true
            afterStart && beforeEnd
        }

internal val ConfigResponse.config: Config
    get() = Config(this.lastModified, this.features, this.version)

internal fun InputStream.readText(): Try<String> = Try { this.bufferedReader().use { it.readText() } }
