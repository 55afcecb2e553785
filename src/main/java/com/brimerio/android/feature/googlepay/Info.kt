/*
 * Carries nullable card details and network strings through a Parcel. writeToParcel writes the two
 * strings in field order, and CREATOR reads them back in that same order, so the two sides must
 * stay aligned.
 */
package com.brimerio.android.feature.googlepay

import android.os.Parcel
import android.os.Parcelable

data class Info(val cardDetails: String? = null, val cardNetwork: String? = null) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(cardDetails)
    parcel.writeString(cardNetwork)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<Info> {
    override fun createFromParcel(parcel: Parcel): Info {
      return Info(parcel.readString(), parcel.readString())
    }

    override fun newArray(size: Int): Array<Info?> {
      return arrayOfNulls(size)
    }
  }
}
