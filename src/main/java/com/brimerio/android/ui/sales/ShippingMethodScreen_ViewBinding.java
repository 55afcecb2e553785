/*
 * Binds the views of a ShippingMethodScreen by id from a source view into the screen's fields, and
 * clears them again on unbind. The one-argument constructor uses the screen's window decor view as
 * the source, so the layout must already be set. Binding throws if any of the six ids is missing
 * or has the wrong type, and unbind may run only once.
 */
package com.brimerio.android.ui.sales;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.brimerio.android.R;

public class ShippingMethodScreen_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private ShippingMethodScreen target;

  public ShippingMethodScreen_ViewBinding(ShippingMethodScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup checks that the id exists under source and, for typed fields, casts the view to
   * the given class; the quoted field name appears in the error message.
   */
  public ShippingMethodScreen_ViewBinding(ShippingMethodScreen target, View source) {
    this.target = target;

    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.next = Utils.findRequiredView(source, R.id.next, "field 'next'");
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RecyclerView.class);
    target.toolbarShadow = Utils.findRequiredView(source, R.id.toolbar_shadow, "field 'toolbarShadow'");
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
  }

  @Override
  public void unbind() {
    ShippingMethodScreen target = this.target;
    // A second unbind call throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.toolbar = null;
    target.next = null;
    target.content = null;
    target.toolbarShadow = null;
    target.loading = null;
  }
}
