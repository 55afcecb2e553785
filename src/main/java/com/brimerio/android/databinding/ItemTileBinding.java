/*
 * Binds the item_tile layout, a RelativeLayout root with an image, an icon overlay, a divider, a
 * badges LinearLayout and nine FontTextView fields from brand to title. inflate creates the tree
 * and hands its root to bind, which finds each view by id in alphabetical order of the ids and
 * throws a NullPointerException naming the first one missing. A successful bind fills all thirteen
 * public fields, so a caller can rely on none of them being null. Fields are final and set once.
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

public final class ItemTileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout badges;

  @NonNull
  public final FontTextView brand;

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
  public final FontTextView theVault;

  @NonNull
  public final FontTextView title;

  private ItemTileBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout badges,
      @NonNull FontTextView brand, @NonNull View divider, @NonNull IconOverlayView iconOverlay,
      @NonNull ImageView image, @NonNull FontTextView loves,
      @NonNull FontTextView nextDayShipping, @NonNull FontTextView price,
      @NonNull FontTextView reserved, @NonNull FontTextView size, @NonNull FontTextView sold,
      @NonNull FontTextView theVault, @NonNull FontTextView title) {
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
    this.theVault = theVault;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, is used only for layout params; attachment is a separate step so bind
    // receives the tile root, not the parent.
    View root = inflater.inflate(R.layout.item_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTileBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // id is updated before each lookup, so a break leaves it on the view that failed; for example,
    // if sold is missing, id is R.id.sold and the_vault and title are never looked up.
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

      id = R.id.the_vault;
      FontTextView theVault = rootView.findViewById(id);
      if (theVault == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Runs only when all thirteen lookups found a view; the root must be a RelativeLayout or the
      // cast throws ClassCastException.
      return new ItemTileBinding((RelativeLayout) rootView, badges, brand, divider, iconOverlay,
          image, loves, nextDayShipping, price, reserved, size, sold, theVault, title);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
