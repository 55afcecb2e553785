/*
 * Collects the twelve child views of the loading_item_tile layout under a RelativeLayout root.
 * These are an image, an icon overlay, a badges LinearLayout, a divider, and text views for brand,
 * title, size, price, loves, sold, reserved and next-day shipping. inflate builds the tree and
 * passes it to bind. bind resolves every child by ID in a fixed order and either constructs the
 * binding with all of them or throws on the first missing one. Nothing is kept beyond the view
 * references.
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
import com.brimerio.android.ui.widget.IconOverlayView;

public final class LoadingItemTileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout badges;

  @NonNull
  public final FontTextView brand;

  /**
   * Typed as plain View, so any view class with this ID is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final IconOverlayView iconOverlay;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FontTextView loves;

  @NonNull
  public final FontTextView nextDayShipping;

  @NonNull
  public final FontTextView price;

  @NonNull
  public final FontTextView reserved;

  @NonNull
  public final FontTextView size;

  @NonNull
  public final FontTextView sold;

  @NonNull
  public final FontTextView title;

  /**
   * Only bind calls this constructor, after each of the twelve lookups has returned a non-null
   * view.
   */
  private LoadingItemTileBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout badges,
      @NonNull FontTextView brand, @NonNull View divider, @NonNull IconOverlayView iconOverlay,
      @NonNull ImageView image, @NonNull FontTextView loves, @NonNull FontTextView nextDayShipping,
      @NonNull FontTextView price, @NonNull FontTextView reserved, @NonNull FontTextView size,
      @NonNull FontTextView sold, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.badges = badges;
    this.brand = brand;
    this.divider = divider;
    this.iconOverlay = iconOverlay;
    this.image = image;
    this.loves = loves;
    this.nextDayShipping = nextDayShipping;
    this.price = price;
    this.reserved = reserved;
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
  public static LoadingItemTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingItemTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent by hand, so bind receives the tile root
    // and not the parent.
    View root = inflater.inflate(R.layout.loading_item_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingItemTileBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run alphabetically by ID from badges to title, and any null breaks out of this block
    // with id still naming the failed lookup. For example, if the first nine succeed and size is
    // absent, id is R.id.size and the exception names that resource.
    missingId: {
      id = R.id.badges;
      LinearLayout badges = rootView.findViewById(id);
      if (badges == null) {
        break missingId;
      }

      id = R.id.brand;
      FontTextView brand = rootView.findViewById(id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon_overlay;
      // A view with this ID that is not an IconOverlayView throws ClassCastException on assignment
      // instead of taking the missing-ID path.
      IconOverlayView iconOverlay = rootView.findViewById(id);
      if (iconOverlay == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.loves;
      FontTextView loves = rootView.findViewById(id);
      if (loves == null) {
        break missingId;
      }

      id = R.id.next_day_shipping;
      FontTextView nextDayShipping = rootView.findViewById(id);
      if (nextDayShipping == null) {
        break missingId;
      }

      id = R.id.price;
      FontTextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.reserved;
      FontTextView reserved = rootView.findViewById(id);
      if (reserved == null) {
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

      id = R.id.title;
      FontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a RelativeLayout throws
      // ClassCastException only after all children are found.
      return new LoadingItemTileBinding((RelativeLayout) rootView, badges, brand, divider,
          iconOverlay, image, loves, nextDayShipping, price, reserved, size, sold, title);
    }
    // This is reached only through a break, and the resource name in the message is resolved from
    // the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
