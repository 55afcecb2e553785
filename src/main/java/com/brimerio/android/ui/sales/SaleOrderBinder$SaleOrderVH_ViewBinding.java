/*
 * Finds the order date, order number, cancel note and cancel button views of a sale order row by
 * id and assigns them to the holder. Construction fails if any of these ids is absent. Unbind
 * nulls those four fields and throws if it is called again.
 */
package com.brimerio.android.ui.sales;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimerio.android.R;

public class SaleOrderBinder$SaleOrderVH_ViewBinding implements Unbinder {
  private SaleOrderBinder.SaleOrderVH target;

  public SaleOrderBinder$SaleOrderVH_ViewBinding(SaleOrderBinder.SaleOrderVH target, View source) {
    this.target = target;

    target.orderDate = Utils.findRequiredViewAsType(source, R.id.order_date, "field 'orderDate'", TextView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
    target.cancelNote = Utils.findRequiredView(source, R.id.cancel_note, "field 'cancelNote'");
    target.cancelSale = Utils.findRequiredView(source, R.id.cancel_sale, "field 'cancelSale'");
  }

  @Override
  public void unbind() {
    SaleOrderBinder.SaleOrderVH target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderDate = null;
    target.orderNumber = null;
    target.cancelNote = null;
    target.cancelSale = null;
  }
}
