/*
 * Gson-mapped single inbox thread with its posts; InboxCreateResponse reuses the Thread type.
 */
package com.brimerio.android.domain.model;

import com.google.gson.annotations.SerializedName;

/**
 * InboxThreadResponse
 */
public class InboxThreadResponse extends Response {

    public Thread thread;

    public static class Thread {

        public String to;
        public String id;
        /**
         * The JSON initiator key maps to from.
         */
        @SerializedName("initiator")
        public String from;
        public InboxPost[] posts;
        public Properties properties;

        public static class Properties {
            public String itemId;
        }
    }
}
