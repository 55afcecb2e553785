/*
 * Drives the designer filter screen: it keeps the local designer table in sync with the brands API
 * and builds the list the view shows from that table, the category's popular brands and the
 * designers already in the filter. updateBrandsFromApi and filter each hold one subscription,
 * which is cancelled before it is replaced and when the view detaches. filter joins a database
 * search with a cached popular-brands request and a summary of the selected designers, then hands
 * the merged list to the view on the UI scheduler. toggleDesigner edits the filter's designer set
 * and reruns filter with an empty query.
 */
package com.brimerio.android.ui.filter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.domain.model.BrandsResponse;
import com.brimerio.android.domain.model.PopularBrandsResponse;
import com.brimerio.android.domain.model.Request;
import com.brimerio.android.domain.model.Response;
import com.brimerio.android.service.Db;
import com.brimerio.android.service.Filter;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.ui.framework.Presenter;
import com.brimerio.android.util.Utils;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Func1;

import timber.log.Timber;

public class FilterDesignerPresenter extends Presenter<FilterDesignerView> {
    /**
     * Names whose first character has a code above this value get an accent-stripped index key in
     * designers().
     */
    public static final int PRINTABLE_ASCII_CHARS = (char) 126;

    /**
     * Orders items by indexableDesigner. A key starting with a digit sorts before any other, and
     * two digit-led keys compare by their first digit only, so "2nd" follows "11th" and "1a" ties
     * with "10x". All other keys compare case-insensitively. Every item must be a DesignerItem
     * with a non-empty key.
     */
    private static final Comparator sortComparator = new Comparator<FilterDesignerAdapter.Item>() {
        @Override
        public int compare(FilterDesignerAdapter.Item lhs, FilterDesignerAdapter.Item rhs) {
            FilterDesignerAdapter.DesignerItem d1 = (FilterDesignerAdapter.DesignerItem) lhs;
            FilterDesignerAdapter.DesignerItem d2 = (FilterDesignerAdapter.DesignerItem) rhs;

            String s1 = d1.indexableDesigner;
            String s2 = d2.indexableDesigner;

            char c1 = s1.charAt(0);
            char c2 = s2.charAt(0);

            if (Character.isDigit(c1) && Character.isDigit(c2)) {
                return c1 < c2 ? -1 : c1 > c2 ? 1 : 0;
            } else if (Character.isDigit(c1) && !Character.isDigit(c2)) {
                return -1;
            } else if (!Character.isDigit(c1) && Character.isDigit(c2)) {
                return 1;
            } else {
                return s1.compareToIgnoreCase(s2);
            }
        }
    };

    @Inject Context context;
    @Inject UserSession userSession;
    @Inject Scheduler scheduler;
    @Inject Brimerio brimerio;
    @Inject Db db;
    @Inject Filter filter;

    /**
     * Active brand-sync pipeline; BrandsUpdateOnSubscribe also cancels it when the response brings
     * nothing new.
     */
    Subscription brandsApiSubscription;
    /**
     * Each filter call cancels the previous pipeline, so an older query's result is not delivered
     * over a newer one.
     */
    Subscription designersSubscription;
    /**
     * The popular-brands request is shared across filter calls via cache(1) and reset to null on
     * error, so the next filter retries it.
     */
    Observable<Set<FilterDesignerAdapter.DesignerItem>> popularDesigners;
    /**
     * Last list delivered to the view, kept so a reattached view gets it back without a new query.
     */
    List<FilterDesignerAdapter.Item> items = new ArrayList<>();
    SharedPreferences sharedPreferences;
    /**
     * Escaped, upper-cased search text as set by filter.
     */
    String query = "";

    /**
     * Stops delivery while no view is attached; items stay for the next attach.
     */
    @Override protected void onViewDetached() {
        if (brandsApiSubscription != null) {
            brandsApiSubscription.unsubscribe();
        }
        if (designersSubscription != null) {
            designersSubscription.unsubscribe();
        }
    }

    @Override protected void onViewAttached(FilterDesignerView view) {
        // An empty list means no result has been shown yet, so sync brands and load the full list.
        if (items.isEmpty()) {
            updateBrandsFromApi();
            filter("");
        } else {
            getView().setItems(items);
        }
    }

