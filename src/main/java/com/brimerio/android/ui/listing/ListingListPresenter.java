/*
 * Shows the sorted sub-elements of one taxonomy element and records the user's choices in a stored
 * draft. The adapter asks isSelected for each row and forwards taps to select. select either opens
 * a deeper list or table screen, toggles a value in a set when the parent is multi-choice, or
 * writes one value and moves on. Each draft edit loads the draft, changes its item properties,
 * then passes it to listing.save.
 */
package com.brimerio.android.ui.listing;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.model.taxonomy.Element;
import com.brimerio.android.service.Listing;
import com.brimerio.android.taxonomy.ItemProperties;
import com.brimerio.android.taxonomy.StringValue;
import com.brimerio.android.taxonomy.Value;
import com.brimerio.android.taxonomy.ValueSet;
import com.brimerio.android.ui.framework.Presenter;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.android.util.ListingUtils;
import com.brimerio.android.util.Utils;

import java.util.Arrays;
import java.util.Collections;

import javax.inject.Inject;

import timber.log.Timber;

public class ListingListPresenter extends Presenter<ListingListView> {

    @Inject Context context;
    @Inject Scheduler scheduler;
    @Inject Listing listing;

    /**
     * Key in the draft's item properties that choices on this screen are read from and written to.
     */
    String property;
    String draftId;
    Element element;
    /**
     * Opened after a single choice or when done is pressed, and passed on unchanged to nested list
     * screens.
     */
    Transition next;

    public ListingListPresenter(String property, String draftId, Element element, Transition next) {
        this.property = property;
        this.element = element;
        this.next = next;
        this.draftId = draftId;
    }

    @Override protected void onViewAttached(ListingListView view) {
        // A null child array is shown as an empty list rather than passed to sortElements.
        if (element.elements == null) {
            Timber.w("Element does not contain any sub elements, showing empty list");
            getView().set(Collections.emptyList());
        } else {
            getView().set(Arrays.asList(ListingUtils.sortElements(element.elements)));
        }
    }

    /**
     * Blocks the calling thread until the draft is loaded. For a StringValue the value must be
     * equal to the element's value, and for a ValueSet it must be one of the members. Elements
     * without a value, and any other value type including null, give false.
     */
    public boolean isSelected(Element element) {
        if (element.hasValue()) {
            ItemProperties itemProperties = listing.draft(draftId).toBlocking().single().getItemProperties();

            Value actual = itemProperties.get(property);
            Value expected = new StringValue(element.value);
            
            if (actual instanceof StringValue) {
                return Utils.equals(actual, expected);
            } else if (actual instanceof ValueSet) {
                for (Value value: ((ValueSet)actual).values) {
                    if (Utils.equals(value, expected)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public void select(Element element) {
        // This local shadows the field and is used only to build nested screens: a child with its
        // own value becomes the key of the deeper screen. The draft edits below always use
        // this.property.
        String property = element.value != null ?
                element.value : this.property;

        // The checks run in order, so an element marked both list and table opens a list.
        if (element.characteristics.contains("list")) {

            getView().startActivity(ListingListScreen.createTransition(context, property, draftId, element, next));

        } else if (element.characteristics.contains("table")) {

            getView().startActivity(ListingTableScreen.createTransition(context, property, element));

        } else if (element.characteristics.contains("choice") || element.characteristics.isEmpty()) {

            // Multi versus single choice depends on the parent element shown here, not on the
            // tapped row.
            if (this.element.characteristics.contains("multi")) {

                listing.draft(draftId)
                        .observeOn(scheduler.ui())
                        .doOnNext(draft -> {
                            ItemProperties itemProperties = draft.getItemProperties();

                            if (element.hasValue()) {
                                StringValue value = new StringValue(element.value);
                                StringValue key = new StringValue(this.property);

                                // A false result from addValueToSet leads to removal, so tapping a
                                // value already in the set takes it out again.
                                if (!ListingUtils.addValueToSet(itemProperties, key, value)) {
                                    ListingUtils.removeValueFromSet(itemProperties, key, value);
                                }
                            } else {
                                Timber.w("Element does not have an value " + element);
                            }

                            // A non-null parentValue replaces the whole property after the set was
                            // changed.
                            if (element.parentValue != null) {
                                itemProperties.set(this.property, element.parentValue);
                            }
                        })
                        .switchMap(listing::save)
                        .observeOn(scheduler.ui())
                        .subscribe(draft -> {
                            // The save finishes asynchronously and the screen may be gone by then,
                            // so only an attached view redraws the tapped row.
                            if (isViewAttached()) {
                                getView().update(element);
                            }
                        }, e -> {
                            Timber.e(e, "Failed to save draft");
                        });
            } else {
                // The next screen opens at once, before the draft is saved, and save failures are
                // only logged.
                getView().startActivity(next);

                listing.draft(draftId)
                        .observeOn(scheduler.ui())
                        .doOnNext(draft -> {
                            ItemProperties itemProperties = draft.getItemProperties();

                            // This overwrites any earlier value, so only one choice is held; a
                            // non-null parentValue replaces it right after.
                            draft.getItemProperties().set(this.property, element.value);

                            if (element.parentValue != null) {
                                itemProperties.set(this.property, element.parentValue);
                            }
                        })
                        .switchMap(listing::save)
                        .observeOn(scheduler.ui())
                        .subscribe(draft -> {}, e -> {
                            Timber.e(e, "Failed to save draft");
                        });
            }
        } else {
            Timber.w("Unknown characteristics element type " + element.characteristics);
        }
    }

    public void done() {
        getView().startActivity(next);
    }

    public void back() {
        getView().back();
    }
}
