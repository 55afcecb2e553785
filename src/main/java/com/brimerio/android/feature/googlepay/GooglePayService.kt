/*
 * Builds Google Pay request JSON and runs readiness checks and payment sheet loads through a
 * PaymentsClient. The wallet options given to the constructor fix the environment of the client
 * that createPaymentsClient returns. The companion holds stateless builders. For readiness, a
 * small JSON is parsed into an IsReadyToPayRequest, and the callback-based check is wrapped in a
 * Single that emits one GooglePayResult. For payment, a card method built on Stripe's tokenization
 * spec and the transaction info are nested into the full request, which is parsed and passed to
 * loadPaymentData.
 */
package com.brimerio.android.feature.googlepay

import android.content.Context
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.stripe.android.GooglePayConfig
import com.brimerio.android.util.formatCurrency
import io.reactivex.Single
import org.json.JSONArray
import org.json.JSONObject

/**
 * Wallet options are fixed at construction, so every client made by this instance shares one
 * environment.
 */
class GooglePayService(private val walletOptions: Wallet.WalletOptions) {

  /**
   * The three outcomes of a readiness check. GooglePayException is produced only when reading the
   * task result throws ApiException.
   */
  sealed class GooglePayResult {
    object GooglePayAvailable : GooglePayResult()
    object GooglePayUnavailable : GooglePayResult()
    object GooglePayException : GooglePayResult()
  }

  companion object {
    fun createWalletOptions(env: Int): Wallet.WalletOptions {
      return Wallet.WalletOptions.Builder().setEnvironment(env).build()
    }

    /**
     * The listener fires once the task finishes, whether it succeeded or failed. The isSuccessful
     * check short-circuits, so a failed task never reads task.result and is reported as
     * GooglePayUnavailable.
     */
    fun isReadyToPay(
      paymentsClient: PaymentsClient,
      isReadyToPayRequest: IsReadyToPayRequest,
      callback: (GooglePayResult) -> Unit
    ): Task<Boolean> {
      // Returns the task with the listener attached, so callers can also observe the raw Boolean.
      return paymentsClient.isReadyToPay(isReadyToPayRequest).addOnCompleteListener { task ->
        try {
          // A successful task can still report that Google Pay is not ready
          if (task.isSuccessful && task.result == true) {
            callback(GooglePayResult.GooglePayAvailable)
          } else {
            callback(GooglePayResult.GooglePayUnavailable)
          }
        } catch (exception: ApiException) {
          callback(GooglePayResult.GooglePayException)
        }
      }
    }

    /**
     * Emits whatever value the callback delivers; the shown paths report outcomes as values rather
     * than calling onError.
     */
    fun isReadyToPay(paymentsClient: PaymentsClient, isReadyToPayRequest: IsReadyToPayRequest): Single<GooglePayResult> {
      return Single.create { emitter ->
        isReadyToPay(paymentsClient, isReadyToPayRequest) { googlePayResult -> emitter.onSuccess(googlePayResult) }
      }
    }

    /**
     * IsReadyToPayRequest is parsed from the JSON's string form.
     */
    fun createIsReadyToPayRequest(json: JSONObject): IsReadyToPayRequest {
      return IsReadyToPayRequest.fromJson(json.toString())
    }

    /**
     * Builds the readiness request from only the accepted auth methods and card networks.
     */
    private fun isReadyToPayRequestJson(): JSONObject {
      return JSONObject()
        .put(
          "allowedAuthMethods", JSONArray()
            .put("PAN_ONLY")
            .put("CRYPTOGRAM_3DS")
        )
        .put(
          "allowedCardNetworks", JSONArray()
            .put("AMEX")
            .put("MASTERCARD")
            .put("VISA")
            .put("DISCOVER")
        )
    }

    /**
     * Targets API version 2.0 and requires an email address and a shipping address limited to the
     * US.
     */
    private fun createPaymentDataRequestJson(
      cardPaymentMethod: JSONObject,
      transactionInfo: JSONObject
    ): JSONObject {
      return JSONObject()
        .put("apiVersion", 2)
        .put("apiVersionMinor", 0)
        .put("merchantInfo", JSONObject().put("merchantName", "Sample Outlet Co."))
        .put("allowedPaymentMethods", JSONArray().put(cardPaymentMethod))
        .put("transactionInfo", transactionInfo)
        .put("emailRequired", true)
        .put("shippingAddressRequired", true)
        .put(
          "shippingAddressParameters", JSONObject()
            .put("allowedCountryCodes", JSONArray().put("US"))
        )
    }

    private fun createCardPaymentMethodJson(tokenizationSpecification: JSONObject): JSONObject {
      return JSONObject()
        .put("type", "CARD")
        .put(
          "parameters", JSONObject()
            .put("allowedAuthMethods", JSONArray()
              .put("PAN_ONLY")
              .put("CRYPTOGRAM_3DS")
            )
            .put("allowPrepaidCards", true)
            .put("allowedCardNetworks", JSONArray()
              .put("AMEX")
              .put("DISCOVER")
              .put("JCB")
              .put("MASTERCARD")
              .put("VISA")
            )
        )
        .put("tokenizationSpecification", tokenizationSpecification)
    }

    /**
     * The price string comes from formatCurrency, with the currency fixed to USD.
     */
    private fun createTransactionInfoJson(estimatedTotalPrice: Double): JSONObject {
      return JSONObject()
        .put("totalPrice", formatCurrency(estimatedTotalPrice))
        // Sales tax is not included yet, so the total is only estimated
        .put("totalPriceStatus", "ESTIMATED")
        .put("currencyCode", "USD")
    }

    /**
     * Stripe's GooglePayConfig supplies the gateway tokenization spec that the card method needs.
     */
    private fun createTokenizationSpecificationJson(context: Context): JSONObject =
      GooglePayConfig(context).tokenizationSpecification

    /**
     * Nests the card method and transaction info into the full request, then parses its string
     * into a PaymentDataRequest.
     */
    fun createPaymentDataRequestJson(context: Context, estimatedTotalPrice: Double): PaymentDataRequest {
      return PaymentDataRequest.fromJson(
        createPaymentDataRequestJson(
          createCardPaymentMethodJson(createTokenizationSpecificationJson(context)),
          createTransactionInfoJson(estimatedTotalPrice)
        ).toString()
      )
    }
  }

  fun createPaymentsClient(context: Context): PaymentsClient {
    return Wallet.getPaymentsClient(context, walletOptions)
  }

  /**
   * Declared as a member extension, so it can be called only where a GooglePayService is in scope
   * as a receiver.
   */
  fun PaymentsClient.isReadyToPay(): Single<GooglePayResult> {
    val isReadyToPayRequestJson = isReadyToPayRequestJson()
    return Companion.isReadyToPay(this, Companion.createIsReadyToPayRequest(isReadyToPayRequestJson))
  }

  /**
   * The inner call resolves to PaymentsClient's own loadPaymentData, which takes a
   * PaymentDataRequest, so it does not recurse into this extension.
   */
  fun PaymentsClient.loadPaymentData(context: Context, estimatedTotalPrice: Double): Task<PaymentData> {
    return this.loadPaymentData(createPaymentDataRequestJson(context, estimatedTotalPrice))
  }
}
