/*
 * Binds CalculateShippingScreen's toolbar, inputs, bottom bar and cost label by id, wires the
 * accept button to onClickAccept, and undoes both in unbind. Every lookup is required, so
 * construction throws if the layout lacks an id or a view has the wrong type. The accept view is
 * kept in a field only so unbind can clear its listener.
 */
package com.brimerio.android.ui.listing;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimerio.android.R;

public class CalculateShippingScreen_ViewBinding implements Unbinder {
  private CalculateShippingScreen target;

  private View view2131296266;

  public CalculateShippingScreen_ViewBinding(CalculateShippingScreen target) {
    // Uses the activity's decor view as the root, so it only sees views already set as content.
    this(target, target.getWindow().getDecorView());
  }

  public CalculateShippingScreen_ViewBinding(final CalculateShippingScreen target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.pounds = Utils.findRequiredViewAsType(source, R.id.pounds, "field 'pounds'", EditText.class);
    target.ounces = Utils.findRequiredViewAsType(source, R.id.ounces, "field 'ounces'", EditText.class);
    target.length = Utils.findRequiredViewAsType(source, R.id.length, "field 'length'", EditText.class);
    target.width = Utils.findRequiredViewAsType(source, R.id.width, "field 'width'", EditText.class);
    target.height = Utils.findRequiredViewAsType(source, R.id.height, "field 'height'", EditText.class);
    // bottomBar is looked up as a plain View, so any view type works at that id.
    target.bottomBar = Utils.findRequiredView(source, R.id.bottom_bar, "field 'bottomBar'");
    target.estimatedCost = Utils.findRequiredViewAsType(source, R.id.estimated_cost, "field 'estimatedCost'", TextView.class);
    view = Utils.findRequiredView(source, R.id.accept, "method 'onClickAccept'");
    view2131296266 = view;
    // The debouncing listener drops rapid repeat clicks, so one tap calls onClickAccept once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAccept();
      }
    });
  }

  @Override
  public void unbind() {
    CalculateShippingScreen target = this.target;
    // Nulling target on the first call makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.pounds = null;
    target.ounces = null;
    target.length = null;
    target.width = null;
    target.height = null;
    target.bottomBar = null;
    target.estimatedCost = null;

    view2131296266.setOnClickListener(null);
    view2131296266 = null;
  }
}
