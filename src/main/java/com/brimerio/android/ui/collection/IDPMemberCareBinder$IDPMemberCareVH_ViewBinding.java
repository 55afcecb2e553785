/*
 * Finds each view the member-care view holder needs inside the inflated item layout and stores it
 * in the holder's fields, then clears those same fields on unbind. The constructor fills the
 * fields, and unbind must follow it exactly once.
 */
package com.brimerio.android.ui.collection;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimerio.android.R;

/**
 * Keeps the holder so that unbind can reach the same fields later.
 */
public class IDPMemberCareBinder$IDPMemberCareVH_ViewBinding implements Unbinder {
  private IDPMemberCareBinder.IDPMemberCareVH target;

  /**
   * Each lookup fails fast with an exception naming the field if the layout lacks that id, so a
   * renamed id breaks at bind time rather than on first use.
   */
  public IDPMemberCareBinder$IDPMemberCareVH_ViewBinding(IDPMemberCareBinder.IDPMemberCareVH target,
      View source) {
    this.target = target;

    target.regularItemGroup = Utils.findRequiredView(source, R.id.regular_item_group, "field 'regularItemGroup'");
    target.finalSaleGroup = Utils.findRequiredView(source, R.id.final_sale_group, "field 'finalSaleGroup'");
    target.learnMoreRegularItem = Utils.findRequiredView(source, R.id.learn_more_regular_item, "field 'learnMoreRegularItem'");
    target.learnMoreFinalSale = Utils.findRequiredView(source, R.id.learn_more_final_sale, "field 'learnMoreFinalSale'");
    target.learnMoreGuarantee = Utils.findRequiredView(source, R.id.learn_more_guarantee, "field 'learnMoreGuarantee'");
    target.learnMoreHelpContact = Utils.findRequiredView(source, R.id.learn_more_help_contact, "field 'learnMoreHelpContact'");
    // Also checks that the found view is a TextView before assigning it.
    target.guaranteeDescription = Utils.findRequiredViewAsType(source, R.id.guarantee_description, "field 'guaranteeDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    IDPMemberCareBinder.IDPMemberCareVH target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the holder reference is dropped even if a later step fails.
    this.target = null;

    target.regularItemGroup = null;
    target.finalSaleGroup = null;
    target.learnMoreRegularItem = null;
    target.learnMoreFinalSale = null;
    target.learnMoreGuarantee = null;
    target.learnMoreHelpContact = null;
    target.guaranteeDescription = null;
  }
}
