/*
 * Binds BrandItemDetailsDialog's three radio buttons to its fields and sends clicks on apply,
 * cancel and the three row groups to the dialog's methods. All three group rows call the same
 * itemSelected method, passing the clicked view, so the dialog tells the rows apart by that view.
 * Each clickable view is kept in a field so that unbind can remove its listener. unbind also nulls
 * the radio button fields and can succeed only once.
 */
package com.brimerio.android.ui.listing;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimerio.android.R;

public class BrandItemDetailsDialog_ViewBinding implements Unbinder {
  private BrandItemDetailsDialog target;

  private View view2131296981;

  private View view2131296446;

  private View view2131296787;

  private View view2131296788;

  private View view2131296785;

  public BrandItemDetailsDialog_ViewBinding(final BrandItemDetailsDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the inflated layout or is not a
    // RadioButton. The quoted text names the field in that error message.
    target.handmade = Utils.findRequiredViewAsType(source, R.id.handmade, "field 'handmade'", RadioButton.class);
    target.vintage = Utils.findRequiredViewAsType(source, R.id.vintage, "field 'vintage'", RadioButton.class);
    target.notags = Utils.findRequiredViewAsType(source, R.id.no_tags, "field 'notags'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.apply, "method 'apply'");
    view2131296981 = view;
    // DebouncingOnClickListener drops clicks that come in rapid succession, so one tap runs apply
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.apply();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancel'");
    view2131296446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    // The click listener goes on the group view, not on its radio button, so p0 in doClick is the
    // group view (handmade_group, vintage_group or no_tags_group).
    view = Utils.findRequiredView(source, R.id.handmade_group, "method 'itemSelected'");
    view2131296787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemSelected(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vintage_group, "method 'itemSelected'");
    view2131296788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemSelected(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_tags_group, "method 'itemSelected'");
    view2131296785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemSelected(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BrandItemDetailsDialog target = this.target;
    // Clearing target first marks the binding as spent, so a second unbind throws here instead of
    // clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.handmade = null;
    target.vintage = null;
    target.notags = null;

    // Each listener is removed before its view reference is dropped, so a click after unbind no
    // longer reaches the dialog.
    view2131296981.setOnClickListener(null);
    view2131296981 = null;
    view2131296446.setOnClickListener(null);
    view2131296446 = null;
    view2131296787.setOnClickListener(null);
    view2131296787 = null;
    view2131296788.setOnClickListener(null);
    view2131296788 = null;
    view2131296785.setOnClickListener(null);
    view2131296785 = null;
  }
}
