/*
 * Calls the presenter makes on the address picker screen: toggle loading, show the rows, and
 * refresh one row by index.
 */
package com.brimerio.android.ui.profile;

import com.brimerio.android.ui.framework.ScreenView;

import java.util.List;

public interface SelectAddressView extends ScreenView {

    public void setLoading(boolean loading);

    public void set(final List<SelectAddressAdapter.Item> items);

    public void update(int index);
}