    public void filter(final String newQuery) {
        // Single quotes are doubled in SQL-literal style before the query reaches searchDesigners,
        // so O'Neil becomes O''NEIL; the popular-brand match undoes the doubling.
        this.query = newQuery.replace("'", "''").toUpperCase(Locale.US);
        getView().setLoading(true);

        if (designersSubscription != null) {
            designersSubscription.unsubscribe();
        }
        // Each designers result is combined with the current query, the popular brands and the
        // selected-designer summary.
        designersSubscription = designers(this.query).flatMap(designers -> {
                    if (popularDesigners == null) {
                        // doOnError sits before cache so a failed request clears the field instead
                        // of being replayed.
                        popularDesigners = popularDesigners().doOnError(e -> popularDesigners = null).cache(1);
                    }
                    return Observable.zip(
                            Observable.just(FilterDesignerPresenter.this.query),
                            popularDesigners,
                            summaryItem(),
                            (query, popularDesigners1, summaryItem) -> {
                                // Order: the summary item when anything is selected, then matching
                                // popular brands only while searching, then database designers.
                                List<FilterDesignerAdapter.Item> items = new ArrayList<>();

                                if (!summaryItem.selectedDesigners.isEmpty()) {
                                    items.add(summaryItem);
                                }

                                for (FilterDesignerAdapter.DesignerItem item : popularDesigners1) {
                                    // With an empty query every popular brand matches the prefix,
                                    // so isSelected is refreshed even though none is listed.
                                    if (item.designer.toUpperCase(Locale.US).startsWith(query.replace("''", "'"))) {
                                        item.isSelected = summaryItem.selectedDesigners.contains(item);

                                        if (!TextUtils.isEmpty(query)) {
                                            items.add(item);
                                        }
                                    }
                                }

                                for (int i = 0; i < designers.size(); i++) {
                                    FilterDesignerAdapter.DesignerItem item = designers.get(i);

                                    if (summaryItem.selectedDesigners.contains(item)) {
                                        item.isSelected = true;
                                    }

                                    // While searching, designers in the popular set are skipped
                                    // because they were already added above.
                                    if (TextUtils.isEmpty(query) || !popularDesigners1.contains(item)) {
                                        items.add(item);
                                    }
                                }

                                return items;
                            }
                    );
                })
                .subscribeOn(scheduler.network())
                .observeOn(scheduler.ui())
                .subscribe(new Subscriber<List<FilterDesignerAdapter.Item>>() {
                    @Override public void onCompleted() {
                    }

                    // An error only hides the indicator; the previous list stays on screen.
                    @Override public void onError(Throwable e) {
                        getView().setLoading(false);
                        Timber.e("Failed to filter designers");
                    }

                    // An empty full list means the brand table is still filling, so the indicator
                    // stays; an empty search result hides it.
                    @Override public void onNext(List<FilterDesignerAdapter.Item> items2) {
                        FilterDesignerView view = getView();
                        items = items2;
                        view.setItems(items2);
                        if (!items.isEmpty() || !TextUtils.isEmpty(query)) {
                            getView().setLoading(false);
                        }
                    }
                });
    }

