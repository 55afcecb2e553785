/*
 * Finds ShippingKitsScreen's app bar, toolbar, tab strip and pager in a view tree, stores them in
 * the screen's fields, and clears those fields again in unbind. The one-argument constructor
 * searches the activity's window decor view, so it must run after the screen's layout is set.
 */
package com.brimerio.android.ui.listing;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.WrapContentViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds ShippingKitsScreen's app bar, toolbar, tabs and pager and nulls them in unbind.
 */
public class ShippingKitsScreen_ViewBinding implements Unbinder {
  private ShippingKitsScreen target;

  public ShippingKitsScreen_ViewBinding(ShippingKitsScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShippingKitsScreen_ViewBinding(ShippingKitsScreen target, View source) {
    this.target = target;

    // If an id is missing or the view has another type, the lookup throws an exception that names
    // the quoted field, so a broken layout fails at bind time.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", WrapContentViewPager.class);
  }

  @Override
  public void unbind() {
    ShippingKitsScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the check above.
    this.target = null;

    target.appBarLayout = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
