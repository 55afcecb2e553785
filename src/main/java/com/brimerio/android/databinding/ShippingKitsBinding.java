/*
 * Binds the shipping_kits layout: a CoordinatorLayout root holding an app bar with a toolbar and
 * title, a tab strip and a pager of the WrapContentViewPager type. inflate creates the tree and
 * defers to bind, which resolves all five children in declaration order and throws naming the
 * first one not found. Once constructed, an instance holds only final, non-null references, so
 * callers can read the fields without null checks. Nothing here links tabLayout to viewPager.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;
import com.brimerio.android.ui.widget.WrapContentViewPager;

public final class ShippingKitsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WrapContentViewPager viewPager;

  private ShippingKitsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TabLayout tabLayout, @NonNull FontTextView title,
      @NonNull Toolbar toolbar, @NonNull WrapContentViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.tabLayout = tabLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippingKitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the returned root detached, with no parent to take layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShippingKitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the call returns the CoordinatorLayout itself; attaching
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.shipping_kits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippingKitsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that a break from this labeled block carries the ID that
    // failed. For example, if tab_layout is missing, app_bar_layout is found, id becomes
    // R.id.tab_layout, the lookup yields null and the error names tab_layout.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(R.id.app_bar_layout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      WrapContentViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, otherwise this cast throws before any instance
      // exists.
      return new ShippingKitsBinding((CoordinatorLayout) rootView, appBarLayout, tabLayout, title,
          toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
