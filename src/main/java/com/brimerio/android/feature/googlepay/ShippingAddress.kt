/*
 * Holds a shipping address as ten optional strings that Gson can fill from JSON and Android can
 * pass between components as a Parcelable. writeToParcel and CREATOR must keep the same field
 * order, since a Parcel stores only a sequence of values with no field names.
 */
package com.brimerio.android.feature.googlepay

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ShippingAddress(
    val address1: String? = null,
    val address2: String? = null,
    val address3: String? = null,
    val address4: String? = null,
    val address5: String? = null,
    @SerializedName("administrativeArea")
    val state: String? = null,
    val countryCode: String? = null,
    @SerializedName("locality")
    val city: String? = null,
    val name: String? = null,
    val postalCode: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShippingAddress> = object : Parcelable.Creator<ShippingAddress> {
            // Values are read left to right in the order writeToParcel wrote them, so a field
            // added or moved in only one place shifts every later value.
            override fun createFromParcel(parcel: Parcel) = ShippingAddress(
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<ShippingAddress>(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address1)
        parcel.writeString(address2)
        parcel.writeString(address3)
        parcel.writeString(address4)
        parcel.writeString(address5)
        parcel.writeString(state)
        parcel.writeString(countryCode)
        parcel.writeString(city)
        parcel.writeString(name)
        parcel.writeString(postalCode)
    }
}
