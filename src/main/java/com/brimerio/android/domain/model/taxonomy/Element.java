/*
 * Node in a taxonomy tree that Gson fills from JSON, mapping snake_case keys through
 * @SerializedName, and that Android passes between components as a Parcelable. An element can hold
 * nested child elements, images, a group and three Rule fields for visibility, enablement and
 * validity. The Parcel constructor reads fields in exactly the order writeToParcel writes them.
 * Children are rebuilt recursively through CREATOR, so a whole subtree travels in one parcel.
 */
package com.brimerio.android.domain.model.taxonomy;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.brimerio.android.util.ParcelUtils;

import java.util.Set;

@SuppressWarnings({"PMD.TooManyFields", "PMD.LooseCoupling"})
public class Element implements Parcelable {

    public Set<String> characteristics;
    public String title;
    public String value;
    public String hint;
    public String subject;
    @SerializedName("display_value")
    public String displayValue;
    @SerializedName("parent_value")
    public String parentValue;
    public Group group;
    public Image[] images;
    @SerializedName("overview_format")
    public String overviewFormat;
    public Rule visible;
    public Rule enabled;
    public Rule valid;
    public String description;
    public Element[] elements;

    @SerializedName("image_right")
    public String imageRight;
    public Integer column;
    public Integer row;
    public Integer order;

    public Element() {
    }

    // True only when value and displayValue are both non-null and non-empty. For example, value
    // "x" with displayValue "" counts as having no value.
    public boolean hasValue() {
        return value != null && !value.isEmpty() && displayValue != null && !displayValue.isEmpty();
    }

    // Parcel data is positional, so this sequence must match writeToParcel exactly. Reordering or
    // adding a field on one side alone makes every later field read the wrong data.
    @SuppressWarnings("unused")
    protected Element(Parcel in) {
        // Paired with ParcelUtils.writeSet, because Parcel has no direct method for a Set.
        characteristics = ParcelUtils.readSet(in);
        title = in.readString();
        value = in.readString();
        hint = in.readString();
        subject = in.readString();
        displayValue = in.readString();
        parentValue = in.readString();
        // Each Parcelable is read back with its own class loader, pairing with writeParcelable,
        // which records the object's class.
        group = in.readParcelable(Group.class.getClassLoader());
        images = in.createTypedArray(Image.CREATOR);
        overviewFormat = in.readString();
        visible = in.readParcelable(Rule.class.getClassLoader());
        enabled = in.readParcelable(Rule.class.getClassLoader());
        valid = in.readParcelable(Rule.class.getClassLoader());
        description = in.readString();
        // Recursion: each child is rebuilt through this same class's CREATOR, to whatever depth
        // the tree has.
        elements = in.createTypedArray(CREATOR);
        imageRight = in.readString();
        // Paired with ParcelUtils.writeInt for the boxed Integer fields column, row and order.
        column = ParcelUtils.readInt(in);
        row = ParcelUtils.readInt(in);
        order = ParcelUtils.readInt(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in the same order as the Parcel constructor; any field added here needs a
        // matching read at the same position there.
        ParcelUtils.writeSet(dest, characteristics);
        dest.writeString(title);
        dest.writeString(value);
        dest.writeString(hint);
        dest.writeString(subject);
        dest.writeString(displayValue);
        dest.writeString(parentValue);
        dest.writeParcelable(group, flags);
        dest.writeTypedArray(images, flags);
        dest.writeString(overviewFormat);
        dest.writeParcelable(visible, flags);
        dest.writeParcelable(enabled, flags);
        dest.writeParcelable(valid, flags);
        dest.writeString(description);
        // Children are written as a typed array, which the constructor reads back with
        // createTypedArray(CREATOR).
        dest.writeTypedArray(elements, flags);
        dest.writeString(imageRight);
        ParcelUtils.writeInt(dest, column);
        ParcelUtils.writeInt(dest, row);
        ParcelUtils.writeInt(dest, order);
    }

    // Android looks this field up by the name CREATOR to rebuild parcelled instances; the
    // constructor also uses it to rebuild child arrays.
    @SuppressWarnings({"PMD.ImplicitFunctionalInterface", "unused", "CanBeFinal"})
    public static final Parcelable.Creator<Element> CREATOR =
        new Parcelable.Creator<Element>() {
            @Override
            public Element createFromParcel(Parcel in) {
                return new Element(in);
            }

            @Override
            public Element[] newArray(int size)  {
                return new Element[size];
            }
        };
}
