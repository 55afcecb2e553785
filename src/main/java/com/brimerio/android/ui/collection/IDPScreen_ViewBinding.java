/*
 * Looks up, inside a given root view, each view that IDPScreen marks with BindView and assigns it
 * to the matching field, then sets those fields back to null on unbind. Every lookup is required:
 * ButterKnife's findRequiredView and findRequiredViewAsType throw when the id is absent or the
 * view has another type, so no field is left null after binding.
 */
package com.brimerio.android.ui.collection;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FABSpeedDial;

public class IDPScreen_ViewBinding implements Unbinder {
  private IDPScreen target;

  /**
   * Uses the window's decor view as the root, so setContentView must already have run for the ids
   * to be found.
   */
  public IDPScreen_ViewBinding(IDPScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source parameter lets the views be looked up under any root view, not only the window.
   */
  public IDPScreen_ViewBinding(IDPScreen target, View source) {
    this.target = target;

    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RecyclerView.class);
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.toolbarShadow = Utils.findRequiredView(source, R.id.toolbar_shadow, "field 'toolbarShadow'");
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    target.snackbarPosition = Utils.findRequiredViewAsType(source, R.id.snackbar_position, "field 'snackbarPosition'", CoordinatorLayout.class);
    target.status = Utils.findRequiredView(source, R.id.status, "field 'status'");
    target.featured = Utils.findRequiredView(source, R.id.featured, "field 'featured'");
    target.statusTitle = Utils.findRequiredViewAsType(source, R.id.status_title, "field 'statusTitle'", TextView.class);
    target.statusSubtitle = Utils.findRequiredViewAsType(source, R.id.status_subtitle, "field 'statusSubtitle'", TextView.class);
    target.fabSpeedDial = Utils.findRequiredViewAsType(source, R.id.fab_speed_dial, "field 'fabSpeedDial'", FABSpeedDial.class);
  }

  @Override
  public void unbind() {
    IDPScreen target = this.target;
    // unbind works once; the first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.swipeRefresh = null;
    target.toolbar = null;
    target.content = null;
    target.progress = null;
    target.toolbarShadow = null;
    target.loading = null;
    target.snackbarPosition = null;
    target.status = null;
    target.featured = null;
    target.statusTitle = null;
    target.statusSubtitle = null;
    target.fabSpeedDial = null;
  }
}
