/*
 * Binds the purchase_details_shipping_address layout: four texts for the recipient name, two
 * address lines and the region, under a LinearLayout root. bind looks them up in the order
 * address_line_1, address_line_2, name, region. The first missing id stops it with a
 * NullPointerException naming that id, and only a full set reaches the constructor.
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

public final class PurchaseDetailsShippingAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView addressLine1;

  @NonNull
  public final FontTextView addressLine2;

  @NonNull
  public final FontTextView name;

  @NonNull
  public final FontTextView region;

  private PurchaseDetailsShippingAddressBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView addressLine1, @NonNull FontTextView addressLine2,
      @NonNull FontTextView name, @NonNull FontTextView region) {
    this.rootView = rootView;
    this.addressLine1 = addressLine1;
    this.addressLine2 = addressLine2;
    this.name = name;
    this.region = region;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseDetailsShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseDetailsShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the inflated root rather than the parent; parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.purchase_details_shipping_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseDetailsShippingAddressBinding bind(@NonNull View rootView) {

    // Set before each lookup; for example, if both address lines are present but name is missing,
    // the break leaves id at R.id.name and the message names it.
    int id;
    missingId: {
      id = R.id.address_line_1;
      FontTextView addressLine1 = rootView.findViewById(R.id.address_line_1);
      if (addressLine1 == null) {
        break missingId;
      }

      id = R.id.address_line_2;
      FontTextView addressLine2 = rootView.findViewById(R.id.address_line_2);
      if (addressLine2 == null) {
        break missingId;
      }

      id = R.id.name;
      FontTextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.region;
      FontTextView region = rootView.findViewById(R.id.region);
      if (region == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all four lookups succeed, so a wrong root type
      // throws ClassCastException here.
      return new PurchaseDetailsShippingAddressBinding((LinearLayout) rootView, addressLine1,
          addressLine2, name, region);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
