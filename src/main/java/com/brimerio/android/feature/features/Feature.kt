/*
 * Describes a feature's optional active window, with start and end times read from JSON.
 */
package com.brimerio.android.feature.features

import com.google.gson.annotations.SerializedName

import org.threeten.bp.ZonedDateTime

data class Feature(
    @SerializedName("start_time") val startTime: ZonedDateTime? = null,
    @SerializedName("end_time") val endTime:  ZonedDateTime? = null)
