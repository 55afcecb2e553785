/*
 * Binds OrderScreen's four views from the source view. The one-argument constructor uses the
 * window's decor view, and unbind nulls the fields so the activity no longer holds them.
 */
package com.brimerio.android.ui.purchases;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.appboy.R;

public class OrderScreen_ViewBinding implements Unbinder {
  private OrderScreen target;

  public OrderScreen_ViewBinding(OrderScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderScreen_ViewBinding(OrderScreen target, View source) {
    this.target = target;

    // The findRequired calls throw if an id is missing or the view has the wrong type, so the
    // layout must contain all four.
    target.toolbar = Utils.findRequiredViewAsType(source, com.brimerio.android.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.progress = Utils.findRequiredView(source, com.brimerio.android.R.id.progress, "field 'progress'");
    target.content = Utils.findRequiredViewAsType(source, com.brimerio.android.R.id.content, "field 'content'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderScreen target = this.target;
    // target is cleared first, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.title = null;
    target.progress = null;
    target.content = null;
  }
}
