/*
 * Binds the purchase_details_footer layout, a LinearLayout root with one FontTextView,
 * learnMoreHelpContact. Inflating delegates to bind, which throws an exception naming
 * learn_more_help_contact if that view is absent.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

public final class PurchaseDetailsFooterBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FontTextView learnMoreHelpContact;

  private PurchaseDetailsFooterBinding(LinearLayout rootView,
      FontTextView learnMoreHelpContact) {
    this.rootView = rootView;
    this.learnMoreHelpContact = learnMoreHelpContact;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PurchaseDetailsFooterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PurchaseDetailsFooterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated detached and then added to parent only on request; parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.purchase_details_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PurchaseDetailsFooterBinding bind(View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // With a single lookup, the only ID the exception can report is learn_more_help_contact.
    missingId: {
      id = R.id.learn_more_help_contact;
      FontTextView learnMoreHelpContact = rootView.findViewById(R.id.learn_more_help_contact);
      if (learnMoreHelpContact == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new PurchaseDetailsFooterBinding((LinearLayout) rootView, learnMoreHelpContact);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
