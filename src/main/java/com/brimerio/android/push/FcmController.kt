package com.brimerio.android.push

/**
 * Abstraction over google FCM for use within our application
 */
interface FcmController {

    /**
     * Suspends until the current registration token is available.
     */
    suspend fun getToken() : String

    suspend fun deleteToken()

}
