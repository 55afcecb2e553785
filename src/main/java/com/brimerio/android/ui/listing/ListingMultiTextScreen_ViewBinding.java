/*
 * ButterKnife binding that looks up the toolbar, title, input and bullet-toggle views on
 * construction and assigns them to the screen's fields. It fails if any required view is missing
 * or has the wrong type. It routes debounced clicks on the toggle to listBulleted. unbind clears
 * those fields and the click listener and may run once.
 */
package com.brimerio.android.ui.listing;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontEditText;

public class ListingMultiTextScreen_ViewBinding implements Unbinder {
  private ListingMultiTextScreen target;

  private View listBulletedView;

  public ListingMultiTextScreen_ViewBinding(ListingMultiTextScreen target) {
    // Without an explicit root, views are searched in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ListingMultiTextScreen_ViewBinding(final ListingMultiTextScreen target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", FontEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.list_bulleted, "field 'listBulleted' and method 'listBulleted'");
    target.listBulleted = view;
    listBulletedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.listBulleted(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ListingMultiTextScreen target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.title = null;
    target.input = null;
    target.listBulleted = null;

    listBulletedView.setOnClickListener(null);
    listBulletedView = null;
  }
}
