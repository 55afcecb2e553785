/*
 * Declares the environment settings the app reads: service URLs, API keys, an optional custom name
 * and a selected environment index. Implementations either persist these values or hold them
 * fixed, and the index is turned into a Type through toType.
 */
package com.brimerio.android.util

interface BrimerioEnvironment {
  var url: String
  var endpoint: String
  var imageEndpoint: String
  var stripeKey: String
  var appBoyApiKey: String
  var customName: String?
  val isInitialized: Boolean
  var selectedEnvironment: Int

  enum class Type {
    Live,
    Stage,
    Development,
    QA,
    Custom;

    companion object {
      fun toType(value: Int): Type {
        // Picks the constant whose ordinal equals value and falls back to Live when none matches,
        // so 3 gives QA while -1 or Int.MIN_VALUE give Live.
        val type = Type.values().filter { it.ordinal == value }.takeIf { it.isNotEmpty() }?.get(0) ?: Live
        return type
      }
    }
  }

  companion object {
    const val SHARED_PREFERENCES_NAME = "Brimerio Environment Shared Preferences†"
  }
}
