/*
 * Callbacks the presenter uses to drive the screen: clear the search text, replace the list and
 * show or hide loading.
 */
package com.brimerio.android.ui.filter;

import com.brimerio.android.ui.framework.ScreenView;

import java.util.Collection;

public interface FilterDesignerView extends ScreenView {
    void clearSearch();
    void setItems(Collection<FilterDesignerAdapter.Item> items);
    void setLoading(boolean loading);
}
