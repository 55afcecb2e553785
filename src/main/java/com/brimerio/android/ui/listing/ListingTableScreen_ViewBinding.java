/*
 * Fills ListingTableScreen's title and table fields from the layout and wires the close view to
 * the screen's close method through a debouncing listener. The close view is kept in a field so
 * unbind can remove its listener. unbind also nulls the two fields, and it throws if called twice.
 */
package com.brimerio.android.ui.listing;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds ListingTableScreen's title and table and the close click. unbind reverses both.
 */
public class ListingTableScreen_ViewBinding implements Unbinder {
  private ListingTableScreen target;

  /**
   * The close view, held so unbind can detach its listener.
   */
  private View view7f0f02af;

  public ListingTableScreen_ViewBinding(ListingTableScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  public ListingTableScreen_ViewBinding(final ListingTableScreen target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, com.appboy.R.id.title, "field 'title'", TextView.class);
    target.table = Utils.findRequiredViewAsType(source, com.brimerio.android.R.id.table, "field 'table'", TableLayout.class);
    // The description names the target method in the error thrown if the close view is missing.
    view = Utils.findRequiredView(source, com.brimerio.android.R.id.close, "method 'close'");
    view7f0f02af = view;
    // Butter Knife's debouncing listener drops further clicks for a short moment after one is
    // handled, so a quick double tap runs close once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    ListingTableScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.table = null;

    // Detaches close so the unbound screen can no longer be reached from the view.
    view7f0f02af.setOnClickListener(null);
    view7f0f02af = null;
  }
}
