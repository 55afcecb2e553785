/*
 * Contract MeHubPresenter drives: replace the hub items, redraw one sales row, show the
 * account-compromised dialog.
 */
package com.brimerio.android.ui.profile;

import com.brimerio.android.ui.framework.ScreenView;

import java.util.Collection;

public interface MeHubView extends ScreenView {

    void set(Collection<MeHubAdapter.Item> items);
    void updateSalesItem(MeHubAdapter.ListItem listItem);
    void showAccountCompromisedDialog();
}
