/*
 * Contract for a screen showing photo items: replace all items, refresh a single item, and show a
 * selected count against a maximum.
 */
package com.brimerio.android.ui.listing;

import com.brimerio.android.ui.framework.ScreenView;

import java.util.Collection;

public interface PhotoLibraryView extends ScreenView {
  void set(Collection<? extends PhotoLibraryAdapter.PhotoItem> items);
  void update(PhotoLibraryAdapter.PhotoItem item);

  void setNumSelected(int selected, int max);
}