    /**
     * Loads every designer for an empty query, otherwise searches with the query split on spaces,
     * and maps the rows to DesignerItems sorted by sortComparator. Each item's tag is a
     * Filter.Designer, which toggleDesigner requires.
     */
    public Observable<List<FilterDesignerAdapter.DesignerItem>> designers(String query) {
        Observable<List<Db.Designer>> designers;
        if (TextUtils.isEmpty(query)) {
            designers = db.fetchAllDesigners();
        } else {
            designers = db.searchDesigners(query.split(" "));
        }

        return designers.map(designers1 -> {
            List<FilterDesignerAdapter.DesignerItem> items = new ArrayList<>(designers1.size());
            FilterDesignerAdapter.DesignerItem item;

            for (int i = 0; i < designers1.size(); i++) {
                Db.Designer designer = designers1.get(i);
                item = new FilterDesignerAdapter.DesignerItem(designer.name, false);
                // A name starting with an accented E is NFD-decomposed and its combining marks
                // removed, so its key starts with a plain E and sorts among the Es.
                if (designer.name.charAt(0) > PRINTABLE_ASCII_CHARS) {
                    item.indexableDesigner = Normalizer.normalize(designer.name, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
                } else {
                    item.indexableDesigner = item.designer;
                }
                item.tag = new Filter.Designer(item.designer);

                items.add(item);
            }

            Collections.sort(items, sortComparator);

            return items;
        });
    }

    /**
     * Builds the summary row from the filter's designers: their names go through
     * db.aliasesToDesigners, and each resolved designer is matched back to its filter entry by
     * slug to copy the lock flag and the filter's own name into the item and its tag.
     */
    public Observable<FilterDesignerAdapter.DesignerSummaryItem> summaryItem() {
        return Observable.just(filter.getDesigners())
                .map(new Func1<Collection<Filter.Designer>, FilterDesignerAdapter.DesignerSummaryItem>() {
                    @Override public FilterDesignerAdapter.DesignerSummaryItem call(Collection<Filter.Designer> filterDesigners) {
                        String[] names = new String[filterDesigners.size()];
                        int i = 0;
                        for (Filter.Designer designer : filterDesigners) {
                            names[i++] = designer.name;
                        }
                        ArrayList<Db.Designer> designers = new ArrayList<>();
                        designers.addAll(db.aliasesToDesigners(names));

                        HashMap<String, Filter.Designer> lookup = new HashMap<>();
                        for (Filter.Designer designer : filterDesigners) {
                            // Keyed by slug because resolved designers are looked up by the slug
                            // of their name, not by the filter's raw name.
                            lookup.put(Utils.slugify(designer.name), designer);
                        }

                        FilterDesignerAdapter.DesignerSummaryItem summaryItem = new FilterDesignerAdapter.DesignerSummaryItem();
                        for (int i1 = 0; i1 < designers.size(); i1++) {
                            Filter.Designer filterDesigner = lookup.get(Utils.slugify(designers.get(i1).name));
                            FilterDesignerAdapter.DesignerItem item = new FilterDesignerAdapter.DesignerItem(designers.get(i1).name, true, filterDesigner.isLocked);
                            item.isSelected = true;
                            item.tag = new Filter.Designer(filterDesigner.name, filterDesigner.isLocked);
                            summaryItem.selectedDesigners.add(item);
                        }
                        return summaryItem;
                    }
                });
    }

    /**
     * Requests the current category's popular brands; without categories in the filter it emits an
     * empty set and makes no request. A null brands field also yields an empty set.
     */
    public Observable<Set<FilterDesignerAdapter.DesignerItem>> popularDesigners() {
        Request request = new Request().session(userSession);

        Observable<Set<FilterDesignerAdapter.DesignerItem>> brands;
        if (filter.hasCategories()) {
            brands = brimerio.popularBrands(filter.getCategory().value, request)
                    .compose(Response.<PopularBrandsResponse>success())
                    .map(popularBrandsResponse -> {
                        Set<FilterDesignerAdapter.DesignerItem> items = new HashSet<>();

                        if (popularBrandsResponse.brands != null) {
                            for (String brandName : popularBrandsResponse.brands) {
                                FilterDesignerAdapter.DesignerItem item = new FilterDesignerAdapter.DesignerItem(brandName, false);
                                item.tag = new Filter.Designer(brandName);
                                items.add(item);
                            }
                        }

                        return items;
                    });
        } else {
            brands = Observable.just(Collections.emptySet());
        }

        return brands;
    }

    /**
     * Fetches brands and, for a successful response, rewrites the designer table through
     * BrandsUpdateOnSubscribe on the network scheduler. Nothing is done with results; errors are
     * only logged.
     */
    public void updateBrandsFromApi() {
        if (brandsApiSubscription != null) {
            brandsApiSubscription.unsubscribe();
        }
        brandsApiSubscription = brimerio.brands()
                .compose(Response.<BrandsResponse>success())
                .flatMap(brandsResponse -> Observable.create(new BrandsUpdateOnSubscribe(FilterDesignerPresenter.this, brandsResponse)))
                .subscribeOn(scheduler.network())
                .observeOn(scheduler.ui())
                .subscribe(new Observer<Void>() {
                    @Override public void onCompleted() {
                    }

                    @Override public void onError(Throwable e) {
                        Timber.e(e, "Failed to update brands");
                    }

                    @Override public void onNext(Void aVoid) {
                    }
                });
    }

    /**
     * Preferences open lazily on first use; this and getBrandsTimeStamp share one file and key,
     * and apply() writes asynchronously.
     */
    final void setBrandsTimestamp(long timestamp) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences("filterdesigner.presenter", Context.MODE_PRIVATE);
        }
        sharedPreferences.edit().putLong("brands.timestamp", timestamp).apply();
    }

    final long getBrandsTimeStamp() {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences("filterdesigner.presenter", Context.MODE_PRIVATE);
        }
        return sharedPreferences.getLong("brands.timestamp", -1);
    }

    /**
     * Only unlocked items tagged with a Filter.Designer change anything. The selection is copied,
     * toggled and written back, then the search is cleared and the list rebuilt from an empty
     * query.
     */
    public void toggleDesigner(FilterDesignerAdapter.DesignerItem item) {
        if (item.getTag() instanceof Filter.Designer && !item.isLocked()) {
            Filter.Designer designer = (Filter.Designer) item.getTag();
            Set<Filter.Designer> designers = new HashSet<>(filter.getDesigners());
            if (designers.contains(designer)) {
                designers.remove(designer);
            } else {
                designers.add(designer);
            }

            filter.setDesigners(designers);
            getView().clearSearch();
            filter("");
        }
    }
}
