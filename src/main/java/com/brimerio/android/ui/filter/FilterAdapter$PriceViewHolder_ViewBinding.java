/*
 * Finds the price row's min and max input layouts, its selectable tag list and its title, and
 * assigns them to the PriceViewHolder. No listeners are added here, so unbind only nulls the four
 * fields.
 */
package com.brimerio.android.ui.filter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FilterSelectableView;
import com.brimerio.android.ui.widget.FontTextView;
import com.google.android.material.textfield.TextInputLayout;

public class FilterAdapter$PriceViewHolder_ViewBinding implements Unbinder {
  private FilterAdapter.PriceViewHolder target;

  public FilterAdapter$PriceViewHolder_ViewBinding(final FilterAdapter.PriceViewHolder target, View source) {
    this.target = target;

    // min and max are bound by the input layout ids; a view of another type at these ids makes the
    // lookup throw.
    target.min = Utils.findRequiredViewAsType(source, R.id.min_input_layout, "field 'min'", TextInputLayout.class);
    target.max = Utils.findRequiredViewAsType(source, R.id.max_input_layout, "field 'max'", TextInputLayout.class);
    target.tagItems = Utils.findRequiredViewAsType(source, R.id.items, "field 'tagItems'", FilterSelectableView.class);
    target.title = Utils.findRequiredViewAsType(source, com.appboy.R.id.title, "field 'title'", FontTextView.class);
  }

  @Override
  public void unbind() {
    FilterAdapter.PriceViewHolder target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.min = null;
    target.max = null;
    target.tagItems = null;
    target.title = null;
  }
}
