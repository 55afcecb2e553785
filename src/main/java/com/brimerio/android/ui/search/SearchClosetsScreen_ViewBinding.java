/*
 * Butter Knife binding that finds the six @BindView views of SearchClosetsScreen by id and assigns
 * them to its fields; unbind clears them again. The one-argument constructor searches the window's
 * decor view.
 */
package com.brimerio.android.ui.search;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimerio.android.R;

public class SearchClosetsScreen_ViewBinding implements Unbinder {
  private SearchClosetsScreen target;

  public SearchClosetsScreen_ViewBinding(SearchClosetsScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchClosetsScreen_ViewBinding(SearchClosetsScreen target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or of the wrong type; the field description string
    // only feeds that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
    target.emptyQuery = Utils.findRequiredViewAsType(source, R.id.empty_query, "field 'emptyQuery'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchClosetsScreen target = this.target;
    // Unbinding works once; a second call throws because target was nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.list = null;
    target.progress = null;
    target.empty = null;
    target.emptyQuery = null;
  }
}
