/*
 * AutoParcel value type for starting an inbox thread. The generated AutoParcel_InboxCreateRequest
 * implements the abstract accessors, and builder() returns its Builder. MESSAGE_TYPE_* give the
 * int codes for type().
 */
package com.brimerio.android.domain.model;

import auto.parcel.AutoParcel;

/**
 * InboxCreateRequest
 */
@AutoParcel
public abstract class InboxCreateRequest extends Request {

    public static final int MESSAGE_TYPE_DEFAULT = 0; // default
    public static final int MESSAGE_TYPE_ITEM = 1;
    public static final int MESSAGE_TYPE_CART = 2;
    public static final int MESSAGE_TYPE_RETURN = 3;
    public static final int MESSAGE_TYPE_CANCEL = 4;

    public abstract String toId();

    public abstract String itemId();

    public abstract String body();

    public abstract int type();

    public static Builder builder() {
        return new AutoParcel_InboxCreateRequest.Builder();
    }

    @AutoParcel.Builder
    public static abstract class Builder {

        public abstract Builder toId(String toId);

        public abstract Builder itemId(String itemId);

        public abstract Builder body(String body);

        public abstract Builder type(int type);

        public abstract InboxCreateRequest build();
    }
}
