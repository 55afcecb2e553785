/*
 * Binds the cancel sale screen's views into its fields with ButterKnife and clears them on unbind.
 * Each lookup is required: a missing id or a view of the wrong type makes construction throw,
 * naming the field.
 */
package com.brimerio.android.ui.sales;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.brimerio.android.R;

public class CancelSaleScreen_ViewBinding implements Unbinder {
  private CancelSaleScreen target;

  /**
   * Searches the activity window's decor view, so the content layout must already be set.
   */
  public CancelSaleScreen_ViewBinding(CancelSaleScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  public CancelSaleScreen_ViewBinding(CancelSaleScreen target, View source) {
    this.target = target;

    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RecyclerView.class);
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    target.contentLoading = Utils.findRequiredView(source, R.id.content_loading, "field 'contentLoading'");
    target.toolbarShadow = Utils.findRequiredView(source, R.id.toolbar_shadow, "field 'toolbarShadow'");
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", TextView.class);
  }

  /**
   * Works once: target is cleared first and a second call throws; nulling the fields lets the
   * views be released while the screen object lives on.
   */
  @Override
  public void unbind() {
    CancelSaleScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.toolbar = null;
    target.content = null;
    target.loading = null;
    target.contentLoading = null;
    target.toolbarShadow = null;
    target.next = null;
  }
}
