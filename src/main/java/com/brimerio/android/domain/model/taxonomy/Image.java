package com.brimerio.android.domain.model.taxonomy;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An image attached to an Element. No field of it is read by the app; it is only carried along.
 */
public class Image implements Parcelable {

    public Image() {
    }

    protected Image(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Parcelable.Creator<Image> CREATOR =
        new Parcelable.Creator<Image>() {
            @Override
            public Image createFromParcel(Parcel in) {
                return new Image(in);
            }

            @Override
            public Image[] newArray(int size) {
                return new Image[size];
            }
        };
}
