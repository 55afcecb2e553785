/*
 * Carries a Google Pay payment method's description and email through Android Parcels.
 * writeToParcel writes description then email, and CREATOR reads the two strings back in that same
 * order to rebuild the object.
 */
package com.brimerio.android.feature.googlepay

import android.os.Parcel
import android.os.Parcelable

/**
 * The most basic payment info from Google Pay (payment method description and the email tied to it)
 */
data class GooglePayPaymentMethod(val description: String, val email: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GooglePayPaymentMethod> =
                object : Parcelable.Creator<GooglePayPaymentMethod> {
                    // The read order must match writeToParcel. Swapping either side would silently
                    // swap description and email, and the !! throws if a null string is read.
                    override fun createFromParcel(parcel: Parcel) = GooglePayPaymentMethod(
                            parcel.readString()!!,
                            parcel.readString()!!
                    )
                    override fun newArray(size: Int) = arrayOfNulls<GooglePayPaymentMethod>(size)
                }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(description)
            writeString(email)
        }
    }
}
