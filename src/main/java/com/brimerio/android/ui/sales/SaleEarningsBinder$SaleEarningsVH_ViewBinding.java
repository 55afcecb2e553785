/*
 * Looks up each view of a sale earnings row by its id in the source view and stores it on the
 * holder's fields, then clears those fields again on unbind. Every lookup is required, so a layout
 * that lacks any of these ids fails during construction with a message naming the field. Unbind
 * may run only once per binding: a second call finds the target already cleared and throws.
 */
package com.brimerio.android.ui.sales;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimerio.android.R;

public class SaleEarningsBinder$SaleEarningsVH_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private SaleEarningsBinder.SaleEarningsVH target;

  public SaleEarningsBinder$SaleEarningsVH_ViewBinding(SaleEarningsBinder.SaleEarningsVH target,
      View source) {
    this.target = target;

    // header, expand, breakdown and learnMore are stored as plain View; every other field is
    // looked up as a TextView.
    target.header = Utils.findRequiredView(source, R.id.header, "field 'header'");
    target.earnings = Utils.findRequiredViewAsType(source, R.id.earnings, "field 'earnings'", TextView.class);
    target.expand = Utils.findRequiredView(source, R.id.expand, "field 'expand'");
    target.breakdown = Utils.findRequiredView(source, R.id.breakdown, "field 'breakdown'");
    target.sellingPrice = Utils.findRequiredViewAsType(source, R.id.selling_price, "field 'sellingPrice'", TextView.class);
    target.commissionTitle = Utils.findRequiredViewAsType(source, R.id.commission_title, "field 'commissionTitle'", TextView.class);
    target.commission = Utils.findRequiredViewAsType(source, R.id.commission, "field 'commission'", TextView.class);
    target.spendOnBrimerio = Utils.findRequiredViewAsType(source, R.id.spend_on_brimerio, "field 'spendOnBrimerio'", TextView.class);
    target.transferFeeTitle = Utils.findRequiredViewAsType(source, R.id.transfer_fee_title, "field 'transferFeeTitle'", TextView.class);
    target.transferFee = Utils.findRequiredViewAsType(source, R.id.transfer_fee, "field 'transferFee'", TextView.class);
    target.withdraw = Utils.findRequiredViewAsType(source, R.id.withdraw, "field 'withdraw'", TextView.class);
    target.learnMore = Utils.findRequiredView(source, R.id.learn_more, "field 'learnMore'");
  }

  @Override
  public void unbind() {
    SaleEarningsBinder.SaleEarningsVH target = this.target;
    // A null target means unbind already ran, so this throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are nulled, so a later unbind call always hits the
    // check above.
    this.target = null;

    target.header = null;
    target.earnings = null;
    target.expand = null;
    target.breakdown = null;
    target.sellingPrice = null;
    target.commissionTitle = null;
    target.commission = null;
    target.spendOnBrimerio = null;
    target.transferFeeTitle = null;
    target.transferFee = null;
    target.withdraw = null;
    target.learnMore = null;
  }
}
