/*
 * Builds the app-scoped HTTP stack for Dagger: an OkHttpClient, a RestAdapter that sends through
 * it, and the Brimerio proxy created from that adapter, so Dagger builds them in that order. Both
 * the RestAdapter request interceptor and the OkHttp network interceptor add the same identifying
 * headers to each call. Each reads the shared Authentication at that moment, so the token and
 * user-id headers appear only while those values are non-null. An HTTP 406 is passed to
 * Authentication and returned as NotAcceptableHttpException, and every other failure is wrapped in
 * a plain Exception.
 */
package com.brimerio.android.internal.di.modules

import android.content.Context
import android.os.Build
import com.squareup.okhttp.Cache
import com.squareup.okhttp.Interceptor
import com.squareup.okhttp.OkHttpClient
import com.squareup.okhttp.internal.Version
import com.brimerio.android.BuildConfig
import com.brimerio.android.domain.Brimerio
import com.brimerio.android.internal.di.scopes.AppScope
import com.brimerio.android.service.Authentication
import com.brimerio.android.util.GsonUtils
import com.brimerio.android.util.BrimerioEnvironment
import dagger.Module
import dagger.Provides
import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit
import retrofit.RestAdapter
import retrofit.RetrofitError
import retrofit.client.OkClient
import retrofit.converter.GsonConverter
import timber.log.Timber

/**
 * Builds the app-scoped HTTP stack: one OkHttpClient, one RestAdapter on top of it, and the
 * Brimerio API proxy.
 */
@Module
class BrimerioModule {

  companion object {

    const val HEADER_KEY_API_KEY = "apikey"
    const val HEADER_KEY_USER_AGENT = "User-Agent"

    const val HEADER_KEY_DEVICE_ID = "X-brimerio-deviceId"
    const val HEADER_KEY_APP_VERSION = "X-brimerio-app-version"
    const val HEADER_KEY_PLATFORM = "X-brimerio-platform"
    const val HEADER_KEY_TIMESTAMP = "X-brimerio-timestamp"
    const val HEADER_KEY_USER_TOKEN = "X-brimerio-user-token"
    const val HEADER_KEY_USER_ID = "X-brimerio-userId"
    const val HEADER_KEY_CONNECTION = "Connection"

    const val HEADER_VALUE_PLATFORM = "android"
    /**
     * Only the network interceptor sends this value, and it asks the server to close the
     * connection after each response rather than keep it alive.
     */
    const val HEADER_VALUE_CONNECTION = "close"

    // The trailing "%s" is filled with the OkHttp user agent per request
    val USER_AGENT_FORMAT = StringBuilder()
        .append("Brimerio/")
        .append(BuildConfig.VERSION_NAME)
        .append(" (")
        .append(BuildConfig.APPLICATION_ID)
        .append("; build: ")
        .append(BuildConfig.VERSION_CODE)
        .append("; Android: ")
        .append(Build.VERSION.SDK_INT)
        .append("; Device: ")
        .append(Build.MANUFACTURER)
        .append(" ")
        .append(Build.MODEL)
        .append(") %s")
        .toString()
  }

