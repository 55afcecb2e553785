/*
 * Holds typed references to the views of the purchase_details_item layout (item name, number,
 * image, price, discount, sales tax and purchase total), so callers avoid repeated lookups. Both
 * inflate overloads end in bind. bind casts the root to RelativeLayout and looks up sixteen
 * children by id in a fixed order. It builds the binding only when every one is found, and the
 * first missing id aborts with a NullPointerException that names it. Fields are final, so a
 * binding keeps the same views for its lifetime.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

public final class PurchaseDetailsItemBinding implements ViewBinding {
  /**
   * The inflated or supplied root, which getRoot returns as a RelativeLayout without a further
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, taken in bind from the root itself rather than found by id, so it can
   * never be the missing view.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final FontTextView discountAmount;

  @NonNull
  public final RelativeLayout discountInnerContainer;

  @NonNull
  public final FontTextView discountLabel;

  @NonNull
  public final FrameLayout discountOuterContainer;

  /**
   * Typed as plain View, so divider_1 binds whatever view class the layout uses; divider2 works
   * the same way.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FontTextView itemName;

  @NonNull
  public final FontTextView itemNumber;

  @NonNull
  public final RelativeLayout itemParent;

  @NonNull
  public final FontTextView itemPriceAmount;

  @NonNull
  public final FontTextView itemPriceLabel;

  @NonNull
  public final FontTextView purchaseTotalAmount;

  @NonNull
  public final FontTextView purchaseTotalLabel;

  @NonNull
  public final FontTextView salesTaxAmount;

  @NonNull
  public final FontTextView salesTaxLabel;

  private PurchaseDetailsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull FontTextView discountAmount,
      @NonNull RelativeLayout discountInnerContainer, @NonNull FontTextView discountLabel,
      @NonNull FrameLayout discountOuterContainer, @NonNull View divider1, @NonNull View divider2,
      @NonNull ImageView image, @NonNull FontTextView itemName, @NonNull FontTextView itemNumber,
      @NonNull RelativeLayout itemParent, @NonNull FontTextView itemPriceAmount,
      @NonNull FontTextView itemPriceLabel, @NonNull FontTextView purchaseTotalAmount,
      @NonNull FontTextView purchaseTotalLabel, @NonNull FontTextView salesTaxAmount,
      @NonNull FontTextView salesTaxLabel) {
    this.rootView = rootView;
    this.content = content;
    this.discountAmount = discountAmount;
    this.discountInnerContainer = discountInnerContainer;
    this.discountLabel = discountLabel;
    this.discountOuterContainer = discountOuterContainer;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.image = image;
    this.itemName = itemName;
    this.itemNumber = itemNumber;
    this.itemParent = itemParent;
    this.itemPriceAmount = itemPriceAmount;
    this.itemPriceLabel = itemPriceLabel;
    this.purchaseTotalAmount = purchaseTotalAmount;
    this.purchaseTotalLabel = purchaseTotalLabel;
    this.salesTaxAmount = salesTaxAmount;
    this.salesTaxLabel = salesTaxLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without layout params from a container and is
    // not attached; the caller adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, and attaching
    // happens below, so the returned View is the inflated root (which bind needs) rather than the
    // parent.
    View root = inflater.inflate(R.layout.purchase_details_item, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView on null throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseDetailsItemBinding bind(@NonNull View rootView) {
    // Casting first means a root that is not a RelativeLayout fails with ClassCastException before
    // any child lookup.
    RelativeLayout content = (RelativeLayout) rootView;

    // id is updated before each lookup so that, after a break, it still holds the id that was not
    // found, which the message after the block relies on.
    int id;
    // Breaking out of the labelled block skips the constructor and falls through to the exception;
    // reaching the return means all sixteen lookups succeeded.
    missingId: {
      id = R.id.discount_amount;
      // findViewById searches the root and its descendants. The result is cast to the declared
      // type on assignment, so a view with this id but another class throws ClassCastException
      // instead of reaching the null check.
      FontTextView discountAmount = rootView.findViewById(R.id.discount_amount);
      if (discountAmount == null) {
        break missingId;
      }

      id = R.id.discount_inner_container;
      RelativeLayout discountInnerContainer = rootView.findViewById(R.id.discount_inner_container);
      if (discountInnerContainer == null) {
        break missingId;
      }

      id = R.id.discount_label;
      FontTextView discountLabel = rootView.findViewById(R.id.discount_label);
      if (discountLabel == null) {
        break missingId;
      }

      id = R.id.discount_outer_container;
      FrameLayout discountOuterContainer = rootView.findViewById(R.id.discount_outer_container);
      if (discountOuterContainer == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = rootView.findViewById(R.id.divider_1);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = rootView.findViewById(R.id.divider_2);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.item_name;
      FontTextView itemName = rootView.findViewById(R.id.item_name);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_number;
      FontTextView itemNumber = rootView.findViewById(R.id.item_number);
      if (itemNumber == null) {
        break missingId;
      }

      id = R.id.item_parent;
      RelativeLayout itemParent = rootView.findViewById(R.id.item_parent);
      if (itemParent == null) {
        break missingId;
      }

      id = R.id.item_price_amount;
      FontTextView itemPriceAmount = rootView.findViewById(R.id.item_price_amount);
      if (itemPriceAmount == null) {
        break missingId;
      }

      id = R.id.item_price_label;
      FontTextView itemPriceLabel = rootView.findViewById(R.id.item_price_label);
      if (itemPriceLabel == null) {
        break missingId;
      }

      id = R.id.purchase_total_amount;
      FontTextView purchaseTotalAmount = rootView.findViewById(R.id.purchase_total_amount);
      if (purchaseTotalAmount == null) {
        break missingId;
      }

      id = R.id.purchase_total_label;
      FontTextView purchaseTotalLabel = rootView.findViewById(R.id.purchase_total_label);
      if (purchaseTotalLabel == null) {
        break missingId;
      }

      id = R.id.sales_tax_amount;
      FontTextView salesTaxAmount = rootView.findViewById(R.id.sales_tax_amount);
      if (salesTaxAmount == null) {
        break missingId;
      }

      id = R.id.sales_tax_label;
      FontTextView salesTaxLabel = rootView.findViewById(R.id.sales_tax_label);
      if (salesTaxLabel == null) {
        break missingId;
      }

      // This second cast of rootView yields the same object content already holds.
      return new PurchaseDetailsItemBinding((RelativeLayout) rootView, content, discountAmount,
          discountInnerContainer, discountLabel, discountOuterContainer, divider1, divider2, image,
          itemName, itemNumber, itemParent, itemPriceAmount, itemPriceLabel, purchaseTotalAmount,
          purchaseTotalLabel, salesTaxAmount, salesTaxLabel);
    }
    // Example: if discount_amount and discount_inner_container are found but discount_label is
    // not, id holds R.id.discount_label. The message then ends with that entry in the
    // package:type/entry form getResourceName produces.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate or bind need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
