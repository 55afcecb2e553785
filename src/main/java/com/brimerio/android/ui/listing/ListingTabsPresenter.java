/*
 * Presents a taxonomy element's children as tabs whose options fill a pair of draft properties. On
 * attach it loads the draft's item properties, builds the tabs once and picks the tab that matches
 * the draft's current value, then shows the element's subject as the title. Choosing an option
 * through select writes both properties to the draft, saves it and closes the view.
 */
package com.brimerio.android.ui.listing;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.model.taxonomy.Element;
import com.brimerio.android.service.Listing;
import com.brimerio.android.taxonomy.ItemProperties;
import com.brimerio.android.ui.framework.Presenter;

import javax.inject.Inject;

import rx.Subscription;
import timber.log.Timber;

public class ListingTabsPresenter extends Presenter<ListingTabsView> {

    @Inject Context context;
    @Inject Scheduler scheduler;
    @Inject Listing listing;

    Element element;
    String property;
    String draftId;

    String title;
    ListingTabsView.Tab[] tabs;
    ItemProperties itemProperties;
    Subscription saveSubscription;

    public ListingTabsPresenter(Element element, String property, String draftId) {
        this.element = element;
        this.property = property;
        this.draftId = draftId;
    }

    @Override protected void onViewAttached(ListingTabsView view) {
        setup();
        if (tabs == null) {
            createTabs();
        }

        if (title == null) {
            createTitle();
        } else {
            getView().setTitle(title = element.subject);
        }
    }

    @Override protected void onViewDetached() {
    }

    @Override protected void onDestroy() {
        if (saveSubscription != null) saveSubscription.unsubscribe();
    }

    /**
     * Blocks the calling thread until listing.draft emits, and single() fails unless exactly one
     * draft arrives.
     */
    void setup() {
        itemProperties = listing.draft(draftId)
            .map(draft -> draft.getItemProperties())
            .toBlocking()
            .single();
    }

    void createTabs() {
        if (element.elements == null) {
            Timber.e("No tabs set on parent element");
            return;
        }

        // Tab i mirrors child i, and each child's own elements become that tab's options.
        tabs = new ListingTabsView.Tab[element.elements.length];
        int initialTab = 0;
        for (int i = 0; i < element.elements.length; i++) {
            Element child = element.elements[i];
            tabs[i] = new ListingTabsView.Tab(child.title, child, child.elements);
            // The opening tab is the child whose parentValue equals the draft's current value for
            // property. With no match it stays at tab 0, and if several children match, the last
            // one wins.
            if (child.parentValue != null) {
                if (child.parentValue.equals(itemProperties.getAsString(property))) {
                    initialTab = i;
                }
            }
        }

        getView().set(tabs, initialTab);
    }

    void createTitle() {
        getView().setTitle(title = element.subject);
    }

    /**
     * Stores child.parentValue under property and the option's displayValue under the key held in
     * child.value, then saves through listing.save. switchMap drops an earlier save if the draft
     * emits again. On success the view goes back, and failures are only logged.
     */
    void select(Element child, Element option) {
        saveSubscription = listing.draft(draftId)
            .observeOn(scheduler.ui())
            .doOnNext(draft -> {
                ItemProperties properties = draft.getItemProperties();
                properties.set(property, child.parentValue);
                properties.set(child.value, option.displayValue);
            })
            .switchMap(listing::save)
            .observeOn(scheduler.ui())
            .subscribe(draft -> getView().back(),
                e -> Timber.e(e, "Failed to save draft"));
    }

    public void back() {
        getView().back();
    }

}
