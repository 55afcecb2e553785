/*
 * Loads the size groups for one size id, shows them as pages of selectable sizes, and on leaving
 * writes the chosen sizes into the shared Filter. getSizes fetches on the network scheduler and
 * picks the entry matching sizeId. Back on the UI thread, it builds a page for each non-empty
 * group and marks sizes already in the filter as selected. The pages are kept in fields, so a
 * re-attached view gets them back without a new fetch, and back reads the same Selectable objects
 * the screen toggles. The subscription is released when the view detaches.
 */
package com.brimerio.android.ui.filter;

import com.brimerio.android.R;
import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.domain.model.SizesResponse;
import com.brimerio.android.service.Filter;
import com.brimerio.android.ui.framework.Presenter;
import com.brimerio.android.ui.widget.FilterSelectableView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;

public class FilterSizePresenter extends Presenter<FilterSizeView> {
    @Inject Filter filter;
    @Inject Brimerio brimerio;
    @Inject Scheduler scheduler;

    /**
     * Id of the size entry to show; set once by the constructor.
     */
    String sizeId;
    Subscription sizeSubscription;
    /**
     * Built page for each group, null until loaded or when that group has no sizes; these pages
     * hold the live selection state.
     */
    FilterSizeView.Page standard;
    FilterSizeView.Page plus;
    FilterSizeView.Page petite;

    public FilterSizePresenter(String sizeId) {
        this.sizeId = sizeId;
    }

    @Override protected void onViewAttached(FilterSizeView view) {
        // A null standard page counts as not loaded, so a result with no standard group is fetched
        // again on every attach.
        if (standard == null) {
            getSizes();
        } else {
            // Rebuilds the view's page list from the kept pages in standard, plus, petite order,
            // the same order onNext uses, then refreshes the tabs once.
            getView().clear();

            if (standard != null) {
                getView().add(this.standard);
            }

            if (plus != null) {
                getView().add(this.plus);
            }

            if (petite != null) {
                getView().add(this.petite);
            }

            getView().notifyPagesChanged();
        }
    }

    @Override protected void onViewDetached() {
        // Stops a running fetch so its callbacks no longer reach a detached view.
        if (sizeSubscription != null) {
            sizeSubscription.unsubscribe();
        }
    }

    public void back() {
        // A group with no page keeps the default of a new Filter.Sizes. Only selected sizes are
        // stored. With no page at all, as after a failed load, the filter's sizes stay as they are.
        final Filter.Sizes sizes = new Filter.Sizes();

        if (standard != null) {
            sizes.setStandard(mapSizes(standard.items));
        }

        if (petite != null) {
            sizes.setPetite(mapSizes(petite.items));
        }

        if (plus != null) {
            sizes.setPlus(mapSizes(plus.items));
        }

        if (standard != null || plus != null || petite != null) filter.setSizes(sizes);
        // Navigation happens whether or not the filter was updated.
        getView().back();
    }

    public void getSizes() {
        // Pages are dropped first, so after a failed reload back finds no old pages to save.
        petite = null;
        plus = null;
        standard = null;
        getView().setLoading(true);
        getView().clear();

        // Only one fetch runs at a time; any earlier one is cancelled before the new request.
        if (sizeSubscription != null) {
            sizeSubscription.unsubscribe();
        }

        sizeSubscription = brimerio
                .sizes()
                .flatMap(response -> Observable.<SizesResponse.Size>create(subscriber -> {
                    if (response.success) {
                        SizesResponse.Size size = response.sizes.getById(sizeId);

                        if (size == null) {
                            subscriber.onError(new Exception("Failed to size, no id match " + sizeId));
                        } else {
                            subscriber.onNext(size);
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("Failed to get sizes: " + response.code));
                    }
                }))
                .map(size -> {
                    // Each of the three groups becomes a list of Filter.Size built from the
                    // entry's group data.
                    final Filter.Sizes s = new Filter.Sizes();
                    s.setPetite(Arrays.asList(Filter.Size.array(size.petite)));
                    s.setPlus(Arrays.asList(Filter.Size.array(size.plus)));
                    s.setStandard(Arrays.asList(Filter.Size.array(size.standard)));

                    return s;
                })
                .subscribeOn(scheduler.network())
                .observeOn(scheduler.ui())
                .subscribe(new Observer<Filter.Sizes>() {
                    // Tabs are refreshed once, after onNext has added every page.
                    @Override public void onCompleted() {
                        getView().notifyPagesChanged();
                        getView().setLoading(false);
                    }

                    @Override public void onError(Throwable e) {
                        // On error the pager is shown empty, with a message.
                        getView().notifyPagesChanged();
                        getView().setLoading(false);
                        getView().showSnackbar(R.string.encountered_internal_error);
                    }

                    @Override public void onNext(Filter.Sizes sizes) {
                        // A group with no sizes gets no page, so the pager can have zero to three
                        // pages; for example, an entry with only plus and petite sizes gives two
                        // tabs.
                        if (sizes.hasStandard()) {
                            getView().add(standard = FilterSizeView.Page.of(R.string.filter_size_regular, mapSelectables(sizes.getStandard())));
                        }

                        if (sizes.hasPlus()) {
                            getView().add(plus = FilterSizeView.Page.of(R.string.filter_size_plus, mapSelectables(sizes.getPlus())));
                        }

                        if (sizes.hasPetite()) {
                            getView().add(petite = FilterSizeView.Page.of(R.string.filter_size_petite, mapSelectables(sizes.getPetite())));
                        }
                    }
                });
    }

    /**
     * Keeps only the selected items and returns the Filter.Size stored in each tag, in input
     * order; for example, tags A, B, C with only B selected give [B]. An empty input gives an
     * empty list.
     */
    static Collection<Filter.Size> mapSizes(Collection<FilterSelectableView.Selectable> selectables) {
        final ArrayList<Filter.Size> sizes = new ArrayList<>(selectables.size());

        for (FilterSelectableView.Selectable selectable : selectables) {
            if (selectable.isSelected()) {
                sizes.add((Filter.Size) selectable.getTag());
            }
        }

        return sizes;
    }

    Collection<FilterSelectableView.Selectable> mapSelectables(Collection<Filter.Size> sizes) {
        final ArrayList<FilterSelectableView.Selectable> selectables = new ArrayList<>(sizes.size());

        for (Filter.Size size : sizes) {
            final FilterSelectableView.Selectable selectable = new FilterSelectableView.Selectable(size.name);
            // A size starts selected when the filter's current sizes contain it, so earlier
            // choices show again.
            selectable.setSelected(filter.getSizes().contains(size));
            // The tag carries the size back out in mapSizes.
            selectable.setTag(size);
            selectables.add(selectable);
        }

        return selectables;
    }
}
