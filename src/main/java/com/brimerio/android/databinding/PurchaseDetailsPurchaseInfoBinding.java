/*
 * Binds the purchase_details_purchase_info layout, whose FrameLayout root holds order-number and
 * date texts, each paired with a title text. bind checks date, date_title, order_number and
 * order_number_title in that order. The first missing one stops it with a NullPointerException
 * naming that id, and only a complete set reaches the private constructor.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

public final class PurchaseDetailsPurchaseInfoBinding implements ViewBinding {
  /**
   * Unlike the RelativeLayout and LinearLayout roots of the sibling bindings, this root is a
   * FrameLayout, so getRoot returns FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontTextView date;

  @NonNull
  public final FontTextView dateTitle;

  @NonNull
  public final FontTextView orderNumber;

  @NonNull
  public final FontTextView orderNumberTitle;

  private PurchaseDetailsPurchaseInfoBinding(@NonNull FrameLayout rootView,
      @NonNull FontTextView date, @NonNull FontTextView dateTitle,
      @NonNull FontTextView orderNumber, @NonNull FontTextView orderNumberTitle) {
    this.rootView = rootView;
    this.date = date;
    this.dateTitle = dateTitle;
    this.orderNumber = orderNumber;
    this.orderNumberTitle = orderNumberTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseDetailsPurchaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseDetailsPurchaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attaching is done by addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.purchase_details_purchase_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseDetailsPurchaseInfoBinding bind(@NonNull View rootView) {

    // Tracks the id being looked up; for example, if date and date_title are found but
    // order_number is not, the message names order_number.
    int id;
    missingId: {
      id = R.id.date;
      FontTextView date = rootView.findViewById(R.id.date);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_title;
      FontTextView dateTitle = rootView.findViewById(R.id.date_title);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.order_number;
      FontTextView orderNumber = rootView.findViewById(R.id.order_number);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.order_number_title;
      FontTextView orderNumberTitle = rootView.findViewById(R.id.order_number_title);
      if (orderNumberTitle == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all four lookups succeed, so a wrong root type
      // surfaces as ClassCastException, not as a missing-view error.
      return new PurchaseDetailsPurchaseInfoBinding((FrameLayout) rootView, date, dateTitle,
          orderNumber, orderNumberTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
