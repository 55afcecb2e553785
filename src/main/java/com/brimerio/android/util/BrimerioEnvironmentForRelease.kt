/*
 * Holds the environment settings as plain constructor values, with defaults matching the debug
 * fallbacks. It reports itself initialized by default, and its default index -1 maps to Live
 * through Type.toType.
 */
package com.brimerio.android.util

data class BrimerioEnvironmentForRelease(
  override var url: String = "https://www.marketplace.example",
  override var endpoint: String = "https://api.marketplace.example/2.0.0",
  override var imageEndpoint: String = "https://images-endpoint.marketplace.example/u",
  override var stripeKey: String = "STRIPE_PUBLISHABLE_KEY_PLACEHOLDER",
  override var appBoyApiKey: String = "APPBOY_API_KEY_PLACEHOLDER",
  override var customName: String? = "",
  override var selectedEnvironment: Int = -1,
  override val isInitialized: Boolean = true
) : BrimerioEnvironment
