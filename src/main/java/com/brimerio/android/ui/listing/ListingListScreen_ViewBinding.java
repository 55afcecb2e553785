/*
 * Looks up ListingListScreen's list, title and toolbar by id and stores them in its fields; unbind
 * sets those fields back to null and throws if called a second time.
 */
package com.brimerio.android.ui.listing;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds ListingListScreen's list, title and toolbar and nulls them in unbind.
 */
public class ListingListScreen_ViewBinding implements Unbinder {
  private ListingListScreen target;

  public ListingListScreen_ViewBinding(ListingListScreen target) {
    // Looks the views up from the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ListingListScreen_ViewBinding(ListingListScreen target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or of another type; the description string names
    // the field in that error.
    target.list = Utils.findRequiredViewAsType(source, com.brimerio.android.R.id.list, "field 'list'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, com.appboy.R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.brimerio.android.R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ListingListScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a second unbind fails at the check above.
    this.target = null;

    target.list = null;
    target.title = null;
    target.toolbar = null;
  }
}
