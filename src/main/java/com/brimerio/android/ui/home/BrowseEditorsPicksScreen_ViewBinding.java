/*
 * Finds the editors' picks screen's app bar, toolbar shadow, toolbar, title, content list and
 * progress view and stores them in the screen's fields. Every lookup fails at construction if its
 * view is missing. unbind nulls all six fields and the target, and a second unbind throws.
 */
package com.brimerio.android.ui.home;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brimerio.android.R;
import com.google.android.material.appbar.AppBarLayout;

public class BrowseEditorsPicksScreen_ViewBinding implements Unbinder {
  private BrowseEditorsPicksScreen target;

  public BrowseEditorsPicksScreen_ViewBinding(BrowseEditorsPicksScreen target) {
    // Roots the lookups at the window's decor view, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public BrowseEditorsPicksScreen_ViewBinding(final BrowseEditorsPicksScreen target, View source) {
    this.target = target;

    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbarShadow = Utils.findRequiredView(source, R.id.toolbar_shadow, "field 'toolbarShadow'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, com.appboy.R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RecyclerView.class);
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
  }

  @Override
  public void unbind() {
    BrowseEditorsPicksScreen target = this.target;
    // Throws on a second unbind, because the target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.toolbarShadow = null;
    target.toolbar = null;
    target.title = null;
    target.content = null;
    target.progress = null;
  }
}
