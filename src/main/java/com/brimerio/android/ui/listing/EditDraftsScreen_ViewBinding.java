/*
 * Binds six views of an EditDraftsScreen layout to the screen's fields by id and clears them again
 * on unbind. The one-argument constructor searches the window's decor view, and a missing view or
 * wrong type makes construction throw. No listeners are attached, so unbind only nulls fields, and
 * a second unbind call throws.
 */
package com.brimerio.android.ui.listing;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.brimerio.android.R;

public class EditDraftsScreen_ViewBinding implements Unbinder {
  private EditDraftsScreen target;

  public EditDraftsScreen_ViewBinding(EditDraftsScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditDraftsScreen_ViewBinding(EditDraftsScreen target, View source) {
    this.target = target;

    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbarShadow = Utils.findRequiredView(source, R.id.toolbar_shadow, "field 'toolbarShadow'");
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
  }

  @Override
  public void unbind() {
    EditDraftsScreen target = this.target;
    // Clearing target first makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.toolbar = null;
    target.content = null;
    target.title = null;
    target.toolbarShadow = null;
    target.progress = null;
  }
}
