/*
 * Parcelable listing field holding id, name, a required flag and a nested Element; writeToParcel
 * and the Parcel constructor serialise these four in the same fixed order, and CREATOR rebuilds
 * instances from a Parcel.
 */
package com.brimerio.android.domain.model.taxonomy;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One listing field: name is the item-property key it writes, element describes how it is shown.
 */
public class Property implements Parcelable {

    public String id;
    public String name;
    public boolean required;
    public Element element;

    public Property() {
    }

    protected Property(Parcel in) {
        // The read order must match writeToParcel.
        id = in.readString();
        name = in.readString();
        // The flag travels as one byte: writeToParcel puts 1 or 0, and any nonzero byte reads as
        // true.
        required = in.readByte() != 0;
        // Element's class loader lets the Parcel find the Element class when rebuilding the nested
        // object.
        element = in.readParcelable(Element.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeByte((byte) (required ? 1 : 0));
        dest.writeParcelable(element, flags);
    }

    @Override
    public String toString() {
        // The nested element is left out of the text.
        return "Property{id='" + id + "', name='" + name + "', required=" + required + "}";
    }

    public static final Parcelable.Creator<Property> CREATOR =
        new Parcelable.Creator<Property>() {
            @Override
            public Property createFromParcel(Parcel in) {
                return new Property(in);
            }

            @Override
            public Property[] newArray(int size) {
                return new Property[size];
            }
        };
}