  @Provides
  @AppScope
  fun provideRestAdapter(okHttpClient: OkHttpClient, auth: Authentication, brimerioEnvironment: BrimerioEnvironment): RestAdapter {
    // With log level NONE, the Timber logger set next receives no request logging unless the level
    // is raised.
    return RestAdapter.Builder()
        .setClient(OkClient(okHttpClient))
        .setLogLevel(RestAdapter.LogLevel.NONE)
        .setLog { message -> Timber.v(message) }
        .setEndpoint(brimerioEnvironment.endpoint)
        .setRequestInterceptor({ request ->
          val userAgent = String.format(Locale.US, USER_AGENT_FORMAT, Version.userAgent())

          request.addHeader(HEADER_KEY_API_KEY, BuildConfig.BRIMERIO_API_KEY)
          request.addHeader(HEADER_KEY_USER_AGENT, userAgent)

          request.addHeader(HEADER_KEY_DEVICE_ID, auth.deviceId)
          request.addHeader(HEADER_KEY_APP_VERSION, BuildConfig.VERSION_CODE.toString())
          request.addHeader(HEADER_KEY_PLATFORM, HEADER_VALUE_PLATFORM)
          request.addHeader(HEADER_KEY_TIMESTAMP, auth.timestamp)

          // These values are copied into locals so that each null check and its addHeader call use
          // a single read of the Authentication value.
          val token = auth.token
          val userId = auth.userId

          if (token != null) {
            request.addHeader(HEADER_KEY_USER_TOKEN, token)
          }
          if (userId != null) {
            request.addHeader(HEADER_KEY_USER_ID, userId)
          }
        })
        .setErrorHandler { cause ->
          if (cause.kind == RetrofitError.Kind.HTTP) {
            val response = cause.response
            if (response != null) {
              // Only a 406 gets the dedicated exception, and Authentication sees it through
              // handleError before it goes back to the caller.
              if (response.status == 406) {
                Timber.e("406 with url: %s", cause.url)
                val e = Brimerio.NotAcceptableHttpException(cause)
                auth.handleError(e)
                return@setErrorHandler e
              }
            }
          }
          // Network errors, conversion errors and HTTP errors with any other status end here,
          // wrapped with the RetrofitError as their cause.
          Exception(cause)
        }
        .setConverter(GsonConverter(GsonUtils.gson()))
        .build()
  }

  @Provides
  @AppScope
  fun provideBrimerio(restAdapter: RestAdapter): Brimerio {
    // AppScope keeps this single proxy, and every call it makes goes through the adapter's
    // interceptor, error handler and Gson converter.
    return restAdapter.create(Brimerio::class.java)
  }

  @Provides
  @AppScope
  fun provideOkHttpClient(context: Context, auth: Authentication): OkHttpClient {
    val cacheDirectory = File(context.getCacheDir(), "http")
    // 2 * 1024 * 1024 = 2,097,152 bytes of responses are kept in the "http" folder under the app's
    // cache directory.
    val cacheSize = (2 * 1024 * 1024).toLong() // 2MB

    val cache = Cache(cacheDirectory, cacheSize)

    val client = OkHttpClient()
    client.setCache(cache)

    client.setConnectTimeout(30, TimeUnit.SECONDS)
    client.setReadTimeout(30, TimeUnit.SECONDS)
    // As a network interceptor it sees the request actually sent, after the RestAdapter
    // interceptor has run. Its header() calls therefore replace any same-named values added there.
    client.networkInterceptors().add(Interceptor { chain ->
      val userAgent = String.format(Locale.US, USER_AGENT_FORMAT, Version.userAgent())

      val requestBuilder = chain.request().newBuilder()
          .header("User-Agent", userAgent)

          .header(HEADER_KEY_API_KEY, BuildConfig.BRIMERIO_API_KEY)

          .header(HEADER_KEY_DEVICE_ID, auth.deviceId)
          .header(HEADER_KEY_APP_VERSION, BuildConfig.VERSION_CODE.toString())
          .header(HEADER_KEY_PLATFORM, HEADER_VALUE_PLATFORM)
          .header(HEADER_KEY_TIMESTAMP, auth.timestamp)

          .header(HEADER_KEY_CONNECTION, HEADER_VALUE_CONNECTION)

      val token = auth.token
      val userId = auth.userId

      if (token != null) {
        requestBuilder.header(HEADER_KEY_USER_TOKEN, token)
      }

      if (userId != null) {
        requestBuilder.header(HEADER_KEY_USER_ID, userId)
      }

      // Sends the rebuilt request, and its response returns through the chain unchanged.
      chain.proceed(requestBuilder.build())
    })
    return client
  }
}
