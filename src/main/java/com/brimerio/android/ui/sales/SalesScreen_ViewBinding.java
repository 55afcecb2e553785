/*
 * Binds SalesScreen's view fields by id from a root view and clears them on unbind. The
 * one-argument constructor uses the activity window's decor view as that root, so the content view
 * must already be set. Each lookup throws an exception naming the field when an id is absent or of
 * the wrong type.
 */
package com.brimerio.android.ui.sales;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.brimerio.android.R;

public class SalesScreen_ViewBinding implements Unbinder {
  private SalesScreen target;

  @UiThread
  public SalesScreen_ViewBinding(SalesScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesScreen_ViewBinding(SalesScreen target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabs'", TabLayout.class);
    target.earnings = Utils.findRequiredView(source, R.id.earnings, "field 'earnings'");
    target.lifetimeEarnings = Utils.findRequiredViewAsType(source, R.id.lifetime_earnings, "field 'lifetimeEarnings'", TextView.class);
    target.earningsAvailable = Utils.findRequiredViewAsType(source, R.id.earnings_available, "field 'earningsAvailable'", TextView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.contentLoading = Utils.findRequiredView(source, R.id.content_loading, "field 'contentLoading'");
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
  }

  @Override
  public void unbind() {
    SalesScreen target = this.target;
    // A second unbind throws instead of silently doing nothing, since target is nulled on the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the screen from holding the views after unbinding.
    target.toolbar = null;
    target.tabs = null;
    target.earnings = null;
    target.lifetimeEarnings = null;
    target.earningsAvailable = null;
    target.swipeRefresh = null;
    target.pager = null;
    target.contentLoading = null;
    target.loading = null;
  }
}
