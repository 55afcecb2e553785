/*
 * Binds one cancel_sale_item row, an image and three text views, to typed fields. inflate builds
 * the view tree and passes its root to bind. bind finds each child by id and builds the binding
 * only when all four are present; otherwise it throws with the name of the first missing id. The
 * root has to be a LinearLayout for the final cast to succeed.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

/**
 * Generated binding for the layout R.layout#cancel_sale_item.
 */
@SuppressWarnings("all")
public final class CancelSaleItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as the LinearLayout that the constructor receives.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final FontTextView itemPrice;

  @NonNull
  public final FontTextView itemSize;

  @NonNull
  public final FontTextView itemTitle;

  private CancelSaleItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImage,
      @NonNull FontTextView itemPrice, @NonNull FontTextView itemSize,
      @NonNull FontTextView itemTitle) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemPrice = itemPrice;
    this.itemSize = itemSize;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelSaleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelSaleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off so the returned view is the row itself; the optional addView below
    // attaches it when asked.
    View root = inflater.inflate(R.layout.cancel_sale_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelSaleItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The throw after this block is reached only by a break; the normal path returns inside it.
    missingId: {
      // The order of lookups decides which id is reported: with item_price and item_title both
      // missing, the message names item_price.
      id = R.id.item_image;
      // A view with this id that is not an ImageView throws ClassCastException here rather than
      // reaching the missing-view path.
      ImageView itemImage = rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_price;
      FontTextView itemPrice = rootView.findViewById(id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.item_size;
      FontTextView itemSize = rootView.findViewById(id);
      if (itemSize == null) {
        break missingId;
      }

      id = R.id.item_title;
      FontTextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      return new CancelSaleItemBinding((LinearLayout) rootView, itemImage, itemPrice, itemSize,
          itemTitle);
    }
    // Converts the id of the failed lookup into its resource name so the exception says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
