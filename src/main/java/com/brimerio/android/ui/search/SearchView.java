package com.brimerio.android.ui.search;

import com.brimerio.android.ui.framework.ScreenView;

/**
 * Calls the search presenter makes on the search screen: the suggestion rows of its two tabs.
 */
public interface SearchView extends ScreenView {
  void clearItems();

  void clearClosets();

  void addItem(SearchAdapter.Item item);

  void addCloset(SearchAdapter.Item item);
}
