/*
 * Connects a ClosetScreen to its view hierarchy. The constructor finds each required view by id,
 * stores it on the screen's fields, and wires four views to screen methods through debounced click
 * listeners. unbind reverses this exactly once, clearing every field and removing the four
 * listeners. The four clickable views are also kept in fields of this class, so unbind can still
 * reach them after the screen's own fields have been set to null.
 */
package com.brimerio.android.ui.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appboy.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.brimerio.android.ui.widget.ProfileImageView;

public class ClosetScreen_ViewBinding implements Unbinder {
  private ClosetScreen target;

  /**
   * Private copies of the click-bound views. They exist only so unbind can detach the listeners,
   * and unbind nulls them afterwards.
   */
  private View view7f0902ef;

  private View view7f090235;

  private View view7f090237;

  private View view7f0901f4;

  /**
   * Uses the activity window's decor view as the search root. It must run after the screen's
   * content view is set, or the required lookups fail.
   */
  public ClosetScreen_ViewBinding(ClosetScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClosetScreen_ViewBinding(final ClosetScreen target, View source) {
    this.target = target;

    // Each findRequiredView call throws IllegalStateException naming the field when the id is
    // absent from source, and the AsType variants also throw when the view found is of another
    // class. Binding therefore fails at once on a layout that lacks any of these views.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.brimerio.android.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, com.brimerio.android.R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, com.brimerio.android.R.id.pager, "field 'pager'", ViewPager.class);
    target.progress = Utils.findRequiredView(source, com.brimerio.android.R.id.progress, "field 'progress'");
    target.name = Utils.findRequiredViewAsType(source, com.brimerio.android.R.id.name, "field 'name'", TextView.class);
    target.username = Utils.findRequiredViewAsType(source, com.brimerio.android.R.id.username, "field 'username'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, com.brimerio.android.R.id.image, "field 'image'", ProfileImageView.class);
    target.coverImage = Utils.findRequiredViewAsType(source, com.brimerio.android.R.id.cover_image, "field 'coverImage'", ImageView.class);
    target.coverImageOverlay = Utils.findRequiredView(source, com.brimerio.android.R.id.cover_image_overlay, "field 'coverImageOverlay'");
    target.coverImageBack = Utils.findRequiredViewAsType(source, com.brimerio.android.R.id.cover_image_back, "field 'coverImageBack'", ImageView.class);
    View view = Utils.findRequiredView(source, com.brimerio.android.R.id.message, "field 'message' and method 'message'");
    target.message = view;
    view7f0902ef = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier debounced click is
    // still being handled, so a fast double tap calls message only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message();
      }
    });
    view = Utils.findRequiredView(source, com.brimerio.android.R.id.follow, "field 'follow' and method 'follow'");
    target.follow = view;
    view7f090235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.follow();
      }
    });
    // The view stored as following calls unfollow when tapped, so here the field name and the
    // handler name differ.
    view = Utils.findRequiredView(source, com.brimerio.android.R.id.following, "field 'following' and method 'unfollow'");
    target.following = view;
    view7f090237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unfollow();
      }
    });
    view = Utils.findRequiredView(source, com.brimerio.android.R.id.edit_profile, "field 'editProfile' and method 'editProfile'");
    target.editProfile = view;
    view7f0901f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editProfile();
      }
    });
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, com.brimerio.android.R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, com.brimerio.android.R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.optionsGroup = Utils.findRequiredView(source, com.brimerio.android.R.id.options_group, "field 'optionsGroup'");
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, com.brimerio.android.R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tabSeparator = Utils.findRequiredView(source, com.brimerio.android.R.id.tab_separator, "field 'tabSeparator'");
  }

  @Override
  public void unbind() {
    ClosetScreen target = this.target;
    // The target is cleared before the fields, so a second unbind call throws instead of running
    // the nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.pager = null;
    target.progress = null;
    target.name = null;
    target.username = null;
    target.image = null;
    target.coverImage = null;
    target.coverImageOverlay = null;
    target.coverImageBack = null;
    target.message = null;
    target.follow = null;
    target.following = null;
    target.editProfile = null;
    target.collapsingToolbar = null;
    target.appBarLayout = null;
    target.optionsGroup = null;
    target.swipeRefreshLayout = null;
    target.tabSeparator = null;

    // Listeners are removed as well as references dropped, because the anonymous listeners capture
    // the screen and the views can still be referenced after this binding ends.
    view7f0902ef.setOnClickListener(null);
    view7f0902ef = null;
    view7f090235.setOnClickListener(null);
    view7f090235 = null;
    view7f090237.setOnClickListener(null);
    view7f090237 = null;
    view7f0901f4.setOnClickListener(null);
    view7f0901f4 = null;
  }
}
