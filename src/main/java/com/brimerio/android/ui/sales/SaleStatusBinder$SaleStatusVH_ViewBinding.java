/*
 * Fills the view holder's fields with the row's child views, looked up by resource id, and clears
 * them again on unbind. The constructor does the lookups. unbind nulls every field and may run
 * only once.
 */
package com.brimerio.android.ui.sales;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.ProgressView;

public class SaleStatusBinder$SaleStatusVH_ViewBinding implements Unbinder {
  private SaleStatusBinder.SaleStatusVH target;

  public SaleStatusBinder$SaleStatusVH_ViewBinding(SaleStatusBinder.SaleStatusVH target,
      View source) {
    this.target = target;

    // Each required lookup fails at once if the id is missing from the inflated layout or the view
    // has a different type. A mismatch surfaces when the row is created, not when a field is first
    // used.
    target.cta = Utils.findRequiredViewAsType(source, R.id.cta, "field 'cta'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressView.class);
    target.item = Utils.findRequiredView(source, R.id.item, "field 'item'");
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    // The title id comes from a different R class than the other ids, so the layout must use that
    // same id.
    target.title = Utils.findRequiredViewAsType(source, com.appboy.R.id.title, "field 'title'", TextView.class);
    target.size = Utils.findRequiredViewAsType(source, R.id.size, "field 'size'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.chevron = Utils.findRequiredView(source, R.id.chevron, "field 'chevron'");
  }

  @Override
  public void unbind() {
    SaleStatusBinder.SaleStatusVH target = this.target;
    // target is the marker for whether bindings are live. A second unbind finds it null and throws
    // rather than silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so this binding no longer holds the
    // view holder.
    this.target = null;

    target.cta = null;
    target.progress = null;
    target.item = null;
    target.image = null;
    target.title = null;
    target.size = null;
    target.price = null;
    target.chevron = null;
  }
}
