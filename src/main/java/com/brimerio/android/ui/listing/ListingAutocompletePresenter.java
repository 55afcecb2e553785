/*
 * Drives the autocomplete screen for one taxonomy property of a listing draft. Typed queries go to
 * the taxonomy autocomplete service, and the suggestions come back as view rows; a chosen row is
 * written into the draft, which is then saved. search fetches on the network scheduler and
 * delivers on the UI scheduler, and each call replaces the previous search. lastQuery keeps the
 * text, so a reattached view repeats the same search. The search subscription ends when the view
 * detaches, but the select/save subscription is cancelled only in onDestroy, so a save already
 * started is not cut off by a detach.
 */
package com.brimerio.android.ui.listing;

import android.content.Context;
import android.text.TextUtils;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.domain.model.Response;
import com.brimerio.android.domain.model.TaxonomyAutocompleteResponse;
import com.brimerio.android.domain.model.taxonomy.Property;
import com.brimerio.android.service.Listing;
import com.brimerio.android.taxonomy.ItemProperties;
import com.brimerio.android.ui.framework.Presenter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;

import rx.Subscription;

import timber.log.Timber;

public class ListingAutocompletePresenter extends Presenter<ListingAutocompleteView> {
    /**
     * Maximum number of suggestions requested from the autocomplete service per query.
     */
    static final int AUTOCOMPLETE_RESULTS = 10;

    @Inject Context context;
    @Inject Brimerio brimerio;
    @Inject Scheduler scheduler;
    @Inject Listing listing;

    String draftId;
    Property property;
    /**
     * When true, a query that matches no suggestion (ignoring case) is offered as an extra Create
     * row so a new value can be entered.
     */
    boolean create;

    /**
     * Last text passed to search, including empty or null; onViewAttached replays it so a rebuilt
     * view shows the same results.
     */
    String lastQuery;
    /**
     * Holds only the latest search; a new search unsubscribes this one before replacing it.
     */
    Subscription searchSubscription;
    Subscription selectSubscription;

    public ListingAutocompletePresenter(String draftId, Property property, boolean create) {
        this.draftId = draftId;
        this.property = property;
        this.create = create;
    }

    @Override protected void onViewAttached(ListingAutocompleteView view) {
        // property.element must be non-null here, or attaching throws.
        getView().setHint(property.element.hint);

        // On the first attach lastQuery is still null, so this only clears the view.
        search(this.lastQuery);
    }

    @Override protected void onViewDetached() {
        // Only the search is cancelled; a pending select keeps running until onDestroy.
        if(searchSubscription != null) searchSubscription.unsubscribe();
    }

    @Override protected void onDestroy() {
        if(selectSubscription != null) selectSubscription.unsubscribe();
    }

    /**
     * Every query unsubscribes the previous search, so a slow earlier response cannot overwrite
     * newer results or a cleared view. An empty or null query clears the view and makes no request.
     */
    public void search(String query) {
        // Stored before the empty check, so an emptied field is also remembered and replayed as
        // empty.
        lastQuery = query;

        if(TextUtils.isEmpty(query)) {
            if(searchSubscription != null) searchSubscription.unsubscribe();
            getView().clear();
            return;
        }

        if(searchSubscription != null) searchSubscription.unsubscribe();
        // Errors, including any raised through Response.success, are only logged, so the view
        // keeps whatever rows it already shows.
        searchSubscription = brimerio
                .taxonomyAutocomplete(property.name, query, AUTOCOMPLETE_RESULTS)
                .compose(Response.<TaxonomyAutocompleteResponse>success())
                .map(response -> {
                    List<Object> list = new ArrayList<>();

                    // Holds lower-cased (Locale.US) display names for the duplicate check. With
                    // suggestions "Alpha" and "Alphabet", the query "alpha" adds no Create row,
                    // while "alp" adds Create("alp").
                    Set<String> existing = new HashSet<>();
                    for(int i=0; i<response.suggestions.length; i++) {
                        TaxonomyAutocompleteResponse.Suggestion suggestion = response.suggestions[i];
                        existing.add(suggestion.displayName.toLowerCase(Locale.US));
                        // isLast is true only for the final suggestion; for three results, index 2
                        // gets it.
                        list.add(new ListingAutocompleteView.Suggestion(suggestion.displayName,
                                suggestion.name,
                                i == response.suggestions.length - 1));
                    }

                    if(create) {
                        if (query != null && !existing.contains(query.toLowerCase(Locale.US))) {
                            // The Create row always comes after every suggestion and keeps the
                            // query's original case.
                            list.add(new ListingAutocompleteView.Create(query));
                        }
                    }

                    return list;
                })
                .subscribeOn(scheduler.network())
                .observeOn(scheduler.ui())
                .subscribe(getView()::set, e -> {
                    Timber.e(e, "Failed to retrieve autocomplete suggestions");
                });
    }

    /**
     * A Suggestion supplies both display text and a name. Any other argument is handled as a
     * Create row: its text becomes the value and the name stays null.
     */
    public void select(Object suggestionOrCreate) {
        String displayName;
        String name = null;

        if(suggestionOrCreate instanceof ListingAutocompleteView.Suggestion) {
            displayName = ((ListingAutocompleteView.Suggestion) suggestionOrCreate).displayName;
            name = ((ListingAutocompleteView.Suggestion) suggestionOrCreate).name;
        } else {
            displayName = ((ListingAutocompleteView.Create) suggestionOrCreate).text;
        }

        // Final copies so the lambdas below can capture them.
        final String value = displayName;
        final String slug = name;

        // The draft is edited on the UI scheduler and then passed to listing.save. switchMap drops
        // an unfinished save if the draft stream emits again.
        selectSubscription = listing.draft(draftId)
                .observeOn(scheduler.ui())
                .doOnNext(draft -> {
                    ItemProperties itemProperties = draft.getItemProperties();
                    itemProperties.set(property.name, value);

                    // Only the brand property also stores the suggestion name under "brand-slug".
                    // A Create row has no slug, so nothing extra is written for it.
                    if("brand".equals(property.name) && slug != null) {
                        itemProperties.set("brand-slug", slug);
                    }
                })
                .switchMap(listing::save)
                .observeOn(scheduler.ui())
                .subscribe(draft -> {
                    // Reached only after the save succeeds; on failure the screen stays open and
                    // the error is logged.
                    getView().back();
                }, e -> Timber.e(e, "Failed to set suggestion and save draft"));
    }
}
