/*
 * Binds the purchases screen's views by id and releases them again. The constructor looks up each
 * required view in the given root, which by default is the window's decor view, and assigns it to
 * the screen's field. unbind nulls those fields and the stored target.
 */
package com.brimerio.android.ui.purchases;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.appboy.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class PurchasesScreen_ViewBinding implements Unbinder {
  private PurchasesScreen target;

  public PurchasesScreen_ViewBinding(PurchasesScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  public PurchasesScreen_ViewBinding(PurchasesScreen target, View source) {
    this.target = target;

    // Each lookup is required and checked against the given class; the quoted text names the field
    // in the error raised when a view is missing or has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, com.brimerio.android.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, com.brimerio.android.R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, com.brimerio.android.R.id.pager, "field 'pager'", ViewPager.class);
    target.progress = Utils.findRequiredView(source, com.brimerio.android.R.id.progress, "field 'progress'");
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, com.brimerio.android.R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, com.brimerio.android.R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    PurchasesScreen target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.title = null;
    target.tabLayout = null;
    target.pager = null;
    target.progress = null;
    target.swipeRefreshLayout = null;
    target.appBarLayout = null;
  }
}
