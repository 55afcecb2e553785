/*
 * Contract the designers screen fulfils so its presenter can replace the list contents and switch
 * the loading indicator.
 */
package com.brimerio.android.ui.profile;

import com.brimerio.android.ui.framework.ScreenView;

import java.util.List;

public interface ProfileDesignersView extends ScreenView {
  void setItems(final List<ProfileDesignersAdapter.Item> items);

  void setLoading(boolean loading);
}
