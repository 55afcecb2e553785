/*
 * Wraps the idp_member_care layout in a ViewBinding whose public fields reach its three groups and
 * their text views directly. Both inflate overloads build the view tree and pass it to bind, which
 * can also take a tree inflated elsewhere. bind resolves every required view once, in a fixed
 * order, and the private constructor only stores the results, so an instance stays tied to the one
 * tree it was built from.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

public final class IdpMemberCareBinding implements ViewBinding {
  /**
   * Outer view of the layout and the value of getRoot; bind casts the given view to LinearLayout,
   * so a root of any other type fails with a ClassCastException before any field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout finalSaleGroup;

  @NonNull
  public final FontTextView guaranteeDescription;

  @NonNull
  public final LinearLayout guaranteeGroup;

  @NonNull
  public final FontTextView learnMoreFinalSale;

  @NonNull
  public final FontTextView learnMoreGuarantee;

  @NonNull
  public final FontTextView learnMoreHelpContact;

  @NonNull
  public final FontTextView learnMoreRegularItem;

  @NonNull
  public final LinearLayout regularItemGroup;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private IdpMemberCareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout finalSaleGroup, @NonNull FontTextView guaranteeDescription,
      @NonNull LinearLayout guaranteeGroup, @NonNull FontTextView learnMoreFinalSale,
      @NonNull FontTextView learnMoreGuarantee, @NonNull FontTextView learnMoreHelpContact,
      @NonNull FontTextView learnMoreRegularItem, @NonNull LinearLayout regularItemGroup) {
    this.rootView = rootView;
    this.finalSaleGroup = finalSaleGroup;
    this.guaranteeDescription = guaranteeDescription;
    this.guaranteeGroup = guaranteeGroup;
    this.learnMoreFinalSale = learnMoreFinalSale;
    this.learnMoreGuarantee = learnMoreGuarantee;
    this.learnMoreHelpContact = learnMoreHelpContact;
    this.learnMoreRegularItem = learnMoreRegularItem;
    this.regularItemGroup = regularItemGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdpMemberCareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdpMemberCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater only borrows parent to make fitting layout parameters;
    // the add is done by hand below, and attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.idp_member_care, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdpMemberCareBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so breaking out of this labeled block skips the
    // return and leaves id naming the first view that was not found.
    missingId: {
      id = R.id.final_sale_group;
      // findViewById searches rootView and all its descendants, so a required view may sit at any
      // depth and is null only when no view carries the id.
      LinearLayout finalSaleGroup = rootView.findViewById(id);
      if (finalSaleGroup == null) {
        break missingId;
      }

      id = R.id.guarantee_description;
      FontTextView guaranteeDescription = rootView.findViewById(id);
      if (guaranteeDescription == null) {
        break missingId;
      }

      id = R.id.guarantee_group;
      LinearLayout guaranteeGroup = rootView.findViewById(id);
      if (guaranteeGroup == null) {
        break missingId;
      }

      id = R.id.learn_more_final_sale;
      FontTextView learnMoreFinalSale = rootView.findViewById(id);
      if (learnMoreFinalSale == null) {
        break missingId;
      }

      id = R.id.learn_more_guarantee;
      FontTextView learnMoreGuarantee = rootView.findViewById(id);
      if (learnMoreGuarantee == null) {
        break missingId;
      }

      id = R.id.learn_more_help_contact;
      FontTextView learnMoreHelpContact = rootView.findViewById(id);
      if (learnMoreHelpContact == null) {
        break missingId;
      }

      id = R.id.learn_more_regular_item;
      FontTextView learnMoreRegularItem = rootView.findViewById(id);
      if (learnMoreRegularItem == null) {
        break missingId;
      }

      id = R.id.regular_item_group;
      LinearLayout regularItemGroup = rootView.findViewById(id);
      if (regularItemGroup == null) {
        break missingId;
      }

      return new IdpMemberCareBinding((LinearLayout) rootView, finalSaleGroup, guaranteeDescription,
          guaranteeGroup, learnMoreFinalSale, learnMoreGuarantee, learnMoreHelpContact,
          learnMoreRegularItem, regularItemGroup);
    }
    // getResourceName gives the package:type/entry form, so a missing final_sale_group yields a
    // message ending in id/final_sale_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
