/*
 * Holds the user's pending choice of filter types and styles for one category and writes it to the
 * shared Filter only when the screen is left. On attach, populateItems loads the category's items
 * from brimerio.itemTypes() on the network scheduler. It marks each item against the current
 * filter and hands it to the view on the UI scheduler. itemCheckChanged then edits the two sets as
 * the user toggles items. back() commits the sets only if a toggle happened, then asks the view to
 * go back.
 */
package com.brimerio.android.ui.filter;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.service.Filter;
import com.brimerio.android.ui.framework.Presenter;
import com.brimerio.android.util.ItemTypesUtils;

import java.util.HashSet;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class FilterCategoryPresenter extends Presenter<FilterCategoryView> {

    @Inject Brimerio brimerio;
    @Inject Filter filter;
    @Inject Scheduler scheduler;
    @Inject Context context;

    /**
     * Working sets of selected types and styles. Loading seeds them from items already in the
     * filter, and the user's toggles edit them. back() passes each set whole to the filter, so it
     * carries every selected entry, not just the toggled ones.
     */
    HashSet<Filter.Type> types = new HashSet<>();
    HashSet<Filter.Style> styles = new HashSet<>();
    /**
     * Set only by a user toggle and reset on every reload, so opening the screen and leaving
     * without toggling leaves the filter as it was.
     */
    boolean changed;

    Filter.Category category;
    Subscription subscription;

    public FilterCategoryPresenter(Filter.Category category) {
        this.category = category;
    }

    @Override protected void onViewAttached(FilterCategoryView view) {
        populateItems();
    }

    @Override protected void onViewDetached() {
        // Cancels a load still in flight so its callbacks stop calling getView() after the view
        // has gone.
        if(subscription != null)
            subscription.unsubscribe();
    }

    public void itemCheckChanged(FilterCategoryView.Item item) {
        // A tag that is neither a Type nor a Style still marks the selection as changed but edits
        // neither set.
        changed = true;
        if(item.tag instanceof Filter.Type) {
            if(item.checked)
                types.add((Filter.Type)item.tag);
            else
                types.remove(item.tag);
        }
        else if(item.tag instanceof Filter.Style) {
            if(item.checked)
                styles.add((Filter.Style)item.tag);
            else
                styles.remove(item.tag);
        }
    }

    public void populateItems() {
        // Clears the view and both sets before loading, so a reload does not keep stale rows or
        // selections.
        getView().setLoading(true);
        getView().clear();
        types.clear();
        styles.clear();
        changed = false;
        // Cancels any earlier load first, so two streams can never add items to the view at the
        // same time.
        if(subscription != null)
            subscription.unsubscribe();
        // A category with subcategories is expanded through
        // ItemTypesUtils.categories(category.categories); otherwise
        // ItemTypesUtils.category(category) is used.
        subscription = brimerio.itemTypes()
                .compose(category.hasCategories() ? ItemTypesUtils.categories(category.categories) : ItemTypesUtils.category(category))
                .subscribeOn(scheduler.network())
                .observeOn(scheduler.ui())
                .subscribe(new Observer<FilterCategoryView.Item>() {
            @Override public void onCompleted() {
                getView().setLoading(false);
            }

            // An error only hides the spinner; rows already added stay on screen and no message is
            // shown.
            @Override public void onError(Throwable e) {
                getView().setLoading(false);
            }

            @Override public void onNext(FilterCategoryView.Item item) {
                // The item is checked before it is added, so the view receives its state and the
                // sets are seeded before any user toggle.
                checkItem(item);
                getView().add(item);
            }

            // Returns whether the item or any of its descendants is checked. Checkable and radio
            // items take their state from the filter and seed the sets. Expandable items recurse
            // and count as checked if any child is: a group of three children with one in the
            // filter becomes checked. All other item types return false and are left unchanged.
            boolean checkItem(FilterCategoryView.Item item) {
                boolean checked = false;
                if(item.type == FilterCategoryView.Item.TYPE_CHECKABLE || item.type == FilterCategoryView.Item.TYPE_RADIO) {
                    if(item.tag instanceof Filter.Type) {
                        checked = filter.hasType((Filter.Type) item.tag);
                        item.checked = checked;
                        if(checked)
                            types.add((Filter.Type)item.tag);
                    }
                    else if(item.tag instanceof Filter.Style) {
                        checked = filter.hasStyle((Filter.Style) item.tag);
                        item.checked = checked;
                        if(checked)
                            styles.add((Filter.Style)item.tag);
                    }
                }
                else if(item.type == FilterCategoryView.Item.TYPE_EXPANDABLE) {
                    // Loops over every child without stopping at the first hit, because each child
                    // must get its own state and seed the sets.
                    for(FilterCategoryView.Item subitem : item.items) {
                        if(checkItem(subitem))
                            checked = true;
                    }
                    item.checked = checked;
                }
                return checked;
            }
        });
    }

    public void back() {
        // Without a toggle the filter is not written, even if loading seeded the sets.
        if(changed) {
            filter.setTypes(types);
            filter.setStyles(styles);
        }
        getView().back();
    }
}
