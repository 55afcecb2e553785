/*
 * Lets BrowsePresenter replace the shown browse entries and show or hide the loading indicator.
 */
package com.brimerio.android.ui.home;

import com.brimerio.android.ui.framework.ScreenView;

import java.util.Collection;

public interface BrowseView extends ScreenView {

    void setItems(Collection<BrowseAdapter.BrowseItem> items);

    void setLoading(boolean loading);
}
