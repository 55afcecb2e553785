/*
 * Wraps the item layout, a tile with an image, title, size, prices and status labels, in a
 * ViewBinding whose root is a RelativeLayout. inflate creates the tree from R.layout.item and
 * delegates to bind. bind resolves ten required views in a fixed order and constructs the binding,
 * or throws with the name of the first missing one.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

public final class ItemBinding implements ViewBinding {
  /**
   * RelativeLayout root returned by getRoot; bind's cast fails with ClassCastException if the
   * layout's outer view is of another type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView askingPrice;

  @NonNull
  public final LinearLayout details;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FontTextView onsale;

  @NonNull
  public final FontTextView originalPrice;

  @NonNull
  public final FontTextView reserved;

  @NonNull
  public final FontTextView shipsNextDay;

  @NonNull
  public final FontTextView size;

  @NonNull
  public final FontTextView sold;

  /**
   * Resolved with the title id from an external library's R class, not the app's own R; the layout
   * must use that id for the lookup to match.
   */
  @NonNull
  public final FontTextView title;

  /**
   * Only bind calls this; eight parameters are FontTextView, so a reordered argument list would
   * still compile and quietly bind the wrong views.
   */
  private ItemBinding(@NonNull RelativeLayout rootView, @NonNull FontTextView askingPrice,
      @NonNull LinearLayout details, @NonNull ImageView image, @NonNull FontTextView onsale,
      @NonNull FontTextView originalPrice, @NonNull FontTextView reserved,
      @NonNull FontTextView shipsNextDay, @NonNull FontTextView size, @NonNull FontTextView sold,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.askingPrice = askingPrice;
    this.details = details;
    this.image = image;
    this.onsale = onsale;
    this.originalPrice = originalPrice;
    this.reserved = reserved;
    this.shipsNextDay = shipsNextDay;
    this.size = size;
    this.sold = sold;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach false lets parent supply layout parameters only; the explicit add below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search means a break leaves it naming the failed view; with image and
    // sold both missing, the error names image because it is searched first.
    missingId: {
      id = R.id.asking_price;
      // findViewById returns null for an absent id and searches the whole subtree; a view of
      // another class throws ClassCastException on assignment rather than breaking.
      FontTextView askingPrice = rootView.findViewById(id);
      if (askingPrice == null) {
        break missingId;
      }

      id = R.id.details;
      LinearLayout details = rootView.findViewById(id);
      if (details == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.onsale;
      FontTextView onsale = rootView.findViewById(id);
      if (onsale == null) {
        break missingId;
      }

      id = R.id.original_price;
      FontTextView originalPrice = rootView.findViewById(id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.reserved;
      FontTextView reserved = rootView.findViewById(id);
      if (reserved == null) {
        break missingId;
      }

      id = R.id.ships_next_day;
      FontTextView shipsNextDay = rootView.findViewById(id);
      if (shipsNextDay == null) {
        break missingId;
      }

      id = R.id.size;
      FontTextView size = rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      id = R.id.sold;
      FontTextView sold = rootView.findViewById(id);
      if (sold == null) {
        break missingId;
      }

      id = com.appboy.R.id.title;
      FontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemBinding((RelativeLayout) rootView, askingPrice, details, image, onsale,
          originalPrice, reserved, shipsNextDay, size, sold, title);
    }
    // getResourceName gives the package:type/entry form, so a missing original_price ends the
    // message in id/original_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
