/*
 * Contract between the autocomplete presenter and its screen, plus the two row types it shows. set
 * receives Suggestion and Create objects mixed in one collection, so the view must tell them apart
 * by their runtime type.
 */
package com.brimerio.android.ui.listing;

import com.brimerio.android.ui.framework.ScreenView;

import java.util.Collection;

import rx.Observable;

public interface ListingAutocompleteView extends ScreenView {
    class Suggestion {
        public String displayName;
        public String name;
        /**
         * True only for the final suggestion of a result set.
         */
        public boolean isLast;

        public Suggestion(String displayName, String name, boolean isLast) {
            this.displayName = displayName;
            this.name = name;
            this.isLast = isLast;
        }
    }

    class Create {
        public String text;

        public Create(String text) {
            this.text = text;
        }
    }

    void set(Collection<?> suggestions);
    void clear();

    void setHint(String hint);

    Observable<String> confirm(String query);
}
