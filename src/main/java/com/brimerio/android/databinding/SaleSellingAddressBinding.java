/*
 * Binds the three text views of the sale_selling_address layout to typed fields under a
 * LinearLayout root. inflate builds the tree and calls bind. bind checks the three ids in order
 * and either returns a filled binding or throws naming the first absent id.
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

public final class SaleSellingAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView addressLine1;

  @NonNull
  public final FontTextView addressLine2;

  @NonNull
  public final FontTextView cityStateZip;

  private SaleSellingAddressBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView addressLine1, @NonNull FontTextView addressLine2,
      @NonNull FontTextView cityStateZip) {
    this.rootView = rootView;
    this.addressLine1 = addressLine1;
    this.addressLine2 = addressLine2;
    this.cityStateZip = cityStateZip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaleSellingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleSellingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attaching off lets the root take layout params suited to
    // that parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.sale_selling_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaleSellingAddressBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the throw with id still holding the
    // failed lookup. For example, id is R.id.address_line_2 when only address_line_1 was found.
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

      id = R.id.city_state_zip;
      FontTextView cityStateZip = rootView.findViewById(R.id.city_state_zip);
      if (cityStateZip == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new SaleSellingAddressBinding((LinearLayout) rootView, addressLine1, addressLine2,
          cityStateZip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
