/*
 * Connects a discount filter row to its DiscountViewHolder. The title and the four buttons off30
 * to off90 are found by id. Each button is stored in the holder and also given a debounced
 * listener that calls the holder's click with that button. unbind nulls the fields, removes the
 * four listeners and can run only once.
 */
package com.brimerio.android.ui.filter;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

public class FilterAdapter$DiscountViewHolder_ViewBinding implements Unbinder {
  private FilterAdapter.DiscountViewHolder target;

  private View viewOff30;

  private View viewOff50;

  private View viewOff75;

  private View viewOff90;

  public FilterAdapter$DiscountViewHolder_ViewBinding(final FilterAdapter.DiscountViewHolder target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, com.appboy.R.id.title, "field 'title'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.off_30, "field 'off30' and method 'click'");
    // Unlike the condition row, the clicked view is the CompoundButton itself. castView throws,
    // naming the field, if the view at that id is not a CompoundButton.
    target.off30 = Utils.castView(view, R.id.off_30, "field 'off30'", CompoundButton.class);
    viewOff30 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the same button that was stored in target.off30, so click can compare it with the
        // holder's fields.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.off_50, "field 'off50' and method 'click'");
    target.off50 = Utils.castView(view, R.id.off_50, "field 'off50'", CompoundButton.class);
    viewOff50 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.off_75, "field 'off75' and method 'click'");
    target.off75 = Utils.castView(view, R.id.off_75, "field 'off75'", CompoundButton.class);
    viewOff75 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.off_90, "field 'off90' and method 'click'");
    target.off90 = Utils.castView(view, R.id.off_90, "field 'off90'", CompoundButton.class);
    viewOff90 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FilterAdapter.DiscountViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind fails the null check above.
    this.target = null;

    target.title = null;
    target.off30 = null;
    target.off50 = null;
    target.off75 = null;
    target.off90 = null;

    // The listeners hold the final target parameter, so removing them drops the views' reference
    // to the holder.
    viewOff30.setOnClickListener(null);
    viewOff30 = null;
    viewOff50.setOnClickListener(null);
    viewOff50 = null;
    viewOff75.setOnClickListener(null);
    viewOff75 = null;
    viewOff90.setOnClickListener(null);
    viewOff90 = null;
  }
}
