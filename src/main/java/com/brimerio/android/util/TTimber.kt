/*
 * Each public method fixes a log priority and forwards to log. log returns without building the
 * message when no Timber tree is planted. Otherwise it sets the optional tag and logs the built
 * string together with the optional throwable.
 */
package com.brimerio.android.util

import android.util.Log
import timber.log.Timber

/**
 * Timber with lazy messages: the lambda runs only when a tree is planted. tag, when given, tags the
 * one call.
 */
object TTimber {

    fun v(tag: String? = null, throwable: Throwable? = null, message: () -> String) =
        log(Log.VERBOSE, tag, throwable, message)

    fun d(tag: String? = null, throwable: Throwable? = null, message: () -> String) =
        log(Log.DEBUG, tag, throwable, message)

    fun i(tag: String? = null, throwable: Throwable? = null, message: () -> String) =
        log(Log.INFO, tag, throwable, message)

    fun w(tag: String? = null, throwable: Throwable? = null, message: () -> String) =
        log(Log.WARN, tag, throwable, message)

    fun e(tag: String? = null, throwable: Throwable? = null, message: () -> String) =
        log(Log.ERROR, tag, throwable, message)

    /**
     * This logs an error with a throwable and no tag; the lambda stays last, so it can be passed
     * as a trailing block.
     */
    fun e(t: Throwable, message: () -> String) = log(Log.ERROR, null, t, message)

    fun wtf(tag: String? = null, throwable: Throwable? = null, message: () -> String) =
        log(Log.ASSERT, tag, throwable, message)

    private fun log(priority: Int, tag: String?, throwable: Throwable?, message: () -> String) {
        if (Timber.treeCount() == 0) return
        // Timber.tag applies only to the next log call, so it has to come right before Timber.log.
        if (tag != null) Timber.tag(tag)
        Timber.log(priority, throwable, message())
    }
}
