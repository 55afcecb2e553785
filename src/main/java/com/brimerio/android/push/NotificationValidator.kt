/*
 * Decides whether an opened-notification Intent should be handled at all.
 */
package com.brimerio.android.push

import android.content.Intent

interface NotificationValidator {
    fun isValid(intent: Intent): Boolean
}
