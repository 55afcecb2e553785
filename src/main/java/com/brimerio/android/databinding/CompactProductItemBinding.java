/*
 * Binds the compact product item layout, whose root is a LinearLayout, to four typed children: an
 * image and three text views. inflate builds the tree and passes its root to bind. bind finds
 * image, original_price, price and title in that order and throws a NullPointerException naming
 * the first one that is absent. Callers then read the public fields and use getRoot to place the
 * row.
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

public final class CompactProductItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FontTextView originalPrice;

  @NonNull
  public final FontTextView price;

  @NonNull
  public final FontTextView title;

  private CompactProductItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull FontTextView originalPrice, @NonNull FontTextView price,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.originalPrice = originalPrice;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompactProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompactProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the item root itself. Attaching, when asked
    // for, happens afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.compact_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompactProductItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves id set to the missing view's id. For example, with only price absent, image
    // and original_price pass, id becomes R.id.price, and the message names price.
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.original_price;
      FontTextView originalPrice = (FontTextView) rootView.findViewById(id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.price;
      FontTextView price = (FontTextView) rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = (FontTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new CompactProductItemBinding((LinearLayout) rootView, image, originalPrice, price,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
