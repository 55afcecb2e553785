/*
 * Maps a layout with a RelativeLayout root and five children (three FontTextViews, a
 * SquareImageView and an ImageView) onto final fields. Both inflate methods end in bind. bind
 * looks up cost, dimensions, image, selected and title in that order and throws a
 * NullPointerException naming the first one not found, so a returned object has every field set.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;
import com.brimerio.android.ui.widget.SquareImageView;

/**
 * Stores references only: the constructor just assigns the views it is given, and the class
 * neither creates nor changes any view state.
 */
public final class ListingShippingKitItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView cost;

  @NonNull
  public final FontTextView dimensions;

  @NonNull
  public final SquareImageView image;

  @NonNull
  public final ImageView selected;

  @NonNull
  public final FontTextView title;

  private ListingShippingKitItemBinding(@NonNull RelativeLayout rootView, @NonNull FontTextView cost,
      @NonNull FontTextView dimensions, @NonNull SquareImageView image, @NonNull ImageView selected,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.cost = cost;
    this.dimensions = dimensions;
    this.image = image;
    this.selected = selected;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingShippingKitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params unless attachToParent is true; in that case parent must be
   * non-null and receives the root.
   */
  @NonNull
  public static ListingShippingKitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listing_shipping_kit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a RelativeLayout root; a root of any other type throws ClassCastException at the
   * constructor call, even when all five children are present.
   */
  @NonNull
  public static ListingShippingKitItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before the lookup so that a break reports this view. For example, a tree without
      // image reports image, and selected and title are then never searched.
      id = R.id.cost;
      FontTextView cost = rootView.findViewById(R.id.cost);
      if (cost == null) {
        break missingId;
      }

      id = R.id.dimensions;
      FontTextView dimensions = rootView.findViewById(R.id.dimensions);
      if (dimensions == null) {
        break missingId;
      }

      id = R.id.image;
      SquareImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.selected;
      ImageView selected = rootView.findViewById(R.id.selected);
      if (selected == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new ListingShippingKitItemBinding((RelativeLayout) rootView, cost, dimensions, image,
          selected, title);
    }
    // Converts the int id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
