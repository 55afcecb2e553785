/*
 * Binds the views of a TrackingNumberScreen by id into its fields and clears them on unbind. The
 * single-argument constructor looks up views under the window decor view, so the layout must
 * already be set. A missing id or a view of the wrong type makes binding throw, and a second
 * unbind also throws.
 */
package com.brimerio.android.ui.sales;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.brimerio.android.R;

public class TrackingNumberScreen_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeat call is detected.
   */
  private TrackingNumberScreen target;

  public TrackingNumberScreen_ViewBinding(TrackingNumberScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrackingNumberScreen_ViewBinding(TrackingNumberScreen target, View source) {
    this.target = target;

    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.save = Utils.findRequiredView(source, R.id.save, "field 'save'");
    // The EditText bound to trackingNumber is looked up by R.id.number, not by an id matching the
    // field name.
    target.trackingNumber = Utils.findRequiredViewAsType(source, R.id.number, "field 'trackingNumber'", EditText.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RecyclerView.class);
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    // Seven fields are bound here and each is nulled again in unbind, so adding a field needs a
    // matching line there.
    target.toolbarShadow = Utils.findRequiredView(source, R.id.toolbar_shadow, "field 'toolbarShadow'");
  }

  @Override
  public void unbind() {
    TrackingNumberScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer refers to the screen.
    this.target = null;

    target.appBarLayout = null;
    target.toolbar = null;
    target.save = null;
    target.trackingNumber = null;
    target.content = null;
    target.loading = null;
    target.toolbarShadow = null;
  }
}
