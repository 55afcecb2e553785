/*
 * Wraps an email, payment method data and a shipping address as a Parcelable and exposes the
 * payment token. The parcel holds the email string first. Each nested object then gets an int
 * flag, 0 for null or 1 followed by that object's own fields.
 */
package com.brimerio.android.feature.googlepay

import android.os.Parcel
import android.os.Parcelable

data class TGooglePayPaymentData(
    val email: String? = null,
    val paymentMethodData: PaymentMethodData? = null,
    val shippingAddress: ShippingAddress? = null
) : Parcelable {

    val token: String? get() = paymentMethodData?.tokenizationData?.token
    /**
     * This is false for a null anywhere in the chain or for a whitespace-only token, since "  "
     * trims to "".
     */
    val hasToken: Boolean
        get() {
            val value = paymentMethodData?.tokenizationData?.token?.trim()
            return !value.isNullOrEmpty()
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TGooglePayPaymentData> =
            object : Parcelable.Creator<TGooglePayPaymentData> {
                override fun createFromParcel(parcel: Parcel) =
                    TGooglePayPaymentData(
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else PaymentMethodData.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else ShippingAddress.CREATOR.createFromParcel(parcel)
                    )

                override fun newArray(size: Int) = arrayOfNulls<TGooglePayPaymentData>(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        if (paymentMethodData == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            paymentMethodData.writeToParcel(parcel, flags)
        }
        if (shippingAddress == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            shippingAddress.writeToParcel(parcel, flags)
        }
    }
}
