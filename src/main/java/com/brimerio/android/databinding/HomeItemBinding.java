/*
 * Holds typed references to the eight child views of the home_item product cell: brand,
 * hearts_count, icon_overlay, image, original_price, price, ships_next_day and title, under a
 * LinearLayout root. inflate builds the tree from home_item and passes it to bind. bind finds each
 * view by id in a fixed order and creates the binding only when every one is present, otherwise it
 * throws with the missing id's name. All fields are final and set once in the private constructor.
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
import com.brimerio.android.ui.widget.IconOverlayView;

public final class HomeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView brand;

  @NonNull
  public final FontTextView heartsCount;

  @NonNull
  public final IconOverlayView iconOverlay;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FontTextView originalPrice;

  @NonNull
  public final FontTextView price;

  @NonNull
  public final FontTextView shipsNextDay;

  @NonNull
  public final FontTextView title;

  private HomeItemBinding(@NonNull LinearLayout rootView, @NonNull FontTextView brand,
      @NonNull FontTextView heartsCount, @NonNull IconOverlayView iconOverlay,
      @NonNull ImageView image, @NonNull FontTextView originalPrice, @NonNull FontTextView price,
      @NonNull FontTextView shipsNextDay, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.brand = brand;
    this.heartsCount = heartsCount;
    this.iconOverlay = iconOverlay;
    this.image = image;
    this.originalPrice = originalPrice;
    this.price = price;
    this.shipsNextDay = shipsNextDay;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without attaching;
    // attaching happens in addView below, which fails if parent is null while attachToParent is
    // true.
    View root = inflater.inflate(R.layout.home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // The block exits at the first null; for example, if both price and ships_next_day were
    // absent, id would hold price's id and only price would be named in the error.
    missingId: {
      id = R.id.brand;
      FontTextView brand = rootView.findViewById(R.id.brand);
      if (brand == null) {
        break missingId;
      }

      id = R.id.hearts_count;
      FontTextView heartsCount = rootView.findViewById(R.id.hearts_count);
      if (heartsCount == null) {
        break missingId;
      }

      id = R.id.icon_overlay;
      IconOverlayView iconOverlay = rootView.findViewById(R.id.icon_overlay);
      if (iconOverlay == null) {
        break missingId;
      }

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

      id = R.id.ships_next_day;
      FontTextView shipsNextDay = rootView.findViewById(R.id.ships_next_day);
      if (shipsNextDay == null) {
        break missingId;
      }

      // title is the one id taken from a library's R class instead of the app's R, so the layout
      // must use that id.
      id = com.appboy.R.id.title;
      FontTextView title = rootView.findViewById(com.appboy.R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // after all lookups pass.
      return new HomeItemBinding((LinearLayout) rootView, brand, heartsCount, iconOverlay, image,
          originalPrice, price, shipsNextDay, title);
    }
    // getResourceName maps id to a full name such as package:id/hearts_count so the exception
    // tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
