/*
 * Stores each environment setting in the injected SharedPreferences under the keys in the
 * companion object. Every getter reads the stored value on each access and falls back to a
 * built-in default, so the object keeps no state of its own apart from isInitialized. Setters
 * write through the private helpers. Those helpers remove the key when given null, and after that
 * the default is returned again.
 */
package com.brimerio.android.util

import android.content.SharedPreferences

/**
 * Uses shared preferences to manage needed environment variables. Note it isn't thread safe.
 */
class BrimerioEnvironmentForDebug(private val sharedPreference: SharedPreferences) :
  BrimerioEnvironment {
  /**
   * Evaluated once when the object is built, from the value stored at that moment, so a later
   * write to selectedEnvironment does not change it.
   */
  override val isInitialized: Boolean = selectedEnvironment != Int.MIN_VALUE

  override var selectedEnvironment: Int
    get() = getSharedPreferenceInt(selectedEnvironmentLabel)
    set(value) {
      setSharedPreferenceInt(selectedEnvironmentLabel, value)
    }

  /**
   * Falls back to the same URL that BrimerioEnvironmentForRelease uses by default when nothing is
   * stored.
   */
  override var url: String
    get() = getSharedPreferenceString(urlLabel) ?: "https://www.marketplace.example"
    set(value) {
      setSharedPreferenceString(urlLabel, value)
    }

  /**
   * Has no default, so it stays null until a name is stored.
   */
  override var customName: String?
    get() = getSharedPreferenceString(customNameLabel)
    set(value) {
      setSharedPreferenceString(customNameLabel, value)
    }
  override var endpoint: String
    get() = getSharedPreferenceString(endpointLabel) ?: "https://api.marketplace.example/2.0.0"
    set(value) {
      setSharedPreferenceString(endpointLabel, value)
    }
  override var imageEndpoint: String
    get() = getSharedPreferenceString(imageEndpointLabel)
        ?: "https://images-endpoint.marketplace.example/u"
    set(value) {
      setSharedPreferenceString(imageEndpointLabel, value)
    }
  override var stripeKey: String
    get() = getSharedPreferenceString(stripeKeyLabel) ?: "STRIPE_PUBLISHABLE_KEY_PLACEHOLDER"
    set(value) {
      setSharedPreferenceString(stripeKeyLabel, value)
    }
  override var appBoyApiKey: String
    get() = getSharedPreferenceString(appBoyApiKeyLabel) ?: "APPBOY_API_KEY_PLACEHOLDER"
    set(value) {
      setSharedPreferenceString(appBoyApiKeyLabel, value)
    }

  private fun getSharedPreferenceString(key: String): String? {
    return sharedPreference.getString(key, null)
  }

  /**
   * A null value removes the key instead of storing null, so the matching getter returns its
   * default again.
   */
  private fun setSharedPreferenceString(key: String, value: String?) {
    value?.let {
      // apply() updates the in-memory preferences right away and writes them to disk in the
      // background, so the next read through this class already sees the new value.
      sharedPreference.edit().putString(key, value).apply()
    } ?: sharedPreference.edit().remove(key).apply()
  }

  // Int.MIN_VALUE means no environment has been stored yet
  private fun getSharedPreferenceInt(key: String): Int {
    return sharedPreference.getInt(key, Int.MIN_VALUE)
  }

  /**
   * The selectedEnvironment setter always passes a non-null Int, so from there the value is always
   * stored.
   */
  private fun setSharedPreferenceInt(key: String, value: Int?) {
    value?.let {
      sharedPreference.edit().putInt(key, value).apply()
    } ?: sharedPreference.edit().remove(key).apply()
  }

  /**
   * These strings are the keys in the preferences file, so renaming one makes values stored under
   * the old key unreachable.
   */
  companion object {
    private const val urlLabel = "url"
    private const val endpointLabel = "endpoint"
    private const val imageEndpointLabel = "imageEndpoint"
    private const val stripeKeyLabel = "stripeKey"
    private const val appBoyApiKeyLabel = "appBoyApiKey"
    private const val customNameLabel = "customNameKey"
    private const val selectedEnvironmentLabel = "selectedEnvironmentKey"
  }
}
