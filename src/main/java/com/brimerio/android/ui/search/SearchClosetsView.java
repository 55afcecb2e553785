/*
 * Callbacks the closet search presenter uses to drive its screen: the loading state, the full list
 * of rows, and the query shown in the empty message.
 */
package com.brimerio.android.ui.search;

import com.brimerio.android.ui.framework.ScreenView;
import com.brimerio.android.ui.search.SearchClosetsAdapter.Item;

import java.util.Collection;

public interface SearchClosetsView extends ScreenView {
  void setLoading(boolean loading);

  void set(Collection<Item> items);

  void setEmptyQuery(String query);
}
