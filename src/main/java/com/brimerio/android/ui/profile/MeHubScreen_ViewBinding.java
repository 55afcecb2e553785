/*
 * Looks up the Me hub screen's toolbar, title, list, app bar and toolbar shadow views, stores them
 * in the screen's fields, and later clears those fields. The one-argument constructor searches the
 * whole window's decor view, and unbind may be called only once.
 */
package com.brimerio.android.ui.profile;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brimerio.android.R;
import com.google.android.material.appbar.AppBarLayout;

public class MeHubScreen_ViewBinding implements Unbinder {
  private MeHubScreen target;

  public MeHubScreen_ViewBinding(MeHubScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeHubScreen_ViewBinding(final MeHubScreen target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout change
    // fails here at creation rather than later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RecyclerView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbarShadow = Utils.findRequiredView(source, R.id.toolbar_shadow, "field 'toolbarShadow'");
  }

  @Override
  public void unbind() {
    MeHubScreen target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.title = null;
    target.content = null;
    target.appBarLayout = null;
    target.toolbarShadow = null;
  }
}
