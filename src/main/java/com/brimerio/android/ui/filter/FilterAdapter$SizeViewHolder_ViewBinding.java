/*
 * Finds the title and navigation image of a size row and assigns them to the SizeViewHolder, the
 * same pair the designer row binds. unbind nulls both fields, only once.
 */
package com.brimerio.android.ui.filter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

public class FilterAdapter$SizeViewHolder_ViewBinding implements Unbinder {
  private FilterAdapter.SizeViewHolder target;

  public FilterAdapter$SizeViewHolder_ViewBinding(final FilterAdapter.SizeViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, com.appboy.R.id.title, "field 'title'", FontTextView.class);
    target.navigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navigation'", ImageView.class);
  }

  @Override
  public void unbind() {
    FilterAdapter.SizeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes the check above fail on a repeated call.
    this.target = null;

    target.title = null;
    target.navigation = null;
  }
}
