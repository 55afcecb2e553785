/*
 * Binds the three address text views of a selling address row holder with ButterKnife, failing at
 * once if an id is missing or not a TextView. unbind clears them and works once; a second call
 * throws.
 */
package com.brimerio.android.ui.sales;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimerio.android.R;

public class SaleAddressBinder$SellingAddressVH_ViewBinding implements Unbinder {
  private SaleAddressBinder.SellingAddressVH target;

  /**
   * The source is passed in, here the row's item view, rather than a window.
   */
  public SaleAddressBinder$SellingAddressVH_ViewBinding(SaleAddressBinder.SellingAddressVH target,
      View source) {
    this.target = target;

    target.addressLine1 = Utils.findRequiredViewAsType(source, R.id.address_line_1, "field 'addressLine1'", TextView.class);
    target.addressLine2 = Utils.findRequiredViewAsType(source, R.id.address_line_2, "field 'addressLine2'", TextView.class);
    target.cityStateZip = Utils.findRequiredViewAsType(source, R.id.city_state_zip, "field 'cityStateZip'", TextView.class);
  }

  @Override
  public void unbind() {
    SaleAddressBinder.SellingAddressVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressLine1 = null;
    target.addressLine2 = null;
    target.cityStateZip = null;
  }
}
