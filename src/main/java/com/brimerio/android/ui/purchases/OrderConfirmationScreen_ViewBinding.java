/*
 * Binds the confirmation screen's views: the constructor finds the toolbar and view-order button
 * in the source view and wires the button to viewOrder, and unbind releases both.
 */
package com.brimerio.android.ui.purchases;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimerio.android.R;

public class OrderConfirmationScreen_ViewBinding implements Unbinder {
  private OrderConfirmationScreen target;

  private View viewOrderButton;

  public OrderConfirmationScreen_ViewBinding(OrderConfirmationScreen target) {
    // Uses the window's decor view as the root, so both ids must be in the layout set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public OrderConfirmationScreen_ViewBinding(final OrderConfirmationScreen target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.view_order, "method 'viewOrder'");
    viewOrderButton = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap does not start
    // the order screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOrder();
      }
    });
  }

  @Override
  public void unbind() {
    OrderConfirmationScreen target = this.target;
    // target is nulled first, so a second unbind is caught here instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    viewOrderButton.setOnClickListener(null);
    viewOrderButton = null;
  }
}
