/*
 * Gson-mapped inbox list. Each Thread carries archived and unread flags and a Preview holding
 * sender, receiver, text, title and optional item properties. Several fields take different JSON
 * keys through SerializedName.
 */
package com.brimerio.android.domain.model;

import com.google.gson.annotations.SerializedName;

/**
 * InboxResponse
 */
public class InboxResponse extends Response {

    public Thread[] inbox;

    public static class Thread {

        public String id;
        public boolean archived;
        public Preview preview;
        public boolean unread;

        public static class Preview {

            public Participant from;
            /**
             * The preview text comes from the JSON key slug.
             */
            @SerializedName("slug")
            public String message;
            public String title;
            public Participant to;

            /**
             * Read as a long from the updatedAt key.
             */
            @SerializedName("updatedAt")
            public long updatedAtSeconds;

            public static class Participant {

                /**
                 * The JSON id key becomes userId.
                 */
                @SerializedName("id")
                public String userId;
                public String displayName;
                public String imagePath;
            }

            public Properties properties;

            public static class Properties {

                public String itemId;
            }
        }
    }
}
