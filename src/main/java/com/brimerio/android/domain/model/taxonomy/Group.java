/*
 * Parcelable id and title pair; equality and hashing use only id, so two groups with the same id
 * but different titles count as one key in a map or set.
 */
package com.brimerio.android.domain.model.taxonomy;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The listing card an Element belongs to. Groups are equal by id, so elements can be grouped by it.
 */
public class Group implements Parcelable {

    public String id;
    public String title;

    public Group() {
    }

    protected Group(Parcel in) {
        id = in.readString();
        title = in.readString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain Group.
        if (o == null || getClass() != o.getClass()) return false;
        Group group = (Group) o;
        // Two groups with null ids are equal.
        return id != null ? id.equals(group.id) : group.id == null;
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written id then title, the order the Parcel constructor reads them back.
        dest.writeString(id);
        dest.writeString(title);
    }

    public static final Parcelable.Creator<Group> CREATOR =
        new Parcelable.Creator<Group>() {
            @Override
            public Group createFromParcel(Parcel in) {
                return new Group(in);
            }

            @Override
            public Group[] newArray(int size) {
                return new Group[size];
            }
        };
}
