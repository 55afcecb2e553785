/*
 * Lets a presenter replace the shown editor's-pick items and show or hide the loading indicator.
 */
package com.brimerio.android.ui.home;

import com.brimerio.android.ui.framework.ScreenView;

import java.util.Collection;

public interface BrowseEditorsPicksView extends ScreenView {

    void setItems(Collection<BrowseEditorsPicksAdapter.Item> items);

    void setLoading(boolean b);
}
