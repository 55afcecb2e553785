/*
 * Connects a sale filter row to its SaleViewHolder. The on-sale and all buttons are stored as
 * fields. Two separate item views get debounced listeners that call the holder's click with the
 * tapped item view. unbind clears both and can run only once.
 */
package com.brimerio.android.ui.filter;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.brimerio.android.R;

public class FilterAdapter$SaleViewHolder_ViewBinding implements Unbinder {
  private FilterAdapter.SaleViewHolder target;

  private View viewOnSaleItem;

  private View viewAllItem;

  public FilterAdapter$SaleViewHolder_ViewBinding(final FilterAdapter.SaleViewHolder target, View source) {
    this.target = target;

    View view;
    // These buttons receive no listener; taps reach click through on_sale_item and all_item.
    target.onSale = Utils.findRequiredViewAsType(source, R.id.on_sale, "field 'onSale'", CompoundButton.class);
    target.all = Utils.findRequiredViewAsType(source, R.id.all, "field 'all'", CompoundButton.class);
    view = Utils.findRequiredView(source, R.id.on_sale_item, "method 'click'");
    viewOnSaleItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_item, "method 'click'");
    viewAllItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FilterAdapter.SaleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.onSale = null;
    target.all = null;

    // Removing the listeners drops the views' hold on the holder through the captured target.
    viewOnSaleItem.setOnClickListener(null);
    viewOnSaleItem = null;
    viewAllItem.setOnClickListener(null);
    viewAllItem = null;
  }
}
