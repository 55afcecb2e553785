/*
 * Finds the title and the selectable size list of a shoe size row and assigns them to the
 * ShoeSizeViewHolder. unbind nulls both fields and throws on a second call.
 */
package com.brimerio.android.ui.filter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FilterSelectableView;
import com.brimerio.android.ui.widget.FontTextView;

public class FilterAdapter$ShoeSizeViewHolder_ViewBinding implements Unbinder {
  private FilterAdapter.ShoeSizeViewHolder target;

  public FilterAdapter$ShoeSizeViewHolder_ViewBinding(final FilterAdapter.ShoeSizeViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, com.appboy.R.id.title, "field 'title'", FontTextView.class);
    // sizes must be a FilterSelectableView in the layout, or the lookup throws and names field
    // 'sizes'.
    target.sizes = Utils.findRequiredViewAsType(source, R.id.sizes, "field 'sizes'", FilterSelectableView.class);
  }

  @Override
  public void unbind() {
    FilterAdapter.ShoeSizeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.sizes = null;
  }
}
