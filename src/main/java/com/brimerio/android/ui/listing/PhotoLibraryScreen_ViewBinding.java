/*
 * Wires a photo library screen's toolbar, selection label, item list, preview container and
 * preview image to their layout views, and clears them again on unbind. The one-argument
 * constructor searches the activity's whole window, while the two-argument one searches any given
 * root. Each lookup requires its view to exist with the expected type.
 */
package com.brimerio.android.ui.listing;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimerio.android.R;

public class PhotoLibraryScreen_ViewBinding implements Unbinder {
  private PhotoLibraryScreen target;

  public PhotoLibraryScreen_ViewBinding(PhotoLibraryScreen target) {
    // Uses the decor view as the root so views anywhere in the activity's window are found.
    this(target, target.getWindow().getDecorView());
  }

  public PhotoLibraryScreen_ViewBinding(PhotoLibraryScreen target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'toolbar'", Toolbar.class);
    target.selected = Utils.findRequiredViewAsType(source, R.id.selected, "field 'selected'", TextView.class);
    target.items = Utils.findRequiredViewAsType(source, R.id.list, "field 'items'", RecyclerView.class);
    target.previewGroup = Utils.findRequiredView(source, R.id.preview_group, "field 'previewGroup'");
    target.preview = Utils.findRequiredViewAsType(source, R.id.preview, "field 'preview'", ImageView.class);
  }

  @Override
  public void unbind() {
    PhotoLibraryScreen target = this.target;
    // A second unbind throws, because the first one already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.selected = null;
    target.items = null;
    target.previewGroup = null;
    target.preview = null;
  }
}
