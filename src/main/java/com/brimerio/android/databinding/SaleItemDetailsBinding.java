/*
 * Binds the sale_item_details layout, a LinearLayout root with seven FontTextViews arranged as a
 * title and value-and-label pairs for number, price and shipping. inflate builds the view tree and
 * hands it to bind, which looks up each id in order and builds the binding only if all seven
 * exist; otherwise it throws naming the first id not found.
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

public final class SaleItemDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView number;

  @NonNull
  public final FontTextView numberTitle;

  @NonNull
  public final FontTextView price;

  @NonNull
  public final FontTextView priceTitle;

  @NonNull
  public final FontTextView shipping;

  @NonNull
  public final FontTextView shippingTitle;

  @NonNull
  public final FontTextView title;

  /**
   * Only bind calls this, after null checks; since every child parameter is a FontTextView, the
   * order here must match the call in bind or fields would point at the wrong views without any
   * compile error.
   */
  private SaleItemDetailsBinding(@NonNull LinearLayout rootView, @NonNull FontTextView number,
      @NonNull FontTextView numberTitle, @NonNull FontTextView price,
      @NonNull FontTextView priceTitle, @NonNull FontTextView shipping,
      @NonNull FontTextView shippingTitle, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.number = number;
    this.numberTitle = numberTitle;
    this.price = price;
    this.priceTitle = priceTitle;
    this.shipping = shipping;
    this.shippingTitle = shippingTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaleItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is always false; attaching is
    // done with addView when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sale_item_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first records its id, so a null result breaks out of the labeled block with id
   * naming the missing view. Example: if price_title were missing, number, number_title and price
   * are found, then id holds R.id.price_title and the exception names it.
   */
  @NonNull
  public static SaleItemDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.number;
      FontTextView number = (FontTextView) rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.number_title;
      FontTextView numberTitle = (FontTextView) rootView.findViewById(id);
      if (numberTitle == null) {
        break missingId;
      }

      id = R.id.price;
      FontTextView price = (FontTextView) rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_title;
      FontTextView priceTitle = (FontTextView) rootView.findViewById(id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.shipping;
      FontTextView shipping = (FontTextView) rootView.findViewById(id);
      if (shipping == null) {
        break missingId;
      }

      id = R.id.shipping_title;
      FontTextView shippingTitle = (FontTextView) rootView.findViewById(id);
      if (shippingTitle == null) {
        break missingId;
      }

      // This id comes from another package's R class, not this app's R, so the title view is found
      // only if the layout gives it that id value.
      id = com.appboy.R.id.title;
      FontTextView title = (FontTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // All seven lookups have succeeded by here; the root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new SaleItemDetailsBinding((LinearLayout) rootView, number, numberTitle, price,
          priceTitle, shipping, shippingTitle, title);
    }
    // getResourceName turns the recorded id into its full package:type/entry name, and only the
    // first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
