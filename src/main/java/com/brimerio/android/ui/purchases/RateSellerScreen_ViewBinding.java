/*
 * Looks up a RateSellerScreen's toolbar, title, message and rating radio group under a root view
 * and assigns them to its fields at construction. Each lookup must find a view of the given class,
 * or construction fails. unbind hands the fields back to null, and a second unbind throws.
 */
package com.brimerio.android.ui.purchases;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds RateSellerScreen's toolbar, title, message and rating radio group; unbind nulls them.
 */
public class RateSellerScreen_ViewBinding implements Unbinder {
  private RateSellerScreen target;

  public RateSellerScreen_ViewBinding(RateSellerScreen target) {
    // With no root given, the decor view is searched, so the screen's content view has to be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RateSellerScreen_ViewBinding(RateSellerScreen target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, com.brimerio.android.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The title is looked up under an R class from another package, while the other three views
    // use the app's own R.
    target.title = Utils.findRequiredViewAsType(source, com.appboy.R.id.title, "field 'title'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, com.brimerio.android.R.id.message, "field 'message'", TextView.class);
    target.radios = Utils.findRequiredViewAsType(source, com.brimerio.android.R.id.radios, "field 'radios'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    RateSellerScreen target = this.target;
    // The target field doubles as the "still bound" flag and is cleared before the views are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.title = null;
    target.message = null;
    target.radios = null;
  }
}
