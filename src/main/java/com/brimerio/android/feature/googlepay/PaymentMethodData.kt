/*
 * Parcels payment method data, writing the nested Info and TokenizationData inline in the same
 * Parcel. The read order in CREATOR must mirror the write order exactly, or later fields are read
 * from the wrong bytes.
 */
package com.brimerio.android.feature.googlepay

import android.os.Parcel
import android.os.Parcelable

data class PaymentMethodData(val description: String? = null,
                             val info: Info? = null,
                             val tokenizationData: TokenizationData? = null,
                             val type: String? = null) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(description)
    // Each nullable nested object is preceded by an int flag, 0 for null and 1 for present, so the
    // reader knows whether to parse it.
    if (info == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      info.writeToParcel(parcel, flags)
    }
    if (tokenizationData == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      tokenizationData.writeToParcel(parcel, flags)
    }
    parcel.writeString(type)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<PaymentMethodData> {
    /**
     * Reads in write order. A flag of 0 yields null, and any other value parses the nested object
     * from the current parcel position.
     */
    override fun createFromParcel(parcel: Parcel): PaymentMethodData {
      return PaymentMethodData(
        parcel.readString(),
        if (parcel.readInt() == 0) null else Info.createFromParcel(parcel),
        if (parcel.readInt() != 0) TokenizationData.CREATOR.createFromParcel(parcel) else null,
        parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<PaymentMethodData?> {
      return arrayOfNulls(size)
    }
  }
}
