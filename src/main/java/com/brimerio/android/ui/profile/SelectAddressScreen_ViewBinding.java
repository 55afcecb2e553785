/*
 * Looks up the screen's six bound views in its window and stores them in its fields; unbind clears
 * those fields so the screen drops the references, and a second unbind throws.
 */
package com.brimerio.android.ui.profile;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.appboy.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class SelectAddressScreen_ViewBinding implements Unbinder {
  private SelectAddressScreen target;

  public SelectAddressScreen_ViewBinding(SelectAddressScreen target) {
    // The one-argument form searches the whole window's decor view, so it works only after
    // setContentView has inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  public SelectAddressScreen_ViewBinding(SelectAddressScreen target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // hold all six views.
    target.toolbar = Utils.findRequiredViewAsType(source, com.brimerio.android.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.done = Utils.findRequiredView(source, com.brimerio.android.R.id.done, "field 'done'");
    target.content = Utils.findRequiredViewAsType(source, com.brimerio.android.R.id.content, "field 'content'", RecyclerView.class);
    target.fab = Utils.findRequiredViewAsType(source, com.brimerio.android.R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.progress = Utils.findRequiredView(source, com.brimerio.android.R.id.progress, "field 'progress'");
  }

  @Override
  public void unbind() {
    SelectAddressScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.title = null;
    target.done = null;
    target.content = null;
    target.fab = null;
    target.progress = null;
  }
}
