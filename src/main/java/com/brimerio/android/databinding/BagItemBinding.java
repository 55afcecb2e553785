/*
 * Wraps one row of the R.layout.bag_item layout in typed, non-null view references. inflate builds
 * the row from that layout and calls bind. bind looks up ten child ids in field order and either
 * constructs the binding or throws on the first id it does not find. The row root is returned by
 * getRoot and must be a LinearLayout.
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

public final class BagItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View because bind looks it up without a narrower type, so only View methods are
   * available on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FontTextView name;

  @NonNull
  public final LinearLayout policy;

  @NonNull
  public final FontTextView price;

  @NonNull
  public final ImageView remove;

  @NonNull
  public final FontTextView returnPolicy;

  @NonNull
  public final FontTextView seller;

  @NonNull
  public final FontTextView shipping;

  @NonNull
  public final FontTextView unavailable;

  /**
   * Reached only from bind, after each lookup returned non-null.
   */
  private BagItemBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView image, @NonNull FontTextView name, @NonNull LinearLayout policy,
      @NonNull FontTextView price, @NonNull ImageView remove, @NonNull FontTextView returnPolicy,
      @NonNull FontTextView seller, @NonNull FontTextView shipping,
      @NonNull FontTextView unavailable) {
    this.rootView = rootView;
    this.divider = divider;
    this.image = image;
    this.name = name;
    this.policy = policy;
    this.price = price;
    this.remove = remove;
    this.returnPolicy = returnPolicy;
    this.seller = seller;
    this.shipping = shipping;
    this.unavailable = unavailable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BagItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like inflating with no parent: the row gets no parent-derived layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the returned view is the row itself. Attaching, when asked for,
    // happens on the next lines and needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.bag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BagItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so the code after the labeled block can report which id failed.
    int id;
    // Any break jumps past the return to the exception below. For example, a row missing only
    // shipping passes the first eight checks and breaks with id set to R.id.shipping.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      FontTextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.policy;
      LinearLayout policy = rootView.findViewById(R.id.policy);
      if (policy == null) {
        break missingId;
      }

      id = R.id.price;
      FontTextView price = rootView.findViewById(R.id.price);
      if (price == null) {
        break missingId;
      }

      id = R.id.remove;
      ImageView remove = rootView.findViewById(R.id.remove);
      if (remove == null) {
        break missingId;
      }

      id = R.id.return_policy;
      FontTextView returnPolicy = rootView.findViewById(R.id.return_policy);
      if (returnPolicy == null) {
        break missingId;
      }

      id = R.id.seller;
      FontTextView seller = rootView.findViewById(R.id.seller);
      if (seller == null) {
        break missingId;
      }

      id = R.id.shipping;
      FontTextView shipping = rootView.findViewById(R.id.shipping);
      if (shipping == null) {
        break missingId;
      }

      id = R.id.unavailable;
      FontTextView unavailable = rootView.findViewById(R.id.unavailable);
      if (unavailable == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is of
      // another type.
      return new BagItemBinding((LinearLayout) rootView, divider, image, name, policy, price,
          remove, returnPolicy, seller, shipping, unavailable);
    }
    // Reported as NullPointerException with the resource name, such as
    // "com.brimerio.android:id/price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
