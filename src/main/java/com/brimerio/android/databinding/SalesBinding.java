/*
 * Binds the sales layout to twelve typed fields. Its CoordinatorLayout root holds a toolbar, a tab
 * layout, a pager, a swipe-refresh container and several layouts and text views. The inflate
 * overloads create the tree and pass its root to bind. bind resolves each id under the root in a
 * fixed order and builds the binding only when all twelve are found. Callers then work through the
 * fields and display the tree via getRoot.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;
import com.brimerio.android.ui.widget.HorizontalAwareSwipeRefreshLayout;
import com.brimerio.android.ui.widget.ProgressBarCompat;

/**
 * Instances are created only by bind through the private constructor; the fields are final and are
 * never reassigned after construction.
 */
public final class SalesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout available;

  @NonNull
  public final FrameLayout contentLoading;

  @NonNull
  public final PercentRelativeLayout earnings;

  @NonNull
  public final FontTextView earningsAvailable;

  @NonNull
  public final LinearLayout lifetime;

  @NonNull
  public final FontTextView lifetimeEarnings;

  @NonNull
  public final ProgressBarCompat loading;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final HorizontalAwareSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final Toolbar toolbar;

  private SalesBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout available,
      @NonNull FrameLayout contentLoading, @NonNull PercentRelativeLayout earnings,
      @NonNull FontTextView earningsAvailable, @NonNull LinearLayout lifetime,
      @NonNull FontTextView lifetimeEarnings, @NonNull ProgressBarCompat loading,
      @NonNull ViewPager pager, @NonNull HorizontalAwareSwipeRefreshLayout swipeRefresh,
      @NonNull TabLayout tabLayout, @NonNull FontTextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.available = available;
    this.contentLoading = contentLoading;
    this.earnings = earnings;
    this.earningsAvailable = earningsAvailable;
    this.lifetime = lifetime;
    this.lifetimeEarnings = lifetimeEarnings;
    this.loading = loading;
    this.pager = pager;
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
  public static SalesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params and nothing
    // is attached. A caller adding getRoot to a container later supplies params then.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is switched off in the inflater and done by hand, so the parent's only role in
    // inflation is to build matching layout params for the root. addView then requires a non-null
    // parent when attachToParent is true, and it runs before bind can throw.
    View root = inflater.inflate(R.layout.sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so leaving the block by break carries the id of the first
    // absent view to the throw below; views after it are not checked. Example: if available and
    // content_loading are found but earnings is not, the message names earnings in the form
    // package:id/earnings.
    missingId: {
      id = R.id.available;
      LinearLayout available = rootView.findViewById(R.id.available);
      if (available == null) {
        break missingId;
      }

      id = R.id.content_loading;
      FrameLayout contentLoading = rootView.findViewById(R.id.content_loading);
      if (contentLoading == null) {
        break missingId;
      }

      id = R.id.earnings;
      PercentRelativeLayout earnings = rootView.findViewById(R.id.earnings);
      if (earnings == null) {
        break missingId;
      }

      id = R.id.earnings_available;
      FontTextView earningsAvailable = rootView.findViewById(R.id.earnings_available);
      if (earningsAvailable == null) {
        break missingId;
      }

      id = R.id.lifetime;
      LinearLayout lifetime = rootView.findViewById(R.id.lifetime);
      if (lifetime == null) {
        break missingId;
      }

      id = R.id.lifetime_earnings;
      FontTextView lifetimeEarnings = rootView.findViewById(R.id.lifetime_earnings);
      if (lifetimeEarnings == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBarCompat loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }

      id = R.id.pager;
      // A view found under this id whose class is not ViewPager throws ClassCastException on
      // assignment instead of reaching the null check. The same holds for every typed lookup here.
      ViewPager pager = rootView.findViewById(R.id.pager);
      if (pager == null) {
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

      // The root itself must be a CoordinatorLayout, or this cast throws ClassCastException after
      // all twelve lookups have passed.
      return new SalesBinding((CoordinatorLayout) rootView, available, contentLoading, earnings,
          earningsAvailable, lifetime, lifetimeEarnings, loading, pager, swipeRefresh, tabLayout,
          title, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
