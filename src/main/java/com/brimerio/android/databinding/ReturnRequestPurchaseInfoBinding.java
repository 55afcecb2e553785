/*
 * Wraps the return_request_purchase_info layout: a FrameLayout root holding four text views.
 * Callers obtain an instance through inflate, which delegates to bind, or through bind on a view
 * they already have. bind looks up date, date_title, order_number and order_number_title in that
 * order. The first id that comes back null stops the sequence and produces an exception naming it.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

public final class ReturnRequestPurchaseInfoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as FrameLayout.
   */
  private final FrameLayout rootView;

  public final FontTextView date;

  public final FontTextView dateTitle;

  public final FontTextView orderNumber;

  public final FontTextView orderNumberTitle;

  private ReturnRequestPurchaseInfoBinding(FrameLayout rootView, FontTextView date,
      FontTextView dateTitle, FontTextView orderNumber, FontTextView orderNumberTitle) {
    this.rootView = rootView;
    this.date = date;
    this.dateTitle = dateTitle;
    this.orderNumber = orderNumber;
    this.orderNumberTitle = orderNumberTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ReturnRequestPurchaseInfoBinding inflate(LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  public static ReturnRequestPurchaseInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false here keeps the return value equal to the inflated root, even when the caller
    // wants it attached.
    View root = inflater.inflate(R.layout.return_request_purchase_info, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ReturnRequestPurchaseInfoBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump to the single error path below. For example,
    // if date and date_title resolve but order_number does not, id equals R.id.order_number when
    // control leaves the block.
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

      // The root has to be a FrameLayout for this cast to succeed.
      return new ReturnRequestPurchaseInfoBinding((FrameLayout) rootView, date, dateTitle, orderNumber, orderNumberTitle);
    }
    // getResourceName yields the full resource name for the id that was last assigned, which is
    // the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
