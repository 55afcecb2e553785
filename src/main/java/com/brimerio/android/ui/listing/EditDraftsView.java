/*
 * Receives the drafts presenter's output: clearing, the full accumulated item list, the total
 * count and the loading indicator.
 */
package com.brimerio.android.ui.listing;

import com.brimerio.android.domain.model.Item;
import com.brimerio.android.ui.framework.ScreenView;

import java.util.Collection;

public interface EditDraftsView extends ScreenView {
  void clear();
  void set(Collection<Item> items);
  void setCount(int count);
  void setLoading(boolean loading);
}
