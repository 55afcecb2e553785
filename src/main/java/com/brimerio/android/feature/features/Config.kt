/*
 * Holds an optional last-modified time, feature set and version.
 */
package com.brimerio.android.feature.features

import org.threeten.bp.ZonedDateTime

data class Config(
    val lastModified: ZonedDateTime? = null,
    val features: Features? = null,
    val version: String? = null
)
