/*
 * Immutable value holding a shipping address and the shippingId it applies to. AutoParcel provides
 * the concrete class and its Builder, so callers set each property on builder() and then call
 * build().
 */
package com.brimerio.android.domain.model;

import auto.parcel.AutoParcel;

@AutoParcel
public abstract class UpdateShippingRequest extends Request {

    /**
     * Only construction path, since the abstract class cannot be instantiated and the concrete
     * class comes from AutoParcel.
     */
    public static Builder builder() {
        return new AutoParcel_UpdateShippingRequest.Builder();
    }

    public abstract String name();

    public abstract String street1();

    public abstract String street2();

    public abstract String city();

    public abstract String state();

    public abstract String zip();

    public abstract String shippingId();

    @AutoParcel.Builder
    public abstract static class Builder {

        public abstract Builder name(String name);

        public abstract Builder street1(String street1);

        public abstract Builder street2(String street2);

        public abstract Builder city(String city);

        public abstract Builder state(String state);

        public abstract Builder zip(String zip);

        public abstract Builder shippingId(String shippingId);

        public abstract UpdateShippingRequest build();
    }
}
