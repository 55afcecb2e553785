/*
 * Connects each view field of a SaleCardBinder.SaleCardVH holder to the matching view inside an
 * inflated sale card, and detaches them on unbind. The constructor resolves all twenty-nine ids
 * against the source view before the holder is used. Any missing id or wrong widget class throws
 * IllegalStateException carrying the field's description. unbind clears the stored target first,
 * so it can run only once per binding.
 */
package com.brimerio.android.ui.sales;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimerio.android.R;

public class SaleCardBinder$SaleCardVH_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null to mark the binding as cleared.
   */
  private SaleCardBinder.SaleCardVH target;

  public SaleCardBinder$SaleCardVH_ViewBinding(SaleCardBinder.SaleCardVH target, View source) {
    this.target = target;

    // Container and section views such as indicator, mainCard, actionGroup, ship and earn use
    // findRequiredView and stay plain Views. The text fields are checked against TextView.
    target.indicator = Utils.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.mainCard = Utils.findRequiredView(source, R.id.main_card, "field 'mainCard'");
    // The title id comes from another package's R class, unlike the rest, so the card layout must
    // use that id for its title.
    target.title = Utils.findRequiredViewAsType(source, com.appboy.R.id.title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.note, "field 'note'", TextView.class);
    target.actionGroup = Utils.findRequiredView(source, R.id.action_group, "field 'actionGroup'");
    target.actionNote = Utils.findRequiredViewAsType(source, R.id.action_text, "field 'actionNote'", TextView.class);
    target.action = Utils.findRequiredViewAsType(source, R.id.action, "field 'action'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.ship = Utils.findRequiredView(source, R.id.ship, "field 'ship'");
    target.shipBy = Utils.findRequiredViewAsType(source, R.id.ship_by, "field 'shipBy'", TextView.class);
    target.kitStatusTitle = Utils.findRequiredView(source, R.id.kit_status_title, "field 'kitStatusTitle'");
    target.kitStatus = Utils.findRequiredViewAsType(source, R.id.kit_status, "field 'kitStatus'", TextView.class);
    target.shipTo = Utils.findRequiredView(source, R.id.ship_to, "field 'shipTo'");
    target.buyerName = Utils.findRequiredViewAsType(source, R.id.buyer_name, "field 'buyerName'", TextView.class);
    // All three address lines must exist in the layout, even though the card can hide the second
    // one.
    target.addressLine1 = Utils.findRequiredViewAsType(source, R.id.address_line_1, "field 'addressLine1'", TextView.class);
    target.addressLine2 = Utils.findRequiredViewAsType(source, R.id.address_line_2, "field 'addressLine2'", TextView.class);
    target.addressLine3 = Utils.findRequiredViewAsType(source, R.id.address_line_3, "field 'addressLine3'", TextView.class);
    target.shipUsing = Utils.findRequiredView(source, R.id.ship_using, "field 'shipUsing'");
    target.carrier = Utils.findRequiredViewAsType(source, R.id.carrier, "field 'carrier'", TextView.class);
    target.carrierNote = Utils.findRequiredViewAsType(source, R.id.carrier_note, "field 'carrierNote'", TextView.class);
    target.findNearestLocation = Utils.findRequiredView(source, R.id.find_nearest_location, "field 'findNearestLocation'");
    target.shippingInstructions = Utils.findRequiredViewAsType(source, R.id.shipping_instructions, "field 'shippingInstructions'", TextView.class);
    target.earn = Utils.findRequiredView(source, R.id.earn, "field 'earn'");
    target.withdraw = Utils.findRequiredViewAsType(source, R.id.withdraw, "field 'withdraw'", TextView.class);
    target.withdrawBreakdown = Utils.findRequiredViewAsType(source, R.id.withdraw_breakdown, "field 'withdrawBreakdown'", TextView.class);
    // Each earnings amount has a paired breakdown text view, and both must be present.
    target.spendOnBrimerio = Utils.findRequiredViewAsType(source, R.id.spend_on_brimerio, "field 'spendOnBrimerio'", TextView.class);
    target.spendOnBrimerioBreakdown = Utils.findRequiredViewAsType(source, R.id.spend_on_brimerio_breakdown, "field 'spendOnBrimerioBreakdown'", TextView.class);
    target.earningsInstructions = Utils.findRequiredViewAsType(source, R.id.earnings_instructions, "field 'earningsInstructions'", TextView.class);
  }

  @Override
  public void unbind() {
    SaleCardBinder.SaleCardVH target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field, in the same order the constructor set them, drops the holder's
    // references to the card views after unbind.
    target.indicator = null;
    target.mainCard = null;
    target.title = null;
    target.subtitle = null;
    target.note = null;
    target.actionGroup = null;
    target.actionNote = null;
    target.action = null;
    target.divider = null;
    target.ship = null;
    target.shipBy = null;
    target.kitStatusTitle = null;
    target.kitStatus = null;
    target.shipTo = null;
    target.buyerName = null;
    target.addressLine1 = null;
    target.addressLine2 = null;
    target.addressLine3 = null;
    target.shipUsing = null;
    target.carrier = null;
    target.carrierNote = null;
    target.findNearestLocation = null;
    target.shippingInstructions = null;
    target.earn = null;
    target.withdraw = null;
    target.withdrawBreakdown = null;
    target.spendOnBrimerio = null;
    target.spendOnBrimerioBreakdown = null;
    target.earningsInstructions = null;
  }
}
