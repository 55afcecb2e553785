/*
 * Connects a FilterScreen's annotated fields and click handlers to the views of its layout, and
 * detaches them again. The constructor looks up each required view by id and fails if one is
 * missing, then wires the clear-all and apply clicks to the screen's methods through debouncing
 * listeners. unbind clears every field and listener.
 */
package com.brimerio.android.ui.filter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimerio.android.R;

public class FilterScreen_ViewBinding implements Unbinder {
  private FilterScreen target;

  private View view7f0900ee;

  private View view7f090079;

  public FilterScreen_ViewBinding(FilterScreen target) {
    // With no explicit root, views are looked up in the screen's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FilterScreen_ViewBinding(final FilterScreen target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.options = Utils.findRequiredView(source, R.id.options_group, "field 'options'");
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    // The clear-all view is both a bound field and a click target, so it is found once, cast to
    // TextView, and kept so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.clear_all, "field 'clearAll' and method 'clearAll'");
    target.clearAll = Utils.castView(view, R.id.clear_all, "field 'clearAll'", TextView.class);
    view7f0900ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.apply, "method 'apply'");
    view7f090079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.apply();
      }
    });
  }

  @Override
  public void unbind() {
    FilterScreen target = this.target;
    // A second unbind throws, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.list = null;
    target.progress = null;
    target.options = null;
    target.divider = null;
    target.clearAll = null;

    // Removing the listeners stops the views from holding a reference to the screen.
    view7f0900ee.setOnClickListener(null);
    view7f0900ee = null;
    view7f090079.setOnClickListener(null);
    view7f090079 = null;
  }
}
