/*
 * Holds typed references to the home_similar_item layout: an ImageView image and the FontTextViews
 * original_price, price and title under a LinearLayout root. inflate inflates the layout and hands
 * the result to bind. bind looks up the four children one by one and builds the holder only when
 * each is found. Otherwise it throws a NullPointerException naming the first absent id.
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

public final class HomeSimilarItemBinding implements ViewBinding {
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

  private HomeSimilarItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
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
  public static HomeSimilarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSimilarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout params; with attachToParent true,
    // addView attaches the view and parent must not be null.
    View root = inflater.inflate(R.layout.home_similar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSimilarItemBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // The lookups run image, original_price, price, title; if original_price and title were both
    // missing, id would still hold original_price when the block breaks.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.original_price;
      FontTextView originalPrice = rootView.findViewById(R.id.original_price);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.price;
      FontTextView price = rootView.findViewById(R.id.price);
      if (price == null) {
        break missingId;
      }

      // title uses an id from a library's R class rather than the app's own R.
      id = com.appboy.R.id.title;
      FontTextView title = rootView.findViewById(com.appboy.R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type throws ClassCastException here.
      return new HomeSimilarItemBinding((LinearLayout) rootView, image, originalPrice, price, title);
    }
    // id always names the view that was not found, because it is set before each lookup and left
    // unchanged by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
