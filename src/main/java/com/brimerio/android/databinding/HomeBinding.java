/*
 * Binds the R.layout.home layout, rooted at a CoordinatorLayout, to typed fields: a toolbar, a tab
 * layout, a ViewPager, a HorizontalAwareSwipeRefreshLayout, a progress bar, a LinearLayout named
 * empty and a tryAgain text. Callers create it through inflate or bind. bind resolves all seven
 * children up front and fails at once with the missing ID's name, so code using the fields can
 * skip null checks.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;
import com.brimerio.android.ui.widget.HorizontalAwareSwipeRefreshLayout;
import com.brimerio.android.ui.widget.ProgressBarCompat;

public final class HomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * tryAgain is found from the root on its own, not looked up through this group.
   */
  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ProgressBarCompat progress;

  /**
   * Typed as the app's own refresh layout class, so a view of another class under this ID fails
   * the cast in bind.
   */
  @NonNull
  public final HorizontalAwareSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FontTextView tryAgain;

  private HomeBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout empty,
      @NonNull ViewPager pager, @NonNull ProgressBarCompat progress,
      @NonNull HorizontalAwareSwipeRefreshLayout swipeRefresh, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull FontTextView tryAgain) {
    this.rootView = rootView;
    this.empty = empty;
    this.pager = pager;
    this.progress = progress;
    this.swipeRefresh = swipeRefresh;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tryAgain = tryAgain;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached with parent used for layout params; addView follows only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    int id;
    // The block exits by break at the first child not found, and id keeps that child's ID. The
    // order is empty, pager, progress, swipe_refresh, tab_layout, toolbar, try_again.
    missingId: {
      id = R.id.empty;
      LinearLayout empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBarCompat progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      HorizontalAwareSwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.try_again;
      FontTextView tryAgain = rootView.findViewById(id);
      if (tryAgain == null) {
        break missingId;
      }

      // Reached only with all seven views found; the CoordinatorLayout cast throws
      // ClassCastException for any other root type.
      return new HomeBinding((CoordinatorLayout) rootView, empty, pager, progress, swipeRefresh,
          tabLayout, toolbar, tryAgain);
    }
    // Example: a layout without R.id.try_again passes the six earlier checks, breaks with id set
    // to try_again, and the message ends in id/try_again.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
