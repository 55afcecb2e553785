/*
 * Presenter for the full-screen text editor. On attach it loads the draft synchronously and fills
 * the view with either text kept from an earlier pause or the property's stored string. done
 * writes the trimmed text into the draft, starts an asynchronous save and leaves the screen.
 */
package com.brimerio.android.ui.listing;

import android.text.Editable;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.model.taxonomy.Property;
import com.brimerio.android.service.Listing;
import com.brimerio.android.ui.framework.Presenter;

import javax.inject.Inject;

import rx.Subscription;

import timber.log.Timber;

public class ListingMultiTextPresenter extends Presenter<ListingMultiTextView> {

    String draftId;
    Listing.Draft draft;
    Property property;

    Editable input;

    Subscription inputSubscription;

    @Inject Scheduler scheduler;
    @Inject Listing listing;

    public ListingMultiTextPresenter(String draftId, Property property) {
        this.draftId = draftId;
        this.property = property;
    }

    @Override protected void onViewAttached(ListingMultiTextView view) {
        // toBlocking().first() holds the calling thread until the draft arrives and throws if the
        // stream ends empty.
        draft = listing.draft(draftId)
                .toBlocking()
                .first();

        getView().setInput(input == null ?
                draft.getItemProperties().getAsString(property.name) :
                input);
    }

    @Override protected void onViewDetached() {
    }

    public void setInput(Editable text) {
        input = text;
    }

    public void back() {
        getView().back();
    }

    public void done(CharSequence text) {
        draft.getItemProperties().set(property.name, text.toString().trim());

        listing.save(draft).subscribe(
                saved -> {
                },
                e -> Timber.e(e, "Failed to save draft")
        );
        // Navigation does not wait for the save; a failed save is only logged.
        getView().back();
    }
}
