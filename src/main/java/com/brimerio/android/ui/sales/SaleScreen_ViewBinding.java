/*
 * Looks up the views of a SaleScreen layout by id, assigns them to the screen's fields, and clears
 * them again on unbind. Utils.findRequiredView throws if an id is missing from the given root. The
 * typed variants also check the view's class, and the quoted field name appears in the error
 * message.
 */
package com.brimerio.android.ui.sales;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.brimerio.android.R;
import com.brimerio.android.ui.widget.Button;

public class SaleScreen_ViewBinding implements Unbinder {
  private SaleScreen target;

  public SaleScreen_ViewBinding(SaleScreen target) {
    // Searches the window's decor view, so the activity's layout must already be set or the
    // lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public SaleScreen_ViewBinding(SaleScreen target, View source) {
    this.target = target;

    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RecyclerView.class);
    target.toolbarShadow = Utils.findRequiredView(source, R.id.toolbar_shadow, "field 'toolbarShadow'");
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    target.contentLoading = Utils.findRequiredView(source, R.id.content_loading, "field 'contentLoading'");
    target.primaryAction = Utils.findRequiredViewAsType(source, R.id.primary_action, "field 'primaryAction'", Button.class);
    target.primaryActionShadow = Utils.findRequiredView(source, R.id.primary_action_shadow, "field 'primaryActionShadow'");
    target.snackbarPosition = Utils.findRequiredViewAsType(source, R.id.snackbar_position, "field 'snackbarPosition'", CoordinatorLayout.class);
  }

  /**
   * Clears this.target first, so a second call fails with IllegalStateException instead of passing
   * silently. Nulling each field drops the screen's references to the views.
   */
  @Override
  public void unbind() {
    SaleScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.toolbar = null;
    target.content = null;
    target.toolbarShadow = null;
    target.loading = null;
    target.contentLoading = null;
    target.primaryAction = null;
    target.primaryActionShadow = null;
    target.snackbarPosition = null;
  }
}
