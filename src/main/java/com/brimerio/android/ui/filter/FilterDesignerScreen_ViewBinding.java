/*
 * Binds FilterDesignerScreen's fields to views found under a root view and wires the clear-search
 * and done buttons to their methods through debouncing click listeners. Every lookup is required,
 * so a missing id fails at bind time with a message naming the field. unbind nulls the fields and
 * removes the listeners, and may run only once.
 */
package com.brimerio.android.ui.filter;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimerio.android.R;

public class FilterDesignerScreen_ViewBinding implements Unbinder {
  private FilterDesignerScreen target;

  private View clearSearchView;

  private View doneView;

  public FilterDesignerScreen_ViewBinding(FilterDesignerScreen target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public FilterDesignerScreen_ViewBinding(final FilterDesignerScreen target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RecyclerView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    // One view serves both as the clearSearch field and as the clearSearch click target.
    view = Utils.findRequiredView(source, R.id.clearSearch, "field 'clearSearch' and method 'clearSearch'");
    target.clearSearch = view;
    clearSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearSearch();
      }
    });
    target.buttons = Utils.findRequiredViewAsType(source, R.id.buttons, "field 'buttons'", RelativeLayout.class);
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    view = Utils.findRequiredView(source, R.id.done, "method 'onClickDone'");
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDone();
      }
    });
  }

  @Override
  public void unbind() {
    FilterDesignerScreen target = this.target;
    // target is nulled by the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.content = null;
    target.search = null;
    target.clearSearch = null;
    target.buttons = null;
    target.progress = null;

    clearSearchView.setOnClickListener(null);
    clearSearchView = null;
    doneView.setOnClickListener(null);
    doneView = null;
  }
}
