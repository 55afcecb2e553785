/*
 * Wires the active price view's widget fields to the views found in an inflated layout, and later
 * releases them. The constructor looks up each of the twelve ids under the given source view and
 * stores it on the target. unbind nulls the same twelve fields and drops the target, so a second
 * unbind throws.
 */
package com.brimerio.android.ui.listing;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.brimerio.android.R;
import com.brimerio.android.ui.widget.Button;

public class ListingPriceElement$ActiveView_ViewBinding implements Unbinder {
  private ListingPriceElement.ActiveView target;

  /**
   * Every lookup is required. A missing id, or a view of the wrong class for the typed lookups,
   * makes the lookup throw with the quoted field name in its message, so the layout must contain
   * all of these ids.
   */
  public ListingPriceElement$ActiveView_ViewBinding(ListingPriceElement.ActiveView target,
      View source) {
    this.target = target;

    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.suggestedPrice = Utils.findRequiredViewAsType(source, R.id.suggested_price, "field 'suggestedPrice'", TextView.class);
    target.priceGroup = Utils.findRequiredViewAsType(source, R.id.price_group, "field 'priceGroup'", ViewGroup.class);
    target.customPrice = Utils.findRequiredViewAsType(source, R.id.custom_price, "field 'customPrice'", TextInputLayout.class);
    target.exactGroup = Utils.findRequiredViewAsType(source, R.id.exact_group, "field 'exactGroup'", ViewGroup.class);
    target.suggestedGroup = Utils.findRequiredView(source, R.id.suggested_group, "field 'suggestedGroup'");
    target.tooltip = Utils.findRequiredView(source, R.id.suggestion_tooltip, "field 'tooltip'");
    target.yourListingPrice = Utils.findRequiredView(source, R.id.your_listing_price, "field 'yourListingPrice'");
    target.adjust = Utils.findRequiredViewAsType(source, R.id.adjust, "field 'adjust'", TextView.class);
    target.accept = Utils.findRequiredViewAsType(source, R.id.accept, "field 'accept'", Button.class);
    target.updatedSuggestion = Utils.findRequiredView(source, R.id.updated_suggestion, "field 'updatedSuggestion'");
    target.exactPricing = Utils.findRequiredView(source, R.id.exact_pricing, "field 'exactPricing'");
  }

  @Override
  public void unbind() {
    // Copying to a local lets the field be nulled first, so the binding is marked cleared before
    // any view field is released.
    ListingPriceElement.ActiveView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.price = null;
    target.suggestedPrice = null;
    target.priceGroup = null;
    target.customPrice = null;
    target.exactGroup = null;
    target.suggestedGroup = null;
    target.tooltip = null;
    target.yourListingPrice = null;
    target.adjust = null;
    target.accept = null;
    target.updatedSuggestion = null;
    target.exactPricing = null;
  }
}
