/*
 * Connects a HomeScreen to its views. The constructor looks up each required view by id, stores it
 * in the screen's fields, and attaches a debounced click handler that calls tryAgain. unbind
 * reverses this once, nulling the fields and detaching the handler.
 */
package com.brimerio.android.ui.home;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.brimerio.android.R;
import com.google.android.material.tabs.TabLayout;

public class HomeScreen_ViewBinding implements Unbinder {
  private HomeScreen target;

  private View viewTryAgain;

  public HomeScreen_ViewBinding(HomeScreen target) {
    // Without an explicit root, views are searched in the screen's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public HomeScreen_ViewBinding(final HomeScreen target, View source) {
    this.target = target;

    View view;
    // Each lookup fails when the id is missing or the view has another type. The quoted text names
    // the field in that failure.
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.try_again, "method 'tryAgain'");
    viewTryAgain = view;
    // The debouncing listener ignores taps that arrive in quick succession, so one burst does not
    // run tryAgain repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tryAgain();
      }
    });
  }

  @Override
  public void unbind() {
    HomeScreen target = this.target;
    // A second unbind throws, since target is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefresh = null;
    target.tabLayout = null;
    target.empty = null;
    target.progress = null;
    target.pager = null;
    target.toolbar = null;

    viewTryAgain.setOnClickListener(null);
    viewTryAgain = null;
  }
}
