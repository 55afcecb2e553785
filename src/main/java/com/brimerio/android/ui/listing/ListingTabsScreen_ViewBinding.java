/*
 * Connects ListingTabsScreen's toolbar, title, tab strip and pager fields to views in its layout.
 * The one-argument constructor searches the window's decor view, and each lookup throws when its
 * view is missing or has another type. unbind nulls the four fields and the stored target, so a
 * second unbind throws.
 */
package com.brimerio.android.ui.listing;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.appboy.R;
import com.google.android.material.tabs.TabLayout;

public class ListingTabsScreen_ViewBinding implements Unbinder {
  private ListingTabsScreen target;

  public ListingTabsScreen_ViewBinding(ListingTabsScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  public ListingTabsScreen_ViewBinding(ListingTabsScreen target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, com.brimerio.android.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tabs = Utils.findRequiredViewAsType(source, com.brimerio.android.R.id.tab_layout, "field 'tabs'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, com.brimerio.android.R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ListingTabsScreen target = this.target;
    // Target is cleared just below, so this check catches a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.title = null;
    target.tabs = null;
    target.pager = null;
  }
}
