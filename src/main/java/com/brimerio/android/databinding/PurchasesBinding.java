/*
 * Wraps the purchases layout: a CoordinatorLayout root holding an app bar, a toolbar and title, a
 * tab layout, a view pager, a swipe-refresh container and a progress indicator. inflate builds the
 * tree and hands it to bind. bind resolves all seven views by id in a fixed order and either
 * returns a binding with every reference non-null or throws naming the first absent view.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;
import com.brimerio.android.ui.widget.HorizontalAwareSwipeRefreshLayout;
import com.brimerio.android.ui.widget.ProgressBarCompat;

public final class PurchasesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ProgressBarCompat progress;

  /**
   * The view behind R.id.swipe_refresh must be a HorizontalAwareSwipeRefreshLayout or a subclass.
   * Otherwise the assignment in bind fails with ClassCastException, since findViewById's generic
   * result is cast at the call site.
   */
  @NonNull
  public final HorizontalAwareSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final Toolbar toolbar;

  private PurchasesBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ViewPager pager, @NonNull ProgressBarCompat progress,
      @NonNull HorizontalAwareSwipeRefreshLayout swipeRefresh, @NonNull TabLayout tabLayout,
      @NonNull FontTextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.pager = pager;
    this.progress = progress;
    this.swipeRefresh = swipeRefresh;
    this.tabLayout = tabLayout;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps root as the CoordinatorLayout itself. If attached here,
    // the inflater would return parent instead, and the cast in bind would fail. Parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.purchases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchasesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run appbar, pager, progress, swipe_refresh, tab_layout, title, toolbar, and each one
    // sets id first. If progress is missing, for example, the break leaves id at R.id.progress and
    // the remaining four views are never searched.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(R.id.pager);
      if (pager == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBarCompat progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      HorizontalAwareSwipeRefreshLayout swipeRefresh = rootView.findViewById(R.id.swipe_refresh);
      if (swipeRefresh == null) {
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

      return new PurchasesBinding((CoordinatorLayout) rootView, appbar, pager, progress,
          swipeRefresh, tabLayout, title, toolbar);
    }
    // getResourceName gives the id's package:type/name form for the message, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
