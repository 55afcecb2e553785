/*
 * Binds the address row's views onto a SelectAddressVH and clears them again. The constructor
 * looks up each field by id in the row's root view, and unbind nulls the same six fields so the
 * holder no longer holds those views.
 */
package com.brimerio.android.ui.profile;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimerio.android.R;

public class SelectAddressAdapter$SelectAddressVH_ViewBinding implements Unbinder {
  private SelectAddressAdapter.SelectAddressVH target;

  public SelectAddressAdapter$SelectAddressVH_ViewBinding(SelectAddressAdapter.SelectAddressVH target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, so the row layout
    // must contain all six views; a second unbind also throws.
    target.radio = Utils.findRequiredViewAsType(source, R.id.radio, "field 'radio'", CompoundButton.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.line1 = Utils.findRequiredViewAsType(source, R.id.address_line_1, "field 'line1'", TextView.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.address_line_2, "field 'line2'", TextView.class);
    target.line3 = Utils.findRequiredViewAsType(source, R.id.address_line_3, "field 'line3'", TextView.class);
    target.edit = Utils.findRequiredView(source, R.id.edit, "field 'edit'");
  }

  @Override
  public void unbind() {
    SelectAddressAdapter.SelectAddressVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radio = null;
    target.name = null;
    target.line1 = null;
    target.line2 = null;
    target.line3 = null;
    target.edit = null;
  }
}
