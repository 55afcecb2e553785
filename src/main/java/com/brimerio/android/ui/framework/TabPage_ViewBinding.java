/*
 * Finds a tab page's content list and its empty-state image and text in the given view and stores
 * them in the page's fields; a missing id fails construction. unbind clears the three fields and
 * the target, and a second call throws.
 */
package com.brimerio.android.ui.framework;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brimerio.android.R;

public class TabPage_ViewBinding implements Unbinder {
  private TabPage target;

  public TabPage_ViewBinding(final TabPage target, View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RecyclerView.class);
    target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
  }

  @Override
  public void unbind() {
    TabPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw rather than silently run twice.
    this.target = null;

    target.content = null;
    target.emptyImage = null;
    target.emptyText = null;
  }
}
