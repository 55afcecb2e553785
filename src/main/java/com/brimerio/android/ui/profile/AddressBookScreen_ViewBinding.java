/*
 * Binds the toolbar, list, snackbar anchor, floating button and progress views of
 * AddressBookScreen by id, and releases them on unbind. The one-argument constructor searches the
 * activity's whole window decor view; the two-argument one searches a given root.
 */
package com.brimerio.android.ui.profile;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brimerio.android.R;

public class AddressBookScreen_ViewBinding implements Unbinder {
  private AddressBookScreen target;

  public AddressBookScreen_ViewBinding(AddressBookScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressBookScreen_ViewBinding(AddressBookScreen target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RecyclerView.class);
    target.snackbarPosition = Utils.findRequiredViewAsType(source, R.id.snackbar_position, "field 'snackbarPosition'", CoordinatorLayout.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
  }

  @Override
  public void unbind() {
    AddressBookScreen target = this.target;
    // A second unbind throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.content = null;
    target.snackbarPosition = null;
    target.fab = null;
    target.progress = null;
  }
}
