/*
 * Gives typed access to the nine named views of the sale_order layout, so callers avoid repeated
 * lookups. Both inflate methods build the tree and pass its root to bind. bind finds each required
 * id under that root in a fixed order and hands the results to the private constructor, or throws
 * for the first id it cannot find. The object only holds references: callers set text and
 * listeners on the fields and show the tree through getRoot.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

/**
 * Every instance comes from bind, since the constructor is private, so each public field refers to
 * a view that was found under the root.
 */
public final class SaleOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView cancelNote;

  @NonNull
  public final FontTextView cancelSale;

  @NonNull
  public final RelativeLayout order;

  @NonNull
  public final FontTextView orderDate;

  @NonNull
  public final FontTextView orderDateTitle;

  @NonNull
  public final FontTextView orderDetailTitle;

  @NonNull
  public final FontTextView orderNumber;

  @NonNull
  public final FontTextView orderNumberTitle;

  @NonNull
  public final View toolbarShadow;

  private SaleOrderBinding(@NonNull RelativeLayout rootView, @NonNull FontTextView cancelNote,
      @NonNull FontTextView cancelSale, @NonNull RelativeLayout order,
      @NonNull FontTextView orderDate, @NonNull FontTextView orderDateTitle,
      @NonNull FontTextView orderDetailTitle, @NonNull FontTextView orderNumber,
      @NonNull FontTextView orderNumberTitle, @NonNull View toolbarShadow) {
    this.rootView = rootView;
    this.cancelNote = cancelNote;
    this.cancelSale = cancelSale;
    this.order = order;
    this.orderDate = orderDate;
    this.orderDateTitle = orderDateTitle;
    this.orderDetailTitle = orderDetailTitle;
    this.orderNumber = orderNumber;
    this.orderNumberTitle = orderNumberTitle;
    this.toolbarShadow = toolbarShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaleOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params here, with attaching turned off. When
    // attachToParent is true the parent must be non-null, because addView is called on it before
    // bind runs.
    View root = inflater.inflate(R.layout.sale_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaleOrderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found, and
    // later ids are never checked. Example: if cancel_note is present but cancel_sale is absent,
    // the exception text ends with a name of the form package:id/cancel_sale.
    missingId: {
      id = R.id.cancel_note;
      FontTextView cancelNote = rootView.findViewById(R.id.cancel_note);
      if (cancelNote == null) {
        break missingId;
      }

      id = R.id.cancel_sale;
      FontTextView cancelSale = rootView.findViewById(R.id.cancel_sale);
      if (cancelSale == null) {
        break missingId;
      }

      id = R.id.order;
      RelativeLayout order = rootView.findViewById(R.id.order);
      if (order == null) {
        break missingId;
      }

      id = R.id.order_date;
      FontTextView orderDate = rootView.findViewById(R.id.order_date);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.order_date_title;
      FontTextView orderDateTitle = rootView.findViewById(R.id.order_date_title);
      if (orderDateTitle == null) {
        break missingId;
      }

      id = R.id.order_detail_title;
      FontTextView orderDetailTitle = rootView.findViewById(R.id.order_detail_title);
      if (orderDetailTitle == null) {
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

      id = R.id.toolbar_shadow;
      View toolbarShadow = rootView.findViewById(R.id.toolbar_shadow);
      if (toolbarShadow == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails this cast with
      // ClassCastException.
      return new SaleOrderBinding((RelativeLayout) rootView, cancelNote, cancelSale, order,
          orderDate, orderDateTitle, orderDetailTitle, orderNumber, orderNumberTitle, toolbarShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
