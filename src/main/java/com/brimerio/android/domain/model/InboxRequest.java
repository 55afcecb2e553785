/*
 * AutoParcel value type for an inbox listing query. The generated AutoParcel_InboxRequest
 * implements the abstract accessors, and builder() is the way to create an instance.
 */
package com.brimerio.android.domain.model;

import android.support.annotation.Nullable;
import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import auto.parcel.AutoParcel;

/**
 * InboxRequest
 */
@AutoParcel
public abstract class InboxRequest extends Request {

    public static final String FILTER_ALL = "all";
    public static final String FILTER_INBOX = "inbox";
    public static final String FILTER_UNREAD = "unread";
    public static final String FILTER_ARCHIVE = "archive";

    /**
     * SOURCE retention means the StringDef exists only for lint checks at compile time. At run
     * time filter is a plain String, and any text passes.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({
            FILTER_ALL,
            FILTER_INBOX,
            FILTER_ARCHIVE,
            FILTER_UNREAD
    })
    public @interface Filter {}

    @Filter
    public abstract String filter();

    @Nullable
    public abstract Integer page();

    @Nullable
    public abstract Integer numPerPage();

    public static Builder builder() {
        return new AutoParcel_InboxRequest.Builder();
    }

    @AutoParcel.Builder
    public static abstract class Builder {

        public abstract Builder filter(@Filter String filter);

        public abstract Builder page(@Nullable Integer page);

        public abstract Builder numPerPage(@Nullable Integer numPerPage);

        public abstract InboxRequest build();
    }
}
