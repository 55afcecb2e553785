/*
 * Response model with the same optional fields as Config. The JSON key last_modified is mapped
 * onto lastModified.
 */
package com.brimerio.android.feature.features

import com.google.gson.annotations.SerializedName
import com.brimerio.android.domain.model.Response
import org.threeten.bp.ZonedDateTime

data class ConfigResponse(
    @SerializedName("last_modified") val lastModified: ZonedDateTime? = null,
    val version: String? = null,
    val features: Features? = null
) : Response()
