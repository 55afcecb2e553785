/*
 * Finds the category holder's content container in the row view and assigns it to the holder.
 * unbind later clears it so the holder no longer references the view.
 */
package com.brimerio.android.ui.filter;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brimerio.android.R;

public class FilterAdapter$CategoriesViewHolder_ViewBinding implements Unbinder {
  private FilterAdapter.CategoriesViewHolder target;

  public FilterAdapter$CategoriesViewHolder_ViewBinding(final FilterAdapter.CategoriesViewHolder target, View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    FilterAdapter.CategoriesViewHolder target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
  }
}
