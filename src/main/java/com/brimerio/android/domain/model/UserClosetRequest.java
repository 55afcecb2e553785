/*
 * Immutable request saying which closet sections to load and how many entries of each. It is built
 * through an AutoParcel builder that takes one nested limit object per section. Racks and
 * Favorites carry only a limit, while Followers and Following add an itemsLimit beside it. The
 * nested holders are plain mutable classes with public fields, unlike the outer value, so their
 * limits can still change after they are passed to the builder.
 */
package com.brimerio.android.domain.model;

import auto.parcel.AutoParcel;

@AutoParcel
public abstract class UserClosetRequest extends Request {

    /**
     * Only construction path, because the concrete class and its Builder come from AutoParcel.
     */
    public static Builder builder() {
        return new AutoParcel_UserClosetRequest.Builder();
    }

    public abstract Racks racks();

    public abstract Favorites favorites();

    public abstract Followers followers();

    public abstract Following following();

    @AutoParcel.Builder
    public abstract static class Builder {

        public abstract Builder racks(Racks racks);

        public abstract Builder favorites(Favorites favorites);

        public abstract Builder followers(Followers followers);

        public abstract Builder following(Following following);

        public abstract UserClosetRequest build();
    }

    /**
     * Holds a single limit, set through the constructor.
     */
    public static class Racks {

        public int limit;

        public Racks(int limit) {
            this.limit = limit;
        }
    }

    public static class Favorites {

        public int limit;

        public Favorites(int limit) {
            this.limit = limit;
        }
    }

    /**
     * Same shape as Following: a section limit together with an itemsLimit.
     */
    public static class Followers {

        public int limit;
        public int itemsLimit;

        public Followers(int limit, int itemsLimit) {
            this.limit = limit;
            this.itemsLimit = itemsLimit;
        }
    }

    public static class Following {

        public int limit;
        public int itemsLimit;

        public Following(int limit, int itemsLimit) {
            this.limit = limit;
            this.itemsLimit = itemsLimit;
        }
    }
}
