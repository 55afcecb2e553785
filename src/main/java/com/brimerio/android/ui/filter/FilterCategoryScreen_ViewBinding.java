/*
 * Binds the screen's four view fields and the done button's click by looking up ids in the view
 * tree, and undoes all of this in unbind.
 */
package com.brimerio.android.ui.filter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appboy.R;

public class FilterCategoryScreen_ViewBinding implements Unbinder {
  private FilterCategoryScreen target;

  private View view7f0a00d4;

  public FilterCategoryScreen_ViewBinding(FilterCategoryScreen target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public FilterCategoryScreen_ViewBinding(final FilterCategoryScreen target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing or the view has the wrong type, so a
    // layout without one of these views fails at bind time.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, com.brimerio.android.R.id.content, "field 'content'", ViewGroup.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.brimerio.android.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progress = Utils.findRequiredView(source, com.brimerio.android.R.id.progress, "field 'progress'");
    view = Utils.findRequiredView(source, com.brimerio.android.R.id.done, "method 'done'");
    view7f0a00d4 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap on done does
    // not call done() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.done();
      }
    });
  }

  @Override
  public void unbind() {
    FilterCategoryScreen target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.content = null;
    target.toolbar = null;
    target.progress = null;

    // Detaches the click listener so the done view no longer holds a reference to the screen.
    view7f0a00d4.setOnClickListener(null);
    view7f0a00d4 = null;
  }
}
