/*
 * Carries a token string and its type as a Parcelable, and either value may be null.
 */
package com.brimerio.android.feature.googlepay

import android.os.Parcel
import android.os.Parcelable

data class TokenizationData(
    val token: String? = null,
    val type: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TokenizationData> = object : Parcelable.Creator<TokenizationData> {
            // Reads the token and then the type, the same order writeToParcel uses, so changing
            // the order on one side only would swap the two values.
            override fun createFromParcel(parcel: Parcel) =
                TokenizationData(parcel.readString(), parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<TokenizationData>(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeString(type)
    }
}
