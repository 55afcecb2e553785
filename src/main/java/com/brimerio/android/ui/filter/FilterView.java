/*
 * Operations FilterPresenter performs on the filter screen: replace, append or clear list items,
 * toggle loading and enable clear-all.
 */
package com.brimerio.android.ui.filter;

import com.brimerio.android.ui.framework.ScreenView;

import java.util.Collection;

public interface FilterView extends ScreenView {
    void set(Collection<FilterAdapter.Item> items);
    void add(FilterAdapter.Item item);
    void clear();
    void setLoading(boolean loading);
    void enableClearAll(boolean enable);
}
