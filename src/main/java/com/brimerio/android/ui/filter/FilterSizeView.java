/*
 * Contract between FilterSizePresenter and its screen: the presenter adds titled pages of
 * selectable sizes, then calls notifyPagesChanged.
 */
package com.brimerio.android.ui.filter;

import com.brimerio.android.ui.framework.ScreenView;
import com.brimerio.android.ui.widget.FilterSelectableView;

import java.util.Collection;

public interface FilterSizeView extends ScreenView {
    class Page {
        public Collection<FilterSelectableView.Selectable> items;
        public int title;

        /**
         * Stores the given collection itself, not a copy, so any holder of the page sees changes
         * to its items.
         */
        public static Page of(int title, Collection<FilterSelectableView.Selectable> sizes) {
            Page page = new Page();
            page.title = title;
            page.items = sizes;
            return page;
        }
    }

    void notifyPagesChanged();
    void setLoading(boolean loading);
    void clear();
    void add(Page page);
}
