// Stand-in for the App Indexing API's Thing (play-services-appindexing, not served here), built by
// service/AppIndex.
package com.google.android.gms.appindexing;

import android.net.Uri;

public final class Thing {
    public final String id, name, description;
    public final Uri url;

    Thing(String id, String name, String description, Uri url) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.url = url;
    }

    public static final class Builder {
        private String id, name, description;
        private Uri url;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setUrl(Uri url) {
            this.url = url;
            return this;
        }

        public Thing build() {
            return new Thing(id, name, description, url);
        }
    }
}
