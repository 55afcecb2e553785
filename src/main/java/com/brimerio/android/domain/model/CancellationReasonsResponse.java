/*
 * Holds a list of cancellation reasons with a title, a warning text and a double earnings value.
 * Reasons form a tree: each Reason can carry a Subreasons, whose options are again Reason objects.
 * Reason and Subreasons implement Parcelable so the tree can be written to and rebuilt from an
 * Android Parcel. Each constructor that takes a Parcel reads fields in exactly the order
 * writeToParcel wrote them.
 */
package com.brimerio.android.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CancellationReasonsResponse extends Response {

    public Reasons reasons;
    public String warning;
    public double earnings;

    public static class Reasons {

        public String title;
        public Reason[] options;

        public static class Reason implements Parcelable {

            public String id;
            public String title;
            public Subreasons subReasons;

            public Reason() {
            }

            /**
             * The read order (id, title, subReasons) must match writeToParcel, or the values land
             * in the wrong fields. A null subReasons written by writeParcelable reads back as
             * null.
             */
            public Reason(Parcel in) {
                id = in.readString();
                title = in.readString();
                subReasons = in.readParcelable(Subreasons.class.getClassLoader());
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id);
                dest.writeString(title);
                dest.writeParcelable(subReasons, flags);
            }

            /**
             * Two reasons are compared by id only, so reasons with equal ids but different titles
             * or sub-reasons count as equal. A reason whose id is null never compares equal.
             */
            @Override
            public boolean equals(Object obj) {
                if(obj == null){
                    return false;
                }
                if(!(obj instanceof Reason)){
                    return false;
                }
                if(this.id == null){
                    return false;
                }

                return this.id.equals(((Reason)obj).id);
            }

            /**
             * Hashes the id alone, using 0 for null, which matches equals comparing by id.
             */
            @Override
            public int hashCode() {
                return id != null ? id.hashCode() : 0;
            }

            public static final Creator<Reason> CREATOR = new Creator<Reason>() {
                @Override
                public Reason createFromParcel(Parcel in) {
                    return new Reason(in);
                }

                @Override
                public Reason[] newArray(int size) {
                    return new Reason[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

        }

    }

    /**
     * One level of nested choices under a Reason. Its options are Reason objects, so nesting can
     * go deeper.
     */
    public static class Subreasons implements Parcelable {

        public String title;
        public Reasons.Reason[] options;

        public Subreasons() {
        }

        /**
         * readParcelableArray returns a Parcelable[], so each element is cast back to Reason. If a
         * null array was written, options stays null.
         */
        public Subreasons(Parcel in) {
            title = in.readString();
            Parcelable[] parcelables = in.readParcelableArray(Reasons.Reason.class.getClassLoader());
            if(parcelables != null){
                options = new Reasons.Reason[parcelables.length];
                for(int i = 0; i < parcelables.length; i++){
                    options[i] = (Reasons.Reason) parcelables[i];
                }
            }
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            // Writes title and then options, the order the Parcel constructor reads them. Each
            // Reason is written with its class name, so the Reason CREATOR can rebuild it.
            dest.writeParcelableArray(options, flags);
        }

        public static final Creator<Subreasons> CREATOR = new Creator<Subreasons>() {
            @Override
            public Subreasons createFromParcel(Parcel in) {
                return new Subreasons(in);
            }

            @Override
            public Subreasons[] newArray(int size) {
                return new Subreasons[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }

}
