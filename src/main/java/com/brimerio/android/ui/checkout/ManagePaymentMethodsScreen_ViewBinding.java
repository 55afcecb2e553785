/*
 * Binds the payment methods screen's list, progress, empty, snackbar anchor and add button views,
 * and routes add button clicks to add(). unbind clears those fields, removes the listener, and
 * throws if it is called twice.
 */
package com.brimerio.android.ui.checkout;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brimerio.android.R;

public class ManagePaymentMethodsScreen_ViewBinding implements Unbinder {
  private ManagePaymentMethodsScreen target;

  /**
   * Kept so unbind can detach the add listener after the screen's fab field has been nulled.
   */
  private View fabClick;

  public ManagePaymentMethodsScreen_ViewBinding(final ManagePaymentMethodsScreen target) {
    // The decor view is the search root, so the layout must already be installed before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ManagePaymentMethodsScreen_ViewBinding(final ManagePaymentMethodsScreen target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    View view;
    view = Utils.findRequiredView(source, R.id.add, "field 'fab' and method 'add'");
    // The add view must be a FloatingActionButton. Any other type fails the cast with the 'fab'
    // description.
    target.fab = Utils.castView(view, R.id.add, "field 'fab'", FloatingActionButton.class);
    fabClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
    target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
    target.snackbarPosition = Utils.findRequiredViewAsType(source, R.id.snackbar_position, "field 'snackbarPosition'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    ManagePaymentMethodsScreen target = this.target;
    // A null target means bindings were already cleared, so a repeated unbind fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.list = null;
    target.progress = null;
    target.fab = null;
    target.empty = null;
    target.snackbarPosition = null;

    fabClick.setOnClickListener(null);
    fabClick = null;
  }
}
