/*
 * Connects ListingShippingScreen's annotated fields to views found under a root view, and wires
 * clicks on the continue view to the screen's continueShipping method. The constructor fills every
 * field and fails if a required view is missing or has the wrong type. unbind reverses this by
 * nulling the fields and removing the click listener.
 */
package com.brimerio.android.ui.listing;

import android.view.View;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.brimerio.android.R;

public class ListingShippingScreen_ViewBinding implements Unbinder {
  private ListingShippingScreen target;

  /**
   * Keeps the continue view so unbind can still remove its click listener after the screen's own
   * field has been nulled.
   */
  private View view2131296658;

  public ListingShippingScreen_ViewBinding(ListingShippingScreen target) {
    // Uses the activity window's decor view as the root, so every view of the content layout set
    // in onCreate can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ListingShippingScreen_ViewBinding(final ListingShippingScreen target, View source) {
    this.target = target;

    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextInputLayout.class);
    target.addressLine1 = Utils.findRequiredViewAsType(source, R.id.address_line_1, "field 'addressLine1'", TextInputLayout.class);
    target.addressLine2 = Utils.findRequiredViewAsType(source, R.id.address_line_2, "field 'addressLine2'", TextInputLayout.class);
    target.zipCode = Utils.findRequiredViewAsType(source, R.id.zip_code, "field 'zipCode'", TextInputLayout.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextInputLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", Spinner.class);
    View view = Utils.findRequiredView(source, R.id.continue_shipping, "field 'continueShipping' and method 'continueShipping'");
    target.continueShipping = view;
    view2131296658 = view;
    // Clicks arrive through doClick, which calls the screen's continueShipping.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueShipping();
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    target.toolbarShadow = Utils.findRequiredView(source, R.id.toolbar_shadow, "field 'toolbarShadow'");
  }

  @Override
  public void unbind() {
    ListingShippingScreen target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.toolbar = null;
    target.name = null;
    target.addressLine1 = null;
    target.addressLine2 = null;
    target.zipCode = null;
    target.city = null;
    target.state = null;
    target.continueShipping = null;
    target.scrollView = null;
    target.loading = null;
    target.toolbarShadow = null;

    // Removing the listener releases the listener's captured reference to the screen.
    view2131296658.setOnClickListener(null);
    view2131296658 = null;
  }
}
