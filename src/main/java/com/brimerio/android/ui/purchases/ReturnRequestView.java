/*
 * Calls the presenter makes on the return request screen: show or hide loading, replace all rows,
 * clear them, or append a single row as it arrives.
 */
package com.brimerio.android.ui.purchases;

import com.brimerio.android.ui.framework.ScreenView;

import java.util.Collection;

public interface ReturnRequestView extends ScreenView {
    void setLoading(boolean loading);

    void set(Collection<ReturnRequestAdapter.Item> items);

    void clear();

    void add(ReturnRequestAdapter.Item item);
}
