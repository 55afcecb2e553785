package com.brimerio.android.feature.features

import android.content.res.Resources
import arrow.core.Try

/**
 * ResourceReader takes in a config JSON resource that was shipped in the app's code base
 * (so now in the APK file) that defaults the features.  These are the "shipped-in" defaults.
 */
class ResourceReader(
        private val configJsonResourceId: ResourceId,
        private val resources: Resources
) {

    /**
     * Reads the json given in the constructor and returns it as a String.
     */
    fun getShippedConfigJson(): Try<String> {
        // openRawResource runs outside the Try, so a missing resource throws NotFoundException.
        // readText closes the stream and wraps read failures.
        return resources.openRawResource(configJsonResourceId.value).readText()
    }
}
