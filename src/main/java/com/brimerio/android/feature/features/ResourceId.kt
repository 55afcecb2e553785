package com.brimerio.android.feature.features

/**
 * Represents an ID to a resource.  This is used for things like the resourceId of the
 * config json that is shipped in the app.  This ID is typically an R.raw.[something]
 * where that something is the file name of the json file stored in res/raw/
 */
@JvmInline
value class ResourceId(val value: Int)
