/*
 * Binds the R.layout.filter_sale layout, a CardView holding a title and two radio buttons next to
 * two FrameLayouts, to typed fields. Both inflate methods end in bind, which looks up the five
 * children by ID in a fixed order and throws on the first one absent, so the fields are never null
 * once an instance exists.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontRadioButton;
import com.brimerio.android.ui.widget.FontTextView;

public final class FilterSaleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FontRadioButton all;

  @NonNull
  public final FrameLayout allItem;

  @NonNull
  public final FontRadioButton onSale;

  @NonNull
  public final FrameLayout onSaleItem;

  @NonNull
  public final FontTextView title;

  private FilterSaleBinding(@NonNull CardView rootView, @NonNull FontRadioButton all,
      @NonNull FrameLayout allItem, @NonNull FontRadioButton onSale,
      @NonNull FrameLayout onSaleItem, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.all = all;
    this.allItem = allItem;
    this.onSale = onSale;
    this.onSaleItem = onSaleItem;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true; the inflater uses parent only for
    // layout params, and addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSaleBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means a lookup failed, and id then holds that child's ID.
    // Because all is checked before all_item, a layout missing both reports all.
    missingId: {
      id = R.id.all;
      FontRadioButton all = rootView.findViewById(id);
      if (all == null) {
        break missingId;
      }

      id = R.id.all_item;
      FrameLayout allItem = rootView.findViewById(id);
      if (allItem == null) {
        break missingId;
      }

      id = R.id.on_sale;
      FontRadioButton onSale = rootView.findViewById(id);
      if (onSale == null) {
        break missingId;
      }

      id = R.id.on_sale_item;
      FrameLayout onSaleItem = rootView.findViewById(id);
      if (onSaleItem == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast to CardView throws ClassCastException if the passed root has another type.
      return new FilterSaleBinding((CardView) rootView, all, allItem, onSale, onSaleItem, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
